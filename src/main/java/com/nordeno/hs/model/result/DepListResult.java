/*
 * Response wrapper whose data is a list of shared KV pairs for repair departments; it adds nothing
 * beyond the getter and setter.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.KV;

import java.util.List;

/**
 * ------------- Description -------------
 * 维修部门列表
 * ---------------------------------------
 */

public class DepListResult extends BaseResult {

    private List<KV> data;

    public List<KV> getData() {
        return data;
    }

    public void setData(List<KV> data) {
        this.data = data;
    }
}
