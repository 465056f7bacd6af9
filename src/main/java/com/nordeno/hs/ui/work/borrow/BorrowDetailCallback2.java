/*
 * When a successful body carries code 0, its data is stored as BorrowReturnActivity.detail and the
 * activity is asked to refresh its return time. A failure body or an error only dismisses the
 * loading state.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BorrowDetailResult;

class BorrowDetailCallback2 extends ResultCallback<BorrowDetailResult> {
    final BorrowReturnActivity activity;

    BorrowDetailCallback2(BorrowReturnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(BorrowDetailResult body) {
        if (body.getCode() == 0) {
            activity.detail = body.getData();

            activity.refreshReturnTime();
        }
    }

    @Override
    public void onFailureData(BorrowDetailResult body) {
        activity.dismissLoading();
    }

    @Override
    public void onError(String msg) {
        activity.dismissLoading();
    }
}
