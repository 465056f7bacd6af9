/*
 * Holds the filters and paging values of a room status lookup: building and room numbers, a room
 * number range, a floor, three status fields, a maintenance type, page and page size, and a hotel
 * id. Every field has a plain getter and setter.
 */
package com.nordeno.hs.model.params;

public class RoomStatusParams {
    private String buildingNo;
    private String roomNos;
    /**
     * minRoomNo and maxRoomNo are strings, so nothing here checks that the minimum does not exceed
     * the maximum. Compared as text, "9" would come after "10".
     */
    private String minRoomNo;
    private String maxRoomNo;
    private String floor;
    private String stewardStatus;
    private String cleanStatus;
    private String contradiction;
    private String maintainType;
    /**
     * The constructor stores any page and pageSize, including zero or negative values, and this
     * class does not fix whether pages count from zero or one.
     */
    private int page;
    private int pageSize;
    private String hotelId;

    /**
     * Parameter order matches field order, so maintainType comes ninth, before page, pageSize and
     * hotelId, even though its accessors sit last in the class.
     */
    public RoomStatusParams(String buildingNo, String roomNos, String minRoomNo, String maxRoomNo, String floor, String stewardStatus, String cleanStatus, String contradiction, String maintainType, int page, int pageSize, String hotelId) {
        this.buildingNo = buildingNo;
        this.roomNos = roomNos;
        this.minRoomNo = minRoomNo;
        this.maxRoomNo = maxRoomNo;
        this.floor = floor;
        this.stewardStatus = stewardStatus;
        this.cleanStatus = cleanStatus;
        this.contradiction = contradiction;
        this.maintainType = maintainType;
        this.page = page;
        this.pageSize = pageSize;
        this.hotelId = hotelId;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public String getRoomNos() {
        return roomNos;
    }

    public void setRoomNos(String roomNos) {
        this.roomNos = roomNos;
    }

    public String getMinRoomNo() {
        return minRoomNo;
    }

    public void setMinRoomNo(String minRoomNo) {
        this.minRoomNo = minRoomNo;
    }

    public String getMaxRoomNo() {
        return maxRoomNo;
    }

    public void setMaxRoomNo(String maxRoomNo) {
        this.maxRoomNo = maxRoomNo;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getStewardStatus() {
        return stewardStatus;
    }

    public void setStewardStatus(String stewardStatus) {
        this.stewardStatus = stewardStatus;
    }

    public String getCleanStatus() {
        return cleanStatus;
    }

    public void setCleanStatus(String cleanStatus) {
        this.cleanStatus = cleanStatus;
    }

    public String getContradiction() {
        return contradiction;
    }

    public void setContradiction(String contradiction) {
        this.contradiction = contradiction;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getMaintainType() {
        return maintainType;
    }

    public void setMaintainType(String maintainType) {
        this.maintainType = maintainType;
    }
}
