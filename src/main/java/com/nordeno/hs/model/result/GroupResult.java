package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Group;

import java.util.List;

/**
 * 常用联系人分组 (each group holds its people).
 */
public class GroupResult extends BaseResult {

    private List<Group> data;

    public List<Group> getData() {
        return data;
    }
}
