package com.nordeno.hs.model.params;

/**
 * 检查表 模板 of one user on one day (date yyyy-MM-dd).
 */
public final class TemplateTypeParams {
    private String date;
    private String userId; // 当前用户
    private String hotelId;

    public TemplateTypeParams(String date, String userId, String hotelId) {
        this.date = date;
        this.userId = userId;
        this.hotelId = hotelId;
    }
}
