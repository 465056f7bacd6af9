/*
 * Carries a BarGoods and a MealListResult.MealList together in public fields, which are set by the
 * constructor and can be reassigned.
 */
package com.nordeno.hs.c;

import com.nordeno.hs.model.normal.BarGoods;
import com.nordeno.hs.model.result.MealListResult;

public class GoodsMealEvent {

    public BarGoods modifyGoods;

    public MealListResult.MealList modifyMeal;

    public GoodsMealEvent(BarGoods modifyGoods, MealListResult.MealList modifyMeal) {
        this.modifyGoods = modifyGoods;
        this.modifyMeal = modifyMeal;
    }
}
