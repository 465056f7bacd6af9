/*
 * Holds a list of Lose records as its payload, stored and returned by reference with no null
 * check.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Lose;

import java.util.List;

public class LoseListResult extends BaseResult {

    private List<Lose> data;

    public List<Lose> getData() {
        return data;
    }

    public void setData(List<Lose> data) {
        this.data = data;
    }
}
