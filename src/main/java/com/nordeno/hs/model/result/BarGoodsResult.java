/*
 * Response wrapper whose data is a list of shared BarGoods records; it adds nothing beyond the
 * getter and setter for that list.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.BarGoods;

import java.util.List;

/**
 * ------------- Description -------------
 * 查询所有物品
 * ---------------------------------------
 */

public class BarGoodsResult extends BaseResult {

    private List<BarGoods> data;

    public List<BarGoods> getData() {
        return data;
    }

    public void setData(List<BarGoods> data) {
        this.data = data;
    }
}
