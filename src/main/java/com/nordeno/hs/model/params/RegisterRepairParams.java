/*
 * Describes a repair registration: where it applies (building, rooms, floors), its type and
 * display type, a time window, a remove status, a reason and remark, whether a message is pushed
 * and to whom, the hotel, group and user ids, and two further flags. Every one of the eighteen
 * fields has a final getter and setter, so an instance can be made through the constructor and
 * then adjusted field by field. Nothing here validates the fields or links them; for example, a
 * false pushFlag does not clear receiverIds or pushMessage.
 */
package com.nordeno.hs.model.params;

public final class RegisterRepairParams {
    private String buildingNo;
    /**
     * roomNos and floors each hold their whole selection as one string; this class fixes no list
     * type or separator for them.
     */
    private String roomNos;
    private String floors;
    private String repairType;
    private String repairShowType;
    /**
     * beginTime and endTime are plain longs, and nothing here requires beginTime to be at most
     * endTime.
     */
    private long beginTime;
    private long endTime;
    private String removeStatus;
    private String repairReason;
    private String remark;
    /**
     * pushFlag and ignoreFlag are read through getPushFlag and getIgnoreFlag rather than through
     * is-prefixed methods.
     */
    private boolean pushFlag;
    private String receiverIds;
    private String pushMessage;
    private String hotelId;
    private String grpId;
    private String userId;
    private boolean ignoreFlag;
    /**
     * effectiveImmediately is a short rather than a boolean, so any value in the short range can
     * be stored; this class does not decide which values are meaningful.
     */
    private short effectiveImmediately;

    /**
     * Parameters follow the field declaration order exactly, from buildingNo through
     * effectiveImmediately, so a positional call must line up with the fields above.
     */
    public RegisterRepairParams(String buildingNo, String roomNos, String floors, String repairType, String repairShowType, long beginTime, long endTime, String removeStatus, String repairReason, String remark, boolean pushFlag, String receiverIds, String pushMessage, String hotelId, String grpId, String userId, boolean ignoreFlag, short effectiveImmediately) {
        this.buildingNo = buildingNo;
        this.roomNos = roomNos;
        this.floors = floors;
        this.repairType = repairType;
        this.repairShowType = repairShowType;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.removeStatus = removeStatus;
        this.repairReason = repairReason;
        this.remark = remark;
        this.pushFlag = pushFlag;
        this.receiverIds = receiverIds;
        this.pushMessage = pushMessage;
        this.hotelId = hotelId;
        this.grpId = grpId;
        this.userId = userId;
        this.ignoreFlag = ignoreFlag;
        this.effectiveImmediately = effectiveImmediately;
    }

    public final String getBuildingNo() {
        return buildingNo;
    }

    public final String getFloors() {
        return floors;
    }

    public final String getRoomNos() {
        return roomNos;
    }

    public final void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public final void setFloors(String floors) {
        this.floors = floors;
    }

    public final void setRoomNos(String roomNos) {
        this.roomNos = roomNos;
    }

    public final long getBeginTime() {
        return beginTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final String getRemoveStatus() {
        return removeStatus;
    }

    public final String getRepairShowType() {
        return repairShowType;
    }

    public final String getRepairType() {
        return repairType;
    }

    public final void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setRemoveStatus(String removeStatus) {
        this.removeStatus = removeStatus;
    }

    public final void setRepairShowType(String repairShowType) {
        this.repairShowType = repairShowType;
    }

    public final void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public final boolean getPushFlag() {
        return pushFlag;
    }

    public final String getRemark() {
        return remark;
    }

    public final String getRepairReason() {
        return repairReason;
    }

    public final void setPushFlag(boolean pushFlag) {
        this.pushFlag = pushFlag;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final void setRepairReason(String repairReason) {
        this.repairReason = repairReason;
    }

    public final String getHotelId() {
        return hotelId;
    }

    public final String getPushMessage() {
        return pushMessage;
    }

    public final String getReceiverIds() {
        return receiverIds;
    }

    public final void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public final void setPushMessage(String pushMessage) {
        this.pushMessage = pushMessage;
    }

    public final void setReceiverIds(String receiverIds) {
        this.receiverIds = receiverIds;
    }

    public final short getEffectiveImmediately() {
        return effectiveImmediately;
    }

    public final String getGrpId() {
        return grpId;
    }

    public final boolean getIgnoreFlag() {
        return ignoreFlag;
    }

    public final String getUserId() {
        return userId;
    }

    /**
     * An int literal passed here needs a cast to short, because Java does not narrow method
     * arguments implicitly.
     */
    public final void setEffectiveImmediately(short effectiveImmediately) {
        this.effectiveImmediately = effectiveImmediately;
    }

    public final void setGrpId(String grpId) {
        this.grpId = grpId;
    }

    public final void setIgnoreFlag(boolean ignoreFlag) {
        this.ignoreFlag = ignoreFlag;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
