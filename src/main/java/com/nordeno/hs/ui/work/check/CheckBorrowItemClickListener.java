/*
 * Forwards item clicks from the borrow list to CheckBorrowActivity.onItemClick with the raw
 * adapter position. On a ListView, that position counts any header views.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.AdapterView;

class CheckBorrowItemClickListener implements AdapterView.OnItemClickListener {
    final CheckBorrowActivity_ViewBinding binding;
    final CheckBorrowActivity activity;

    CheckBorrowItemClickListener(CheckBorrowActivity_ViewBinding checkBorrowActivity_ViewBinding, CheckBorrowActivity checkBorrowActivity) {
        this.binding = checkBorrowActivity_ViewBinding;
        this.activity = checkBorrowActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.onItemClick(i);
    }
}
