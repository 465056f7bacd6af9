/*
 * Wraps a list of Repair entries, each one an id, code and name, as the data of a BaseResult.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class TheRepairListResult extends BaseResult {
    private List<Repair> data;

    public List<Repair> getData() {
        return data;
    }

    public void setData(List<Repair> data) {
        this.data = data;
    }

    public class Repair {
        public String id;
        public String code;
        public String name;
    }
}
