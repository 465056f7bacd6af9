/*
 * Passes clicks from views wired by InspectionScreeActivity_ViewBinding on to the activity's
 * onViewClicked with that view; the ButterKnife DebouncingOnClickListener base drops repeat clicks
 * that arrive before it re-enables.
 */
package com.nordeno.hs.ui.work.inspection;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScreenClickListenerThree extends DebouncingOnClickListener {
    final InspectionScreeActivity_ViewBinding binding;
    final InspectionScreeActivity activity;

    ScreenClickListenerThree(InspectionScreeActivity_ViewBinding binding, InspectionScreeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
