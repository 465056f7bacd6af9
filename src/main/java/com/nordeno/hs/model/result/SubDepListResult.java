/*
 * Carries a SubDepInfo that holds a list of Dep entries in sublist and a list of People entries in
 * leaderlist.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Dep;
import com.nordeno.hs.model.normal.People;

import java.util.List;

public class SubDepListResult extends BaseResult {
    private SubDepInfo data;

    public SubDepInfo getData() {
        return data;
    }

    public void setData(SubDepInfo data) {
        this.data = data;
    }

    public class SubDepInfo {
        public List<Dep> sublist;
        public List<People> leaderlist;
    }
}
