package com.nordeno.hs.model.result;

/**
 * 公告 回执率 of api/notice/callRate (no caller reads it yet).
 */
public class CallRateModel extends BaseResult {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
