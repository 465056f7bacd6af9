/*
 * Plus-button counterpart of CheckBarDecreaseListener. It reads the row index from the same view
 * tag key, raises that goods item's count by one with no upper bound, and writes the new count
 * into the row's TextView.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.TextView;

class CheckBarIncreaseListener implements View.OnClickListener {
    final CheckBarActivity activity;
    final TextView countView;

    CheckBarIncreaseListener(CheckBarActivity checkBarActivity, TextView textView) {
        this.activity = checkBarActivity;
        this.countView = textView;
    }

    @Override
    public void onClick(View view) {
        int intValue = ((Integer) view.getTag(2131690620)).intValue();
        this.activity.goods.get(intValue).count++;
        this.countView.setText(String.valueOf(this.activity.goods.get(intValue).count));
    }
}
