/*
 * Holds one InspectionInfo payload that combines task fields with a list of Inspection regions and
 * a list of InspectionMsg messages.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Inspection;
import com.nordeno.hs.model.normal.InspectionMsg;

import java.util.List;

/**
 * 获取巡检任务详情
 */

public class InspectionResult extends BaseResult {

    private InspectionInfo data;

    public InspectionInfo getData() {
        return data;
    }

    public void setData(InspectionInfo data) {
        this.data = data;
    }

    /**
     * Has public fields and no accessors; as a non-static inner class it needs an enclosing
     * InspectionResult instance to be created with new.
     */
    public class InspectionInfo{
        public long startTime;
        public String instruction;
        public String taskNo;
        public String name;
        public String uploadMethod;
        public boolean singleUser;
        public List<Inspection> instaskRegionList;
        public List<InspectionMsg> instaskMsgList;
    }
}
