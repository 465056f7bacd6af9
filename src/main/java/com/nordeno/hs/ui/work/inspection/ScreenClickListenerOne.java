/*
 * Sends clicks on views bound through InspectionScreeActivity_ViewBinding to the activity's
 * onViewClicked, which gets the clicked view; ButterKnife's DebouncingOnClickListener drops repeat
 * clicks that come before it re-enables itself.
 */
package com.nordeno.hs.ui.work.inspection;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScreenClickListenerOne extends DebouncingOnClickListener {
    final InspectionScreeActivity_ViewBinding binding;
    final InspectionScreeActivity activity;

    ScreenClickListenerOne(InspectionScreeActivity_ViewBinding binding, InspectionScreeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
