/*
 * Forwards long presses on borrow list rows to BorrowListFragment.onItemLongClick with all their
 * arguments.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;
import android.widget.AdapterView;

class BorrowListItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final BorrowListFragment fragment;
    final BorrowListFragment_ViewBinding binding;

    BorrowListItemLongClickListener(BorrowListFragment_ViewBinding binding, BorrowListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The fragment's return value is passed back, telling the ListView whether the long press
        // was consumed.
        return fragment. onItemLongClick(parent, view, position, id);
    }
}
