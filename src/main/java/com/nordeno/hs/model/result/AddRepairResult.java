/*
 * Response wrapper whose data payload splits submitted room numbers into two string arrays, one
 * for rooms that are not valid and one for rooms that are.
 */
package com.nordeno.hs.model.result;

public class AddRepairResult extends BaseResult {

    private AddRepair data;

    public AddRepair getData() {
        return data;
    }

    public void setData(AddRepair data) {
        this.data = data;
    }

    public class AddRepair {
        //无效房间号
        public String[] unableRoom;
        //有效房间号
        public String[] useableRoom;
    }

}
