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
}
