package com.nordeno.hs.model.params;

/**
 * 取消 / 退回任务.
 */
public final class CancelMissionParams {
    private String taskId;
    private String userId; // 当前用户
    private String workflowId;
    private String reason;
    private String hotelId;
    private String grpId; // 集团

    public CancelMissionParams(String taskId, String userId, String workflowId, String reason, String hotelId, String grpId) {
        this.taskId = taskId;
        this.userId = userId;
        this.workflowId = workflowId;
        this.reason = reason;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public final String getTaskId() {
        return taskId;
    }

    public final void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getWorkflowId() {
        return workflowId;
    }

    public final void setWorkflowId(String workflowId) {
        this.workflowId = workflowId;
    }

    public final String getReason() {
        return reason;
    }

    public final void setReason(String reason) {
        this.reason = reason;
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
