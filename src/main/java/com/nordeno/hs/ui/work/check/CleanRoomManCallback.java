/*
 * Shows who is registered in a room for CleanRoomActivity. If borrowAccountInfoList is null or
 * empty, it shows an empty state, sets borrowFlag and shows room status. Otherwise it shows the
 * borrowers. Failure data shows the same empty state, and errors show the message in the empty
 * view.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.CleanRoomManResult;

class CleanRoomManCallback extends ResultCallback<CleanRoomManResult> {
    final CleanRoomActivity activity;

    CleanRoomManCallback(CleanRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // btnOk is made visible on every reply, whatever the outcome.
        activity.btnOk.setVisibility(View.VISIBLE);

    }

    @Override
    public void onSuccess(CleanRoomManResult body) {
        if (body.getCode() == 0) {
            activity.emptyView.hide();

            // Null and empty lists are treated the same: both set borrowFlag and show the room
            // status instead of a borrower list.
            if (body.getData().borrowAccountInfoList == null
                    || body.getData().borrowAccountInfoList.size() == 0) {
                activity.emptyView.showEmptyResource(R.string.no_borrow_account);
                activity.emptyView.setIconResource(R.drawable.bg_empty_borrow_account);
                activity.borrowFlag = true;
                activity.showRoomStatus(body.getData());
            } else {
                activity.showBorrowers(body.getData());
            }
        }
    }

    @Override
    public void onFailureData(CleanRoomManResult body) {
        // Failure data sets the same empty state and borrowFlag but does not call showRoomStatus.
        activity.emptyView.showEmptyResource(R.string.no_borrow_account);
        activity.emptyView.setIconResource(R.drawable.bg_empty_borrow_account);
        activity.borrowFlag = true;
    }

    @Override
    public void onError(String msg) {
        activity.emptyView.showError(msg);
    }
}
