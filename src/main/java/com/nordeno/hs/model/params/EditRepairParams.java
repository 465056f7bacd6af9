/*
 * Carries one edit of a repair record. It holds the record id, a begin and end time, whether the
 * repair status is lifted automatically, the reason and remark, an optional push message with its
 * receivers, the login context, and whether the change takes effect at once. The only constructor
 * stores every argument in declaration order, and final getters and setters expose each field
 * directly without checks or conversion.
 */
package com.nordeno.hs.model.params;

public final class EditRepairParams
{
    private String id;//修改的id

    private String showType;//维修的个数

    /**
     * Primitive longs default to 0 rather than null. No rule here keeps beginTime at or before
     * endTime, and the time unit is whatever the caller supplies.
     */
    private long beginTime;//开始时间

    private long endTime;//结束时间

    /**
     * A String rather than a boolean, like effectiveImmediately below; this class parses neither
     * of them.
     */
    private String removeStatus;//是否自动解除维修

    private String repairReason;//维修原因

    private String remark;//备注

    /**
     * Nothing here relates pushFlag to pushMessage and receiverIds, so a message and receivers may
     * be stored while the flag is false; whether they are used is up to the code reading them.
     */
    private boolean pushFlag;//是否推送

    private String pushMessage;//推送的消息

    /**
     * Several receiver ids are kept in one String, which this class never splits or checks.
     */
    private String receiverIds;//推送的人的id

    private String userId;//用户的id

    private String grpId;//集团id

    private String hotelId;//酒店id

    private String effectiveImmediately;//是否立即生效

    /**
     * Two long parameters and many Strings sit next to each other, so swapping beginTime and
     * endTime, or any two Strings, compiles and silently stores the values in the wrong fields.
     */
    public EditRepairParams(String id, String showType, long beginTime, long endTime, String removeStatus, String repairReason, String remark, boolean pushFlag, String pushMessage
            , String receiverIds, String userId, String grpId, String hotelId, String effectiveImmediately)
    {
        this.id = id;
        this.showType = showType;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.removeStatus = removeStatus;
        this.repairReason = repairReason;
        this.remark = remark;
        this.pushFlag = pushFlag;
        this.pushMessage = pushMessage;
        this.receiverIds = receiverIds;
        this.userId = userId;
        this.grpId = grpId;
        this.hotelId = hotelId;
        this.effectiveImmediately = effectiveImmediately;
    }

    public final long getBeginTime()
    {
        return beginTime;
    }

    public final long getEndTime()
    {
        return endTime;
    }

    public final String getId()
    {
        return id;
    }

    public final String getShowType()
    {
        return showType;
    }

    public final void setBeginTime(long value)
    {
        this.beginTime = value;
    }

    public final void setEndTime(long value)
    {
        this.endTime = value;
    }

    public final void setId(String value)
    {
        this.id = value;
    }

    public final void setShowType(String value)
    {
        this.showType = value;
    }

    public final String getRemark()
    {
        return remark;
    }

    public final String getRemoveStatus()
    {
        return removeStatus;
    }

    public final String getRepairReason()
    {
        return repairReason;
    }

    public final void setRemark(String value)
    {
        this.remark = value;
    }

    public final void setRemoveStatus(String value)
    {
        this.removeStatus = value;
    }

    public final void setRepairReason(String value)
    {
        this.repairReason = value;
    }

    public final boolean getPushFlag() {
        return pushFlag;
    }

    public final String getPushMessage() {
        return pushMessage;
    }

    public final String getReceiverIds() {
        return receiverIds;
    }

    public final void setPushFlag(boolean value) {
        pushFlag = value;
    }

    public final void setPushMessage(String value) {
        pushMessage = value;
    }

    public final void setReceiverIds(String value) {
        receiverIds = value;
    }

    public final String getEffectiveImmediately() {
        return effectiveImmediately;
    }

    public final String getGrpId() {
        return grpId;
    }

    public final String getHotelId() {
        return hotelId;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setEffectiveImmediately(String value) {
        effectiveImmediately = value;
    }

    public final void setGrpId(String value) {
        grpId = value;
    }

    public final void setHotelId(String value) {
        hotelId = value;
    }

    public final void setUserId(String value) {
        userId = value;
    }
}
