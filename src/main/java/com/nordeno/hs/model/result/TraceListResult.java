/*
 * Carries one page of trace entries, each with a date, content code, remark, room, operator,
 * quantity and status. The same DataBean type also serves as a date header row, which is why
 * itemType, traceDate, operator, status and tody have setters: header rows are built or adjusted
 * in code after parsing. The list adapter then tells headers from traces by getItemType.
 */
package com.nordeno.hs.model.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Trace 列表, one page.
 */
public class TraceListResult extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * itemType 1: date header made by TraceListCallback, 2: a trace.
     */
    public static class DataBean implements MultiItemEntity {
        private String id;
        /**
         * Because the form is yyyy/MM/dd with fixed-width fields, comparing these strings gives
         * the same order as comparing the dates.
         */
        private String traceDate; // yyyy/MM/dd
        private String contentCode;
        private String remark;
        private String roomno;
        private String operator;
        private int number; // 数量
        /**
         * setStatus lets the stored value change after parsing, so the shown state can be updated
         * without reloading the page.
         */
        private int status; // 1 已安排, 0 未安排
        private boolean tody; // header of today
        /**
         * Stays 0 unless set, and 0 is neither the header nor the trace type, so every item must
         * be given 1 or 2 before the list shows it.
         */
        private int itemType;

        public String getId() {
            return id;
        }

        public String getTraceDate() {
            return traceDate;
        }

        public void setTraceDate(String traceDate) {
            this.traceDate = traceDate;
        }

        public String getContentCode() {
            return contentCode;
        }

        public String getRemark() {
            return remark;
        }

        public String getRoomno() {
            return roomno;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public int getNumber() {
            return number;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isTody() {
            return tody;
        }

        public void setTody(boolean tody) {
            this.tody = tody;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
