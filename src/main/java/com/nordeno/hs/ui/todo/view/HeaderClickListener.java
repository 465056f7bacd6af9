/*
 * Toggles a section's expanded state when its header is clicked, through the shared toggler in
 * PriceDetailActivity. The toggler reads the holder's position at click time.
 */
package com.nordeno.hs.ui.todo.view;

import android.view.View;

import com.nordeno.hs.ui.todo.PriceDetailActivity;

class HeaderClickListener implements View.OnClickListener {
    private final ExpandAdapter adapter;
    private final ExpandViewHolder holder;

    HeaderClickListener(ExpandAdapter adapter, ExpandViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PriceDetailActivity.expandHelper.toggle(holder);
    }
}
