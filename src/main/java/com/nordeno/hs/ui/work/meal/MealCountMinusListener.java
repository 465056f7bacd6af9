/*
 * Lowers one meal's quantity in AddMealActivity's list when its minus button is tapped, then
 * refreshes the row count and the activity's total price and count labels. The change is posted as
 * a GoodsMealEvent on the EventBus before the totals are read, so the labels show totalPrice and
 * totalCount as they stand after that post returns.
 */
package com.nordeno.hs.ui.work.meal;

import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.c.GoodsMealEvent;
import com.nordeno.hs.model.result.MealListResult;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

class MealCountMinusListener implements View.OnClickListener {

    final AddMealActivity activity;
    final List meals;
    final TextView countView;
    final TextView totalPriceView;
    final TextView totalCountView;

    MealCountMinusListener(AddMealActivity activity, List meals, TextView tvCount, TextView totalPriceView, TextView totalCountView) {
        this.activity = activity;
        this.meals = meals;
        this.countView = tvCount;
        this.totalPriceView = totalPriceView;
        this.totalCountView = totalCountView;
    }

    @Override
    public void onClick(View v) {
        // The row index is read from the clicked view's tag and must be a valid index into meals.
        int position = (int) v.getTag(2131690620);
        MealListResult.MealList meal = (MealListResult.MealList) meals.get(position);
        // Counts stop at zero: at 0 the click is ignored, no event is posted and the labels are
        // left as they are.
        if (meal.count > 0) {
            meal.count--;
            countView.setText(String.valueOf(meal.count));
            EventBus.getDefault().post(new GoodsMealEvent(null, meal));

            totalPriceView.setText(String.valueOf(activity.totalPrice));
            totalCountView.setText(String.valueOf(activity.totalCount));
        }
    }
}
