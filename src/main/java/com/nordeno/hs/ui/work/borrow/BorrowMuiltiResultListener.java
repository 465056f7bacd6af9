/*
 * Calls cancelBorrows on BorrowMuiltiActivity only when the boolean result is true; false does
 * nothing.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.b.BoolResultListener;

class BorrowMuiltiResultListener implements BoolResultListener {

    final BorrowMuiltiActivity activity;

    BorrowMuiltiResultListener(BorrowMuiltiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            activity.cancelBorrows();
        }
    }
}
