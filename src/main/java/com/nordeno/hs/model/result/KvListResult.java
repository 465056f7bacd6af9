/*
 * Holds a list of KV pairs as its payload, with the same shape as KvResult and HotelListResult.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.KV;

import java.util.List;

public class KvListResult extends BaseResult {

    private List<KV> data;

    public List<KV> getData() {
        return data;
    }

    public void setData(List<KV> data) {
        this.data = data;
    }
}
