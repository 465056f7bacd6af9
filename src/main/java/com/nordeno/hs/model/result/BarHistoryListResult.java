/*
 * Response wrapper whose data is a flat list of shared BarAcc records; it adds nothing beyond the
 * getter and setter for that list.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.BarAcc;

import java.util.List;

/**
 * ------------- Description -------------
 * 客吧历史记录详情
 * ---------------------------------------
 */

public class BarHistoryListResult extends BaseResult {

    private List<BarAcc> data;

    public List<BarAcc> getData() {
        return data;
    }

    public void setData(List<BarAcc> data) {
        this.data = data;
    }
}
