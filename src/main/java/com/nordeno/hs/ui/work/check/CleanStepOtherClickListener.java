/*
 * Marks one cleaning step as "other" when that option is tapped, styling it orange and setting
 * stepFlag to "02".
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.CleanStep;

class CleanStepOtherClickListener implements View.OnClickListener {
    final CleanActivity activity;
    final View otherView;
    final View otherIndicator;
    final CleanStep step;

    CleanStepOtherClickListener(CleanActivity activity, View otherView, View otherIndicator, CleanStep step) {
        this.activity = activity;
        this.otherView = otherView;
        this.otherIndicator = otherIndicator;
        this.step = step;
    }

    @Override
    public void onClick(View v) {
        otherView.setBackgroundResource(R.drawable.border_right_bottom_f5463);
        otherIndicator.setBackgroundResource(R.drawable.shape_clean_tab_select_orange);
        // "02" is the other value; CleanStepNormalClickListener writes "01" for the same step, and
        // the last tap wins.
        step.stepFlag = "02";
    }
}
