/*
 * Hands a repair task to another person: workflowId, businessKey and taskId locate the task,
 * reason explains the handover, hotelId and grpId scope it.
 */
package com.nordeno.hs.model.params;

/**
 * 工程维修 转派: toUserId takes the task over; userId is the current user; cancelType "0" / "1".
 */
public final class TransfParams {
    private String workflowId;
    private String businessKey;
    private String taskId;
    /**
     * toUserId and userId are both plain strings, so swapping them in the nine-argument
     * constructor compiles yet reverses the handover.
     */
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
}
