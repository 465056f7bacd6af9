/*
 * Click handler for a goods row's minus button in CheckBarActivity. It reads the row's index from
 * a view tag, lowers that goods item's count by one and shows the new value in the bound count
 * TextView.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.TextView;

class CheckBarDecreaseListener implements View.OnClickListener {
    final CheckBarActivity activity;
    final TextView countView;

    CheckBarDecreaseListener(CheckBarActivity checkBarActivity, TextView textView) {
        this.activity = checkBarActivity;
        this.countView = textView;
    }

    @Override
    public void onClick(View view) {
        // The item position is stored as a tag on the clicked view
        int intValue = ((Integer) view.getTag(2131690620)).intValue();
        // The count stops at zero. A click at zero only redisplays 0, for example 1 becomes 0 and
        // then stays 0.
        if (this.activity.goods.get(intValue).count > 0) {
            this.activity.goods.get(intValue).count = this.activity.goods.get(intValue).count - 1;
        }
        this.countView.setText(String.valueOf(this.activity.goods.get(intValue).count));
        int i = this.activity.goods.get(intValue).count;
    }
}
