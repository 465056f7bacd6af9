/*
 * Receives a time value for the return flow on the detail screen and either rejects it with a
 * toast or opens BorrowReturnActivity.
 */
package com.nordeno.hs.ui.work.borrow;

import android.os.Bundle;

import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.util.ToastUtil;

class BorrowDetailReturnCallback implements ObjectListener {

    final BorrowDetailActivity activity;

    BorrowDetailReturnCallback(BorrowDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object object) {
        activity. dismissLoading();
        long time = (Long) object;
        // A time of 0 does nothing beyond clearing the loading indicator; a time earlier than
        // detail.borrowDate shows a warning, otherwise the borrow id, count and borrower account
        // go on in a Bundle.
        if (time != 0) {
            if (activity.detail.borrowDate > time) {
                ToastUtil.showToast(activity.mContext, 2131689679);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("key_borrow_id", activity.borrowId);
                bundle.putInt("key_borrow_count", activity.detail.borrowCount);
                bundle.putString("key_borrow_account", activity.detail.borrowerAccount);
                activity.goActivity(BorrowReturnActivity.class, bundle);
            }
        }
    }
}
