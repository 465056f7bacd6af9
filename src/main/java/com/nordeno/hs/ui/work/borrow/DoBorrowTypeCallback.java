/*
 * Fetches the borrow type list for DoBorrowActivity; on code 0 it stores it in tabTypes and then
 * calls setupTabs. Failures and errors are ignored, so setupTabs is not called.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BorrowTypeResult;

class DoBorrowTypeCallback extends ResultCallback<BorrowTypeResult> {

    final DoBorrowActivity activity;

    DoBorrowTypeCallback(DoBorrowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(BorrowTypeResult body) {
        if (body.getCode() == 0) {
            activity.tabTypes = body.getData();
            activity. setupTabs();
        }
    }

    @Override
    public void onFailureData(BorrowTypeResult body) {
    }

    @Override
    public void onError(String msg) {
    }
}
