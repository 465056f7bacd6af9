/*
 * A debounced click handler from ButterKnife that passes each click on a bound view to
 * TraceScreenActivity.onViewClicked, which chooses the action by view id.
 */
package com.nordeno.hs.ui.work.trace;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingClickListener extends DebouncingOnClickListener {
    final TraceScreenActivity_ViewBinding binding;
    final TraceScreenActivity activity;
    BindingClickListener(TraceScreenActivity_ViewBinding binding, TraceScreenActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
