/*
 * Carries the traces of one VIP guest, each with a date, content code, department, head count,
 * remark, status, operator and operator time. traceDate, status and operator have setters so an
 * entry can be updated in place after parsing.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * VIP 客人的 Trace 列表
 */
public class VipTraceListResult extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String traceDate;
        private String contentCode;
        private String department;
        private int number; // 人数
        private String remark;
        private int status; // 1 已安排
        private String operator;
        /**
         * A long, unlike traceDate which is text, so the two need different formatting when shown.
         */
        private long operatorTime;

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

        public String getDepartment() {
            return department;
        }

        public int getNumber() {
            return number;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public long getOperatorTime() {
            return operatorTime;
        }
    }
}
