/*
 * Toggles the choose flag of the BorrowReturn at the given position in
 * BorrowReturnMuiltiActivity.borrowReturns. It then hands the whole list back to the adapter so
 * the row redraws.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.b.IntListener;
import com.nordeno.hs.model.result.BorrowReturnResult;

class BorrowReturnChooseListener implements IntListener {
    final BorrowReturnMuiltiActivity activity;

    BorrowReturnChooseListener(BorrowReturnMuiltiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(int position) {
        // borrowDays moves with the toggle: a chosen item loses one as it is unchosen, and an
        // unchosen item gains one, so two toggles restore the count.
        if (((BorrowReturnResult.BorrowReturn) activity.borrowReturns.get(position)).choose) {
            ((BorrowReturnResult.BorrowReturn) activity.borrowReturns.get(position)).borrowDays--;
        } else {
            ((BorrowReturnResult.BorrowReturn) activity.borrowReturns.get(position)).borrowDays++;
        }
        ((BorrowReturnResult.BorrowReturn) activity.borrowReturns.get(position)).choose =
                !((BorrowReturnResult.BorrowReturn) activity.borrowReturns.get(position)).choose;
        // The list is set again before notifyDataSetChanged, so the adapter redraws from the
        // edited items.
        activity.adapter.setDatas(activity.borrowReturns);
        activity.adapter.notifyDataSetChanged();
    }
}
