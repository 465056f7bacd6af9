/*
 * Holds its payload as a list of KV pairs; getData returns exactly the list passed to setData,
 * null included.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.KV;

import java.util.List;

/**
 * 获得酒店列表
 */

public class HotelListResult extends BaseResult {

    private List<KV> data;

    public List<KV> getData() {
        return data;
    }

    public void setData(List<KV> data) {
        this.data = data;
    }
}
