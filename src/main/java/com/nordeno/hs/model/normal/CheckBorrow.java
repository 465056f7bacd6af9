/*
 * All six fields are Strings, so counts, amounts and the isAddTodayCharges flag are set as text.
 */
package com.nordeno.hs.model.normal;

/**
 * 退物提交实体
 */
public class CheckBorrow {
    public String backCounts;
    public String isAddTodayCharges;
    public String realAmounts;
    public String borrowIds;
    public String borrowAccounts;
    public String backRemarks;
}
