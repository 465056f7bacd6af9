/*
 * Response wrapper whose data groups two lists of shared Area records, one for equipment work
 * areas and one for marketing work areas, inside a single MyArea object.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Area;

import java.util.List;

/**
 * ------------- Description -------------
 * 我的工作区域
 * ---------------------------------------
 */

public class AreaMyResult extends BaseResult {

    private MyArea data;

    public MyArea getData() {
        return data;
    }

    public void setData(MyArea data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so an instance can only be created through an enclosing
     * AreaMyResult.
     */
    public class MyArea {
        //我的设备作业区域
        public List<Area> equipWorkAreaList;
        //我的营销作业区域
        public List<Area> mineWorkAreaList;
    }
}
