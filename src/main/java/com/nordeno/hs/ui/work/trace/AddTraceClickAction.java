/*
 * Debounced click handler: ButterKnife's base class drops rapid repeat clicks, and each accepted
 * click is passed with its view to AddTraceActivity.onViewClicked.
 */
package com.nordeno.hs.ui.work.trace;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTraceClickAction extends DebouncingOnClickListener {
    final AddTraceActivity_ViewBinding binding;
    final AddTraceActivity activity;

    AddTraceClickAction(AddTraceActivity_ViewBinding binding, AddTraceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
