/*
 * Scopes the request to a user, hotel and group, plus the account date whose bookkeeping history
 * is wanted.
 */
package com.nordeno.hs.model.params;

/**
 * 客吧 某账日期的记账历史.
 */
public final class BarHistoryParams {
    private String userId; // 当前用户
    private String hotelId;
    private String grpId; // 集团
    private String accDate; // 账日期

    public BarHistoryParams(String userId, String hotelId, String grpId, String accDate) {
        this.userId = userId;
        this.hotelId = hotelId;
        this.grpId = grpId;
        this.accDate = accDate;
    }
}
