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

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getClaimer() {
        return claimer;
    }

    public final void setClaimer(String claimer) {
        this.claimer = claimer;
    }

    public final String getClaimPhone() {
        return claimPhone;
    }

    public final void setClaimPhone(String claimPhone) {
        this.claimPhone = claimPhone;
    }

    public final String getHandleRemark() {
        return handleRemark;
    }

    public final void setHandleRemark(String handleRemark) {
        this.handleRemark = handleRemark;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
