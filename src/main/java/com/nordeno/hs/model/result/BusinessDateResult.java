package com.nordeno.hs.model.result;

/**
 * 营业日期 of the hotel, in milliseconds (0 until set).
 */
public class BusinessDateResult extends BaseResult {

    private long data;

    public long getData() {
        return data;
    }
}
