package com.nordeno.hs.model.result;

/**
 * 公告 回执率 of api/notice/callRate (no caller reads it yet).
 */
public class CallRateModel extends BaseResult {

    private String data;
}
