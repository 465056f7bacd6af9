/*
 * Updates one lost-item record by id: status is the new state, claimer and claimPhone record who
 * took it, handleRemark notes the handling, userId who acted.
 */
package com.nordeno.hs.model.params;

/**
 * 失物 认领 / 处理.
 */
public final class LoseManaParams {
    private String id;
    private String userId; // 当前用户
    private String claimer;
    private String claimPhone;
    private String handleRemark;
    private String status;

    public LoseManaParams(String id, String userId, String claimer, String claimPhone, String handleRemark, String status) {
        this.id = id;
        this.userId = userId;
        this.claimer = claimer;
        this.claimPhone = claimPhone;
        this.handleRemark = handleRemark;
        this.status = status;
    }
}
