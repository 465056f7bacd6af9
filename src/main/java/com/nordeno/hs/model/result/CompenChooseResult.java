/*
 * Response wrapper listing compensation categories; each CompenChoose holds a category id, name,
 * document id and the list of goods in that category.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * ------------- Description -------------
 * 客赔类别物品
 * ---------------------------------------
 */

public class CompenChooseResult extends BaseResult {

    private List<CompenChoose> data;

    public List<CompenChoose> getData() {
        return data;
    }

    public void setData(List<CompenChoose> data) {
        this.data = data;
    }

    /**
     * Non-static inner class; compensateGoodsDetailList holds CompenThing entries from the same
     * enclosing result.
     */
    public class CompenChoose {
        //物品类别id
        public String id;
        //类别名
        public String className;
        //单据id
        public String documentNo;
        //物品清单
        public List<CompenThing> compensateGoodsDetailList;
    }

    /**
     * price is a String rather than a number, so it must be parsed before any amount is computed
     * from it.
     */
    public class CompenThing {
        //物品名
        public String goodsName;
        //物品id
        public String id;
        //物品单位
        public String unit;
        //物品价格
        public String price;
    }
}
