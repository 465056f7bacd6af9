/*
 * Forwards item clicks from an AdapterView to BorrowMuiltiActivity.onItemClick, passing on only
 * the clicked position.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;
import android.widget.AdapterView;

class BorrowItemClickListener implements AdapterView.OnItemClickListener {
    final BorrowMuiltiActivity_ViewBinding binding;
    final BorrowMuiltiActivity activity;

    BorrowItemClickListener(BorrowMuiltiActivity_ViewBinding binding, BorrowMuiltiActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(position);
    }
}
