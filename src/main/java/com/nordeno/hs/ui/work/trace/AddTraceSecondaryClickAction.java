/*
 * Another debounced click handler for the add-trace binding: clicks that get past ButterKnife's
 * repeat filter go with their view to AddTraceActivity.onViewClicked, the same handler the other
 * actions use.
 */
package com.nordeno.hs.ui.work.trace;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTraceSecondaryClickAction extends DebouncingOnClickListener {
    final AddTraceActivity_ViewBinding binding;
    final AddTraceActivity activity;

    AddTraceSecondaryClickAction(AddTraceActivity_ViewBinding binding, AddTraceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
