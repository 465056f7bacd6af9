package com.nordeno.hs.model.params;

/**
 * 工程维修 转派: toUserId takes the task over; userId is the current user; cancelType "0" / "1".
 */
public final class TransfParams {
    private String workflowId;
    private String businessKey;
    private String taskId;
    private String toUserId;
    private String reason;
    private String cancelType;
    private String userId; // 当前用户
    private String hotelId;
    private String grpId; // 集团

    public TransfParams(String workflowId, String businessKey, String taskId, String toUserId, String reason, String cancelType, String userId, String hotelId, String grpId) {
        this.workflowId = workflowId;
        this.businessKey = businessKey;
        this.taskId = taskId;
        this.toUserId = toUserId;
        this.reason = reason;
        this.cancelType = cancelType;
        this.userId = userId;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public final String getWorkflowId() {
        return workflowId;
    }

    public final void setWorkflowId(String workflowId) {
        this.workflowId = workflowId;
    }

    public final String getBusinessKey() {
        return businessKey;
    }

    public final void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public final String getTaskId() {
        return taskId;
    }

    public final void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public final String getToUserId() {
        return toUserId;
    }

    public final void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public final String getReason() {
        return reason;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    public final String getCancelType() {
        return cancelType;
    }

    public final void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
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
