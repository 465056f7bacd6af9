/*
 * Carries a subject summary: a total count, a done count and SubjectRow entries with each
 * subject's content, report, completion and interval fields.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * 主题
 *
 */
public class SubjectResult extends BaseResult {
    private Subject data;

    public Subject getData() {
        return data;
    }

    public void setData(Subject data) {
        this.data = data;
    }

    public class Subject {
        public int subjectSum;
        public int doneSum;
        public List<SubjectRow> list;
    }

    public class SubjectRow {
        public String subjectFlowId;//主题执行流水号
        public String subjectType;  //主题类型
        public String content;      //内容
        public String askTime;      //汇报时间
        public String askContent;   //汇报内容
        /**
         * burnout is a boxed Float and can be null, unlike the primitive status and progress, so
         * unboxing it without a null check throws NullPointerException.
         */
        public Float burnout;       //完成度
        public boolean state;       //完成状态
        public String intervalType; //间隔类型
        public String intervalValue;//间隔值
        public String sort;         //排序
        public boolean choice;      //是否选择
        public int status;          // 状态
        public int progress;        //进度
    }
}
