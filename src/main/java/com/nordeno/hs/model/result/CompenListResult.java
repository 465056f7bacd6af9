/*
 * Response wrapper whose data is a list of shared Compen records; it adds nothing beyond the
 * getter and setter for that list.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Compen;

import java.util.List;

/**
 * ------------- Description -------------
 * 客赔列表
 * ---------------------------------------
 */

public class CompenListResult extends BaseResult {

    private List<Compen> data;

    public List<Compen> getData() {
        return data;
    }

    public void setData(List<Compen> data) {
        this.data = data;
    }
}
