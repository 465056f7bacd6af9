/*
 * Holds one RepairDetail whose long fields beginTime, endTime and pushTime read 0 when unset and
 * whose pushFlag defaults to false.
 */
package com.nordeno.hs.model.result;

/**
 *
 * 获得维修详情
 */

public class RepairDetailResult extends BaseResult {

    private RepairDetail data;

    public RepairDetail getData() {
        return data;
    }

    public void setData(RepairDetail data) {
        this.data = data;
    }

    public class RepairDetail {

        public long beginTime;
        public String buildingNo;
        public long endTime;
        public String id;
        public String name;
        public boolean pushFlag;
        public String pushMessage;
        public long pushTime;
        /**
         * receiverNames is an array that may be null or empty, so callers must check both cases
         * before indexing.
         */
        public String[] receiverNames;
        public String remark;
        public String removeStatus;
        public String repairReason;
        public String repairReasonId;
        public String roomModel;
        public String roomNo;
        public String showType;
        public String type;
    }
}
