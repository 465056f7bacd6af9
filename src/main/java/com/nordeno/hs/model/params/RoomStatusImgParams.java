/*
 * Gathers five strings: a floor list, a building code, a room model, and the hotel and group ids.
 * Each field starts from the matching constructor argument and has a plain getter and setter.
 */
package com.nordeno.hs.model.params;

public class RoomStatusImgParams {

    /**
     * floorList holds every floor in one string, and its format and any splitting are left to the
     * reader.
     */
    private String floorList;
    private String buildingCode;
    private String roomModel;
    private String hotelId;
    private String grpId;

    public RoomStatusImgParams(String floorList, String buildingCode, String roomModel, String hotelId, String grpId) {
        this.floorList = floorList;
        this.buildingCode = buildingCode;
        this.roomModel = roomModel;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public String getFloorList() {
        return floorList;
    }

    public void setFloorList(String floorList) {
        this.floorList = floorList;
    }

    public String getBuildingCode() {
        return buildingCode;
    }

    public void setBuildingCode(String buildingCode) {
        this.buildingCode = buildingCode;
    }

    public String getRoomModel() {
        return roomModel;
    }

    public void setRoomModel(String roomModel) {
        this.roomModel = roomModel;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getGrpId() {
        return grpId;
    }

    public void setGrpId(String grpId) {
        this.grpId = grpId;
    }
}
