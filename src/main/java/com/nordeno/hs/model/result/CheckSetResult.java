/*
 * Response wrapper listing check settings, each pairing a function type code with a flag that
 * decides whether that function can be viewed.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * ------------- Description -------------
 * 检查设置
 * ---------------------------------------
 */

public class CheckSetResult extends BaseResult {

    private List<CheckSet> data;

    public List<CheckSet> getData() {
        return data;
    }

    public void setData(List<CheckSet> data) {
        this.data = data;
    }

    public class CheckSet {
        public String funcType;//1 借还 2 客赔 3 出品
        public boolean state;//false不可查看 true可查看
    }

}
