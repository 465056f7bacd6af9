/*
 * Holds a list of MealList entries with spec id, name and picture URL, a nullable Float price, and
 * int count and specLv fields that default to 0.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class MealListResult extends BaseResult {

    private List<MealList> data;

    public List<MealList> getData() {
        return data;
    }

    public void setData(List<MealList> data) {
        this.data = data;
    }

    public class MealList {
        public String specId;
        public String specName;
        public String pictureUrl;
        public Float price;
        public int count;
        public int specLv;
    }
}
