/*
 * data holds the Task entries planned for the day; getData returns that list as parsed.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Task;

import java.util.List;

/**
 * 员工日历 当天的工作计划.
 */
public class CalListResult extends BaseResult {

    private List<Task> data;

    public List<Task> getData() {
        return data;
    }
}
