/*
 * Forwards list item clicks to LoseListFragment.onItemClick with the raw adapter position. Any
 * header offset is therefore left to the fragment, and the view and id are dropped.
 */
package com.nordeno.hs.ui.work.lose;

import android.view.View;
import android.widget.AdapterView;

class LoseListItemClickListener implements AdapterView.OnItemClickListener {
    final LoseListFragment_ViewBinding binding;
    final LoseListFragment fragment;

    LoseListItemClickListener(LoseListFragment_ViewBinding binding, LoseListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClick(position);
    }
}
