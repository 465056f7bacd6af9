package com.nordeno.hs.ui.view.freeScroll.model;

import com.nordeno.hs.ui.view.freeScroll.bean.Data;

/**
 * A table row: key is shown in the fixed first column, values in the scrolling columns, in order.
 */
public class MarketRowData extends Data {
    private String key;
    private String[] values = new String[0];

    @Override
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values;
    }
}
