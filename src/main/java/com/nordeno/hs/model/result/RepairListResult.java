/*
 * Holds its payload as a list of Repair records, which getData returns exactly as setData stored
 * them.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Repair;

import java.util.List;

/**
 *
 * 获得维修列表
 */

public class RepairListResult extends BaseResult {

    private List<Repair> data;

    public List<Repair> getData() {
        return data;
    }

    public void setData(List<Repair> data) {
        this.data = data;
    }
}
