/*
 * Holds a list of MealType entries, each with three strings: commodityClassCode,
 * commodityClassName and commodityClass.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class MealTypeResult extends BaseResult {

    private List<MealType> data;

    public List<MealType> getData() {
        return data;
    }

    public void setData(List<MealType> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one requires an enclosing MealTypeResult.
     */
    public class MealType {
        public String commodityClassCode;
        public String commodityClassName;
        public String commodityClass;


    }
}
