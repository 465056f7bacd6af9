package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Area;

import java.util.List;

/**
 * 工作区域列表 (rooms of a work area, or all work areas of the hotel).
 */
public class AreaListResult extends BaseResult {

    private List<Area> data;

    public List<Area> getData() {
        return data;
    }
}
