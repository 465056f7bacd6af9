/*
 * Groups the filters of a query over a period: begin and end as long values, how and what to show,
 * three selections each held as one string, and the hotel and group ids. Every field has a getter
 * and a setter, so an instance can be built once and then adjusted field by field before it is
 * read. The class and its accessors are final, so subclasses cannot override them.
 */
package com.nordeno.hs.model.params;

public final class FurtherInfoParams {
    /**
     * Both bounds are plain longs, and nothing here checks that beginDate does not exceed endDate;
     * a caller that relies on that order must enforce it.
     */
    private long beginDate;
    private long endDate;
    private String showWay;
    private String showType;
    /**
     * buildingList, roomModelList and tacticList each hold a whole selection in one string, and
     * any splitting into items is left to the reader.
     */
    private String buildingList;
    private String roomModelList;
    private String tacticList;
    private String hotelId;
    private String grpId;

    public FurtherInfoParams(long beginDate, long endDate, String showWay, String showType, String buildingList, String roomModelList, String tacticList, String hotelId, String grpId) {
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.showWay = showWay;
        this.showType = showType;
        this.buildingList = buildingList;
        this.roomModelList = roomModelList;
        this.tacticList = tacticList;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public final long getBeginDate() {
        return beginDate;
    }

    public final String getBuildingList() {
        return buildingList;
    }

    public final long getEndDate() {
        return endDate;
    }

    public final String getShowType() {
        return showType;
    }

    public final String getShowWay() {
        return showWay;
    }

    public final void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public final void setBuildingList(String buildingList) {
        this.buildingList = buildingList;
    }

    public final void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public final void setShowType(String showType) {
        this.showType = showType;
    }

    public final void setShowWay(String showWay) {
        this.showWay = showWay;
    }

    public final String getGrpId() {
        return grpId;
    }

    public final String getHotelId() {
        return hotelId;
    }

    public final String getRoomModelList() {
        return roomModelList;
    }

    public final String getTacticList() {
        return tacticList;
    }

    public final void setGrpId(String grpId) {
        this.grpId = grpId;
    }

    public final void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public final void setRoomModelList(String roomModelList) {
        this.roomModelList = roomModelList;
    }

    public final void setTacticList(String tacticList) {
        this.tacticList = tacticList;
    }
}
