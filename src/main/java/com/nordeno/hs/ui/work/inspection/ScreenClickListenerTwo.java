/*
 * Hands clicks on views bound via InspectionScreeActivity_ViewBinding to the activity's
 * onViewClicked with the clicked view; DebouncingOnClickListener from ButterKnife drops repeat
 * clicks before it has re-enabled itself.
 */
package com.nordeno.hs.ui.work.inspection;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScreenClickListenerTwo extends DebouncingOnClickListener {
    final InspectionScreeActivity_ViewBinding binding;
    final InspectionScreeActivity activity;

    ScreenClickListenerTwo(InspectionScreeActivity_ViewBinding binding, InspectionScreeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
