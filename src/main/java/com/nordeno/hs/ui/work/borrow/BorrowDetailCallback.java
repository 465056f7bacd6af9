/*
 * Fills BorrowDetailActivity from the borrow detail reply. Success stores the data, hides the
 * empty view and calls fillDetail, while a failure or an error hides the action buttons and shows
 * the empty view in its empty or error state.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BorrowDetailResult;

class BorrowDetailCallback extends ResultCallback<BorrowDetailResult> {

    final BorrowDetailActivity activity;

    BorrowDetailCallback(BorrowDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(BorrowDetailResult body) {
        if (body.getCode() == 0) {
            // Stored before fillDetail runs; the photo and return listeners also read
            // activity.detail.
            activity.detail = body.getData();
            activity. emptyView.hide();

            // Action buttons are made visible only for borrowType 0; other types leave their
            // visibility unchanged.
            if (activity. borrowType == 0) {
                activity.  llBtns.setVisibility(View.VISIBLE);
            }

            activity. fillDetail();
        }
    }

    @Override
    public void onFailureData(BorrowDetailResult body) {
        activity.  llBtns.setVisibility(View.GONE);
        activity. emptyView.showEmpty(null);
    }

    @Override
    public void onError(String msg) {
        activity.  llBtns.setVisibility(View.GONE);
        activity. emptyView.showError(msg);
    }
}
