/*
 * Forwards long clicks on list items to LoseListFragment.onItemLongClick with all four arguments.
 * It returns that method's result, which tells the list whether the long click was consumed.
 */
package com.nordeno.hs.ui.work.lose;

import android.view.View;
import android.widget.AdapterView;

class LoseListItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final LoseListFragment_ViewBinding binding;
    final LoseListFragment fragment;

    LoseListItemLongClickListener(LoseListFragment_ViewBinding binding, LoseListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return fragment.onItemLongClick(parent, view, position, id);
    }
}
