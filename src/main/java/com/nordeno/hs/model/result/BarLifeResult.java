/*
 * Response wrapper whose data is a list of shared BarLife records; it adds nothing beyond the
 * getter and setter for that list.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.BarLife;

import java.util.List;

/**
 * ------------- Description -------------
 * 客吧生命值
 * ---------------------------------------
 */

public class BarLifeResult extends BaseResult {

    private List<BarLife> data;

    public List<BarLife> getData() {
        return data;
    }

    public void setData(List<BarLife> data) {
        this.data = data;
    }

}
