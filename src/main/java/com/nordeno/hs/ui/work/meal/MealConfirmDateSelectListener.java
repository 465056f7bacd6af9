/*
 * Receives a picked delivery time as a string, stores it as the activity's deliveryTime and shows
 * only its hour and minute in tvDate.
 */
package com.nordeno.hs.ui.work.meal;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.util.DateUtil;

class MealConfirmDateSelectListener implements ObjectListener {

    final MealConfirmActivity activity;

    MealConfirmDateSelectListener(MealConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object object) {
        // The cast assumes the picker passes a String in the yyyy/MM/dd HH:mm pattern parsed
        // below; any other object type throws ClassCastException.
        String date = (String) object;
        activity.tvDate.setTextColor(activity.getResources().getColor(R.color.text_darker));
        activity.deliveryTime = DateUtil.parse(date, "yyyy/MM/dd HH:mm");
        activity.tvDate.setText(DateUtil.format(activity.deliveryTime, "HH:mm"));
    }
}
