/*
 * Click handler that raises one goods item's count by one, locating the item by the position tag
 * on the clicked view, and makes the count label and its icon visible.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class BarLifeIncrementListener implements View.OnClickListener {
    final CleanLifeActivity activity;
    final TextView countView;
    final ImageView iconView;
    BarLifeIncrementListener(CleanLifeActivity activity, TextView countView, ImageView icon) {
        this.activity = activity;
        this.countView = countView;
        this.iconView = icon;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag(2131690620);
        // There is no upper limit, so a count of 3 becomes 4 and the label shows "4"; visibility
        // is set on every click, so a row whose label started hidden shows it after the first
        // increment.
        activity.goods.get(position).count++;
        countView.setVisibility(View.VISIBLE);
        iconView.setVisibility(View.VISIBLE);
        countView.setText(String.valueOf(activity.goods.get(position).count));
    }
}
