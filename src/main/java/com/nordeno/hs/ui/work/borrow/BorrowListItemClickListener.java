/*
 * Forwards borrow list row taps to BorrowListFragment.onItemClick with the raw ListView position.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;
import android.widget.AdapterView;

class BorrowListItemClickListener implements AdapterView.OnItemClickListener {

    final BorrowListFragment fragment;
    final BorrowListFragment_ViewBinding binding;

    BorrowListItemClickListener(BorrowListFragment_ViewBinding binding, BorrowListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position counts the header row that BorrowListCallback adds after the first page
        // loads.
        fragment. onItemClick(position);
    }
}
