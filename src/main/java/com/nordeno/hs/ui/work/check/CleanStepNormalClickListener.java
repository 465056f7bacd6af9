/*
 * Marks one cleaning step as normal when its normal option is tapped, styling that option green
 * and setting stepFlag to "01".
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.CleanStep;

class CleanStepNormalClickListener implements View.OnClickListener {
    final CleanActivity activity;
    final View normalView;
    final View normalIndicator;
    final CleanStep step;

    CleanStepNormalClickListener(CleanActivity activity, View normalView, View normalIndicator, CleanStep step) {
        this.activity = activity;
        this.normalView = normalView;
        this.normalIndicator = normalIndicator;
        this.step = step;
    }

    @Override
    public void onClick(View v) {
        normalView.setBackgroundResource(R.drawable.border_right_bottom_f9490);
        normalIndicator.setBackgroundResource(R.drawable.shape_clean_tab_select_green);
        // "01" is the normal value; CleanStepOtherClickListener writes "02" for the other option
        // on the same step object.
        step.stepFlag = "01";
    }
}
