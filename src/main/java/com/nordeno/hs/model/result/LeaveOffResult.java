/*
 * Holds a list of LeaveOff records, each with five string fields, and prints the list for logging.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class LeaveOffResult extends BaseResult {

    private List<LeaveOff> data;

    public List<LeaveOff> getData() {
        return data;
    }

    public void setData(List<LeaveOff> data) {
        this.data = data;
    }

    public class LeaveOff {
        public String leaveId;
        public String leaveTime;
        public String leaveState;
        public String leaveRemark;
        public String leaveType;

        @Override
        public String toString() {
            // Prints the fields in the order id, remark, state, time, type, not in declaration
            // order; null fields show as 'null', so leaveId "3" alone gives LeaveOff{leaveId='3',
            // leaveRemark='null', ...}.
            return "LeaveOff{" +
                    "leaveId='" + leaveId + '\'' +
                    ", leaveRemark='" + leaveRemark + '\'' +
                    ", leaveState='" + leaveState + '\'' +
                    ", leaveTime='" + leaveTime + '\'' +
                    ", leaveType='" + leaveType + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Delegates to List.toString; a null list prints LeaveOffResult{data=null}.
        return "LeaveOffResult{" +
                "data=" + data +
                '}';
    }
}
