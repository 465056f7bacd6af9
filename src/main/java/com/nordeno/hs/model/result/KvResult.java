/*
 * Holds a list of KV pairs, with the same field, getter and setter as KvListResult.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.KV;

import java.util.List;

public class KvResult extends BaseResult {

    private List<KV> data;

    public List<KV> getData() {
        return data;
    }

    public void setData(List<KV> data) {
        this.data = data;
    }
}
