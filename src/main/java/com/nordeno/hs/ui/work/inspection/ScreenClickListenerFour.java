/*
 * Routes clicks from views wired by InspectionScreeActivity_ViewBinding to the activity's
 * onViewClicked with the clicked view; ButterKnife's DebouncingOnClickListener drops repeat clicks
 * that arrive before it enables itself again.
 */
package com.nordeno.hs.ui.work.inspection;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScreenClickListenerFour extends DebouncingOnClickListener {
    final InspectionScreeActivity_ViewBinding binding;
    final InspectionScreeActivity activity;

    ScreenClickListenerFour(InspectionScreeActivity_ViewBinding binding, InspectionScreeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
