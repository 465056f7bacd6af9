/*
 * Holds a list of MealInfo entries; price is a boxed Float that stays null when absent, while
 * count and specCount are ints that default to 0.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class MealDetailResult extends BaseResult {

    private List<MealInfo> data;

    public List<MealInfo> getData() {
        return data;
    }

    public void setData(List<MealInfo> data) {
        this.data = data;
    }

    public class MealInfo {
        public String specId;
        public String specName;
        public String content;
        public Float price;
        public int count;
        public int specCount;
    }
}
