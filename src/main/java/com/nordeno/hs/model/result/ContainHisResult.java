/*
 * Response wrapper listing container recovery history entries, each with package and site names,
 * record date, number, room, recorder and start time.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * ------------- Description -------------
 * 容器回收历史
 * ---------------------------------------
 */

public class ContainHisResult extends BaseResult {

    private List<ContainHis> data;

    public List<ContainHis> getData() {
        return data;
    }

    public void setData(List<ContainHis> data) {
        this.data = data;
    }

    /**
     * Dates and times are Strings, and ifDateFirst is a plain boolean that defaults to false when
     * not set.
     */
    public class ContainHis {
        //包组名字
        public String packageName;
        //地点
        public String siteName;
        //记录时间
        public String recordDate;
        //编号
        public String number;
        //客户房间号
        public String roomNo;
        //记录人
        public String createBy;
        //开始时间
        public String createTime;
        //与客人绑定的那件不记于意义
        public boolean ifDateFirst;
    }
}
