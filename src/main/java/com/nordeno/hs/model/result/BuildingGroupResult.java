/*
 * Response wrapper that carries three lists of the shared KV type in one BuildingGroup: building
 * groups, buildings and room types.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.KV;

import java.util.List;

/**
 * ------------- Description -------------
 * 楼栋组
 * ---------------------------------------
 */

public class BuildingGroupResult extends BaseResult {

    private BuildingGroup data;

    public BuildingGroup getData() {
        return data;
    }

    public void setData(BuildingGroup data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so it needs an enclosing BuildingGroupResult instance to exist.
     */
    public class BuildingGroup {
        //楼栋组
        public List<KV> buildingGrpList;
        //楼栋
        public List<KV> buildingNoList;
        //房型
        public List<KV> roomModelList;
    }
}
