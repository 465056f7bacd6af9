/*
 * Raises one meal's quantity in AddMealActivity's list on a plus tap and updates the row's count
 * label. It then posts a GoodsMealEvent on the EventBus and copies the activity's totalPrice and
 * totalCount into the summary labels. Unlike the minus listener there is no bound on the count.
 */
package com.nordeno.hs.ui.work.meal;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.c.GoodsMealEvent;
import com.nordeno.hs.model.result.MealListResult;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

class MealCountPlusListener implements View.OnClickListener {

    final AddMealActivity activity;
    final List meals;

    final TextView countView;
    final TextView totalPriceView;
    final TextView totalCountView;

    MealCountPlusListener(AddMealActivity activity, List meals, TextView tvCount, TextView totalPriceView, TextView totalCountView) {
        this.activity = activity;
        this.meals = meals;

        this.countView = tvCount;
        this.totalPriceView = totalPriceView;
        this.totalCountView = totalCountView;
    }

    @Override
    public void onClick(View v) {
        // The clicked view carries its row index as a tag, which selects the meal from meals.
        int position = (int) v.getTag(2131690620);
        MealListResult.MealList meal = (MealListResult.MealList) meals.get(position);
        meal.count++;
        countView.setText(String.valueOf(meal.count));
        Log.d("AddMeal", "String.valueOf(curr.count) " + String.valueOf(meal.count));

        // Posted before the totals are read, so the labels reflect any update made while the event
        // was delivered.
        EventBus.getDefault().post(new GoodsMealEvent(null, meal));

        totalPriceView.setText(String.valueOf(activity.totalPrice));
        totalCountView.setText(String.valueOf(activity.totalCount));
    }
}
