/*
 * Response wrapper listing calendar entries, each a flag string attached to a date stored as a
 * long number.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * ------------- Description -------------
 * 日历flag
 * ---------------------------------------
 */

public class CalMonthResult extends BaseResult {

    private List<CalMonth> data;

    public List<CalMonth> getData() {
        return data;
    }

    public void setData(List<CalMonth> data) {
        this.data = data;
    }

    public class CalMonth {
        public String flag;
        /**
         * A long rather than a formatted string, so display formatting happens on the reading
         * side.
         */
        public long date;
    }
}
