/*
 * Response wrapper bundling three option lists in one BuildingData object: buildings and repair
 * reasons share the BuildingValue shape, and clean statuses use the smaller RemoveStatus shape.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * ------------- Description -------------
 * 楼栋组
 * ---------------------------------------
 */

public class BuildingResult extends BaseResult {

    private BuildingData data;

    public BuildingData getData() {
        return data;
    }

    public void setData(BuildingData data) {
        this.data = data;
    }

    public class BuildingData {
        public List<BuildingValue> buildingNo;
        public List<BuildingValue> repairReason;
        /**
         * Each RemoveStatus entry carries only a cleanStatus string.
         */
        public List<RemoveStatus> removeStatus;
    }

    /**
     * Shared by buildingNo and repairReason, so both lists expose the same MemoVal, StrVal1,
     * StrVal2, StrVal3 and id fields.
     */
    public class BuildingValue {
        public String MemoVal;
        public String StrVal1;
        public String StrVal2;
        public String StrVal3;
        public String id;
    }

    public class RemoveStatus {
        public String cleanStatus;
    }
}
