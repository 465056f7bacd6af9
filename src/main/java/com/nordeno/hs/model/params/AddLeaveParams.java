/*
 * Groups a leave request's time, type and remark with the hotel and group IDs it belongs to. All
 * five are Strings stored unchanged, so leaveTime carries whatever date or time format the caller
 * chose, and nothing here parses it.
 */
package com.nordeno.hs.model.params;

public final class AddLeaveParams{
    private String leaveTime;
    private String leaveType;
    private String leaveRemark;
    private String hotelId;
    private String grpId;


    /**
     * Parameters follow field order, and every field is set here; later changes go through the
     * setters.
     */
    public AddLeaveParams(String leaveTime, String leaveType, String leaveRemark, String hotelId, String grpId) {
        this.leaveTime = leaveTime;
        this.leaveType = leaveType;
        this.leaveRemark = leaveRemark;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public final String getLeaveTime() {
        return leaveTime;
    }

    public final void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public final String getLeaveType() {
        return leaveType;
    }

    public final void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public final String getLeaveRemark() {
        return leaveRemark;
    }

    public final void setLeaveRemark(String leaveRemark) {
        this.leaveRemark = leaveRemark;
    }

    public final String getHotelId() {
        return hotelId;
    }

    public final void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public final String getGrpId() {
        return grpId;
    }

    public final void setGrpId(String grpId) {
        this.grpId = grpId;
    }
}
