/*
 * Carries the stock of borrowable items as a list of Stock entries.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Stock;

import java.util.List;

/**
 * 借用物品库存列表.
 */
public class StockListResult extends BaseResult {

    private List<Stock> data;

    public List<Stock> getData() {
        return data;
    }
}
