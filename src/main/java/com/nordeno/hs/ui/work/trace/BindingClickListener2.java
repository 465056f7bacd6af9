/*
 * A debounced ButterKnife click handler like BindingClickListener: each click on its view goes to
 * TraceScreenActivity.onViewClicked, which dispatches by view id.
 */
package com.nordeno.hs.ui.work.trace;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingClickListener2 extends DebouncingOnClickListener {
    final TraceScreenActivity_ViewBinding binding;
    final TraceScreenActivity activity;
    BindingClickListener2(TraceScreenActivity_ViewBinding binding, TraceScreenActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
