/*
 * Response wrapper whose data is a list of BarDetail entries, each describing one item by image
 * address, name, float price and a per-day count.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * ------------- Description -------------
 * 客吧内容详情
 * ---------------------------------------
 */

public class BarDetailResult extends BaseResult {

    private List<BarDetail> data;

    public List<BarDetail> getData() {
        return data;
    }

    public void setData(List<BarDetail> data) {
        this.data = data;
    }

    /**
     * Non-static inner class; every instance is bound to an enclosing BarDetailResult.
     */
    public class BarDetail {
        //物品图片地址
        public String goodUrl;
        //物品名称
        public String goodName;
        //物品价格
        public float goodPrice;
        //每日额数
        public int goodCount;
    }
}
