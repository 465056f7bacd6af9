/*
 * Response wrapper listing containers that can be used. Each entry gives the package id, code and
 * name, site, record date, used, usable and total counts, the detail id, a number and room, and
 * the recorder with start time.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * ------------- Description -------------
 * 可用容器
 * ---------------------------------------
 */

public class ContainUseableResult extends BaseResult {

    private List<ContainUseable> data;

    public List<ContainUseable> getData() {
        return data;
    }

    public void setData(List<ContainUseable> data) {
        this.data = data;
    }

    /**
     * Non-static inner class. The used, usable and total counts are Strings, so they must be
     * parsed to check that, say, "3" used plus "7" usable make "10" in total.
     */
    public class ContainUseable {
        public String packageId;
        //包组code
        public String packageCode;
        //包组名字
        public String packageName;
        //地点
        public String siteName;
        //记录时间
        public String recordDate;
        //占用数
        public String usedNum;
        //单主id
        public String detailId;
        //可用数
        public String usableNum;
        //总数
        public String totalNum;
        /**
         * Unlike ContainHisResult, number and roomNo are ints here, so a missing value reads as
         * zero.
         */
        public int number;
        public int roomNo;
        //记录人
        public String createBy;
        //开始时间
        public String createTime;
    }
}
