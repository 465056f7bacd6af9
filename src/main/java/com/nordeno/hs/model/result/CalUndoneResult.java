package com.nordeno.hs.model.result;

/**
 * 员工日历 未完成数, as text for the tool grid badge.
 */
public class CalUndoneResult extends BaseResult {

    private String data;

    public String getData() {
        return data;
    }
}
