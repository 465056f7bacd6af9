/*
 * Response wrapper returning bar history grouped by date: each BarHistory entry pairs a date
 * string with that day's added total and the BarAcc rows behind it.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.BarAcc;

import java.util.List;

/**
 * ------------- Description -------------
 * 客吧历史记录
 * ---------------------------------------
 */

public class BarHistoryResult extends BaseResult {

    private List<BarHistory> data;

    public List<BarHistory> getData() {
        return data;
    }

    public void setData(List<BarHistory> data) {
        this.data = data;
    }

    public class BarHistory {
        //账日期
        public String accDate;
        //今日增加费用
        public Float todayTotal;
        /**
         * Rows for the date in accDate, using the same BarAcc type that BarHistoryListResult
         * returns as one flat list.
         */
        public List<BarAcc> detailList;
    }
}
