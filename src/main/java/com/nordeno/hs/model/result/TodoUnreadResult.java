/*
 * Holds badge counts as primitive ints for to-do, unread, task, warning-order and batch items; any
 * field that is never set stays 0.
 */
package com.nordeno.hs.model.result;

/**
 * 待办待阅数
 *
 */
public class TodoUnreadResult extends BaseResult {
    private TodoUnread data;

    public TodoUnread getData() {
        return data;
    }

    public void setData(TodoUnread data) {
        this.data = data;
    }

    public class TodoUnread {
        public int toDoCount;   //待办
        public int unReadCount; //待阅
        public int taskNum;     //任务
        public int orderNum;    //预警单

        public int traceCnt;    //批次数量
    }

}
