/*
 * Holds a list of MaintenContent entries, each carrying only a single conName string.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class MaintenContentResult extends BaseResult{

    private List<MaintenContent> data;

    public List<MaintenContent> getData() {
        return data;
    }

    public void setData(List<MaintenContent> data) {
        this.data = data;
    }

    public class MaintenContent{
        public String conName;
    }
}
