/*
 * Receives an item position from the borrow detail list and flips that return item's choose flag.
 * It then rebinds the whole returns list to the adapter so the row redraws.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.b.IntListener;

class CheckBorrowDetailReturnListener implements IntListener {
    final CheckBorrowDetailActivity activity;

    CheckBorrowDetailReturnListener(CheckBorrowDetailActivity checkBorrowDetailActivity) {
        this.activity = checkBorrowDetailActivity;
    }

    @Override
    public void onValue(int i) {
        // Adjust the borrow days and toggle the chosen state of the item
        if (this.activity.returns.get(i).choose) {
            // Choosing adds a day and unchoosing removes one. Toggling twice therefore leaves
            // borrowDays unchanged, for example 3 becomes 4 and then 3 again.
            this.activity.returns.get(i).borrowDays = this.activity.returns.get(i).borrowDays - 1;
        } else {
            this.activity.returns.get(i).borrowDays = this.activity.returns.get(i).borrowDays + 1;
        }
        this.activity.returns.get(i).choose = !this.activity.returns.get(i).choose;
        this.activity.adapter.setDatas(this.activity.returns);
        this.activity.adapter.notifyDataSetChanged();
    }
}
