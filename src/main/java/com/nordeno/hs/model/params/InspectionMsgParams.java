/*
 * Sends content as a reply on inspection task taskId, from userId, within hotelId and grpId.
 */
package com.nordeno.hs.model.params;

/**
 * 巡检 回复.
 */
public final class InspectionMsgParams {
    private String taskId;
    private String content;
    private String userId; // 当前用户
    private String hotelId;
    private String grpId; // 集团

    public InspectionMsgParams(String taskId, String content, String userId, String hotelId, String grpId) {
        this.taskId = taskId;
        this.content = content;
        this.userId = userId;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }
}
