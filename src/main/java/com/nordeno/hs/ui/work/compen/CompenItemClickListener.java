/*
 * Forwards list item taps from the ListView to CompenListFragment.onItemClick, passing only the
 * position.
 */
package com.nordeno.hs.ui.work.compen;

import android.view.View;
import android.widget.AdapterView;

/**
 * 补救列表item点击
 */
class CompenItemClickListener implements AdapterView.OnItemClickListener {
    final CompenListFragment_ViewBinding binding;
    final CompenListFragment fragment;

    CompenItemClickListener(CompenListFragment_ViewBinding binding, CompenListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is passed exactly as the ListView reports it, and that count includes any
        // header views added to the list.
        fragment.onItemClick(position);
    }
}
