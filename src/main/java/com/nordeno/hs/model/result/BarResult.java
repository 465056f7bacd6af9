/*
 * Response wrapper returning goods grouped by sale category: each BarGroup carries the category
 * name and code plus the BarGoods items that belong to it.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.BarGoods;

import java.util.List;

/**
 * ------------- Description -------------
 * 客吧
 * ---------------------------------------
 */

public class BarResult extends BaseResult {

    private List<BarGroup> data;

    public List<BarGroup> getData() {
        return data;
    }

    public void setData(List<BarGroup> data) {
        this.data = data;
    }

    public class BarGroup {
        //物品分类名
        public String saleName;
        //物品分类编码
        public String saleCode;
        /**
         * Holds full BarGoods objects, not plain code strings.
         */
        public List<BarGoods> goodsCodeList;
    }
}
