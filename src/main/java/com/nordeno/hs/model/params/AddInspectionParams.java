package com.nordeno.hs.model.params;

/**
 * 巡检 提交区域巡检结果. imgUrls joins the uploaded image URLs with commas (null without images).
 */
public final class AddInspectionParams {
    private String regionId; // 巡检区域
    private String taskId;
    private String status;
    private String imgUrls;
    private String description;
    private String userId; // 当前用户
    private String hotelId;
    private String grpId; // 集团

    public AddInspectionParams(String regionId, String taskId, String status, String imgUrls, String description, String userId, String hotelId, String grpId) {
        this.regionId = regionId;
        this.taskId = taskId;
        this.status = status;
        this.imgUrls = imgUrls;
        this.description = description;
        this.userId = userId;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public final String getRegionId() {
        return regionId;
    }

    public final void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public final String getTaskId() {
        return taskId;
    }

    public final void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getImgUrls() {
        return imgUrls;
    }

    public final void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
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
