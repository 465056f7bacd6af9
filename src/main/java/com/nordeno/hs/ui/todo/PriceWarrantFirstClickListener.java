/*
 * Debounced click handler, created with the generated view binding, that passes the clicked view
 * to PriceWarrantActivity.onViewClicked, which chooses the action from that view.
 */
package com.nordeno.hs.ui.todo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PriceWarrantFirstClickListener extends DebouncingOnClickListener {
    final PriceWarrantActivity_ViewBinding binding;
    final PriceWarrantActivity activity;

    PriceWarrantFirstClickListener(PriceWarrantActivity_ViewBinding binding, PriceWarrantActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
