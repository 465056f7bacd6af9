/*
 * Handles the meal category reply for AddMealActivity. With code 0 it hides the empty view, stores
 * the categories in mealTypes and builds tabs from them, or shows the empty view when none came
 * back. Failure data and errors also show the empty view.
 */
package com.nordeno.hs.ui.work.meal;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.MealTypeResult;

class MealTypeCallback extends ResultCallback<MealTypeResult> {

    final AddMealActivity activity;

    MealTypeCallback(AddMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(MealTypeResult result) {
        // A non-zero code in onSuccess changes nothing on screen.
        if (result.getCode() == 0) {
            activity.emptyView.hide();

            activity.mealTypes = result.getData();
            if (activity.mealTypes != null && activity.mealTypes.size() > 0) {
                activity.buildTabs();
            } else {
                activity.emptyView.showEmpty(null);
            }
        }
    }

    @Override
    public void onFailureData(MealTypeResult result) {
        activity.emptyView.showEmpty(null);
    }

    @Override
    public void onError(String msg) {
        activity.emptyView.showEmpty(null);
    }
}
