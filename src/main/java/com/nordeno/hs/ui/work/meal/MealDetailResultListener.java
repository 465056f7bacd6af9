/*
 * Receives a yes/no answer for MealDetailActivity and calls changeState with the state code "A"
 * only when it is true; false does nothing.
 */
package com.nordeno.hs.ui.work.meal;

import com.nordeno.hs.b.BoolResultListener;

class MealDetailResultListener implements BoolResultListener {

    final MealDetailActivity activity;

    MealDetailResultListener(MealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            activity.changeState("A");
        }
    }
}
