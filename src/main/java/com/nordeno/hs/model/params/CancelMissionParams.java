/*
 * Six strings go through one constructor, so swapped arguments still compile; keep the order
 * taskId, userId, workflowId, reason, hotelId, grpId.
 */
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
}
