/*
 * Third debounced click handler from the view binding; it also passes the clicked view to
 * PriceWarrantActivity.onViewClicked.
 */
package com.nordeno.hs.ui.todo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PriceWarrantThirdClickListener extends DebouncingOnClickListener {
    final PriceWarrantActivity_ViewBinding binding;
    final PriceWarrantActivity activity;

    PriceWarrantThirdClickListener(PriceWarrantActivity_ViewBinding binding, PriceWarrantActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
