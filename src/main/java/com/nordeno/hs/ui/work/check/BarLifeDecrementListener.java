/*
 * Click handler that lowers one goods item's count by one, locating the item by the row position
 * stored in the clicked view's tag, and writes the new value into its count label.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.TextView;

class BarLifeDecrementListener implements View.OnClickListener {
    final CleanLifeActivity activity;
    final TextView countView;
    BarLifeDecrementListener(CleanLifeActivity activity, TextView countView) {
        this.activity = activity;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag(2131690620);
        // The count never goes below zero: at 0 the click leaves it at 0 but still rewrites the
        // label.
        if (activity.goods.get(position).count > 0)
            activity.goods.get(position).count--;
        countView.setText(String.valueOf(activity.goods.get(position).count));
    }
}
