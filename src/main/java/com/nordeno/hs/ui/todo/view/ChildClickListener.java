/*
 * Forwards clicks on child views of a nested list to the outer adapter's item-select listener. The
 * clicked position is passed as a decimal string; for example, 3 becomes "3".
 */
package com.nordeno.hs.ui.todo.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final ExpandAdapter adapter;

    ChildClickListener(ExpandAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks are dropped while no listener has been set.
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemSelected("" + position);
        }
    }
}
