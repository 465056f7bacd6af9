/*
 * Immutable set of room filter values: a room model, a building code and id, a floor list held as
 * one String, and an int filter type. Every field is private and is set only by the constructor at
 * the end of the class.
 */
package com.nordeno.hs.c;

public class RoomFilterQuery {
    private String roomModel;
    private String buildingCode;
    private String buildingId;
    private String floorList;
    private int filterType;


    public String getRoomModel() {
        return roomModel;
    }

    public String getBuildingCode() {
        return buildingCode;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloorList() {
        return floorList;
    }

    public RoomFilterQuery(String roomModel, String buildingCode, String buildingId, String floorList, int filterType) {
        this.roomModel = roomModel;
        this.buildingCode = buildingCode;
        this.buildingId = buildingId;
        this.floorList = floorList;
        this.filterType = filterType;
    }
}
