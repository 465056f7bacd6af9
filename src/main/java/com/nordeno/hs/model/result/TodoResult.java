/*
 * Carries one to-do detail: its type, number and task id, the task fields, the repair-request
 * fields and a workflow id with the Flow list of approval steps.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Flow;

import java.util.List;

/**
 * 待办详情
 *
 */
public class TodoResult extends BaseResult {
    private TodoDetail data;

    public TodoDetail getData() {
        return data;
    }

    public void setData(TodoDetail data) {
        this.data = data;
    }

    public class TodoDetail {
        /**
         * Every field except detailList is a string, including reward and status, so comparisons
         * on them must be textual.
         */
        public String toDoType;
        public String toDoNumber;//代办单号
        public String taskId;

        public String roomNo;
        public String missionReward;//任务报酬
        public String missionDetail;//任务内容
        public String missionStatus;//任务状态

        public String proposeUserName;//报修人
        public String deptId;
        public String deptName;//维修部门
        public String dutyPerson;//负责人
        public String repairAddr;//维修地点
        public String repairProjectName;//维修项目

        public String workflowId;
        public List<Flow> detailList;       //签批明细
    }
}
