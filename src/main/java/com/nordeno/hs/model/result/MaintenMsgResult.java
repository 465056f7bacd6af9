/*
 * Holds a list of MaintenMsg entries, each naming an old and a new exec user, with a remark and a
 * long traSystime.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class MaintenMsgResult extends BaseResult{

    private List<MaintenMsg> data;

    public List<MaintenMsg> getData() {
        return data;
    }

    public void setData(List<MaintenMsg> data) {
        this.data = data;
    }

    public class MaintenMsg {

        public String newExecUsername;
        public String oldExecUsername;
        public String traRemark;
        public long traSystime;
    }
}
