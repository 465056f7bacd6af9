/*
 * Forwards a debounced click to InspectionScreeActivity.onViewClicked, so rapid repeat taps
 * trigger only once. The binding reference is only stored.
 */
package com.nordeno.hs.ui.work.inspection;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondViewClickListener extends DebouncingOnClickListener {
    final InspectionScreeActivity_ViewBinding binding;
    final InspectionScreeActivity activity;

    SecondViewClickListener(InspectionScreeActivity_ViewBinding binding, InspectionScreeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
