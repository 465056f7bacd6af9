/*
 * Holds a list of RepairCoop entries, each with coopId, coopName and postRespons strings, stored
 * by reference without checks.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class PartnerResult extends BaseResult {

    private List<RepairCoop> data;

    public List<RepairCoop> getData() {
        return data;
    }

    public void setData(List<RepairCoop> data) {
        this.data = data;
    }

    public class RepairCoop {
        public String coopId;
        public String coopName;
        public String postRespons;
    }
}
