/*
 * Handles the result of the room-board request for the activity. On success with code zero it
 * stores the payload and asks the activity to show it. Failure data shows a fixed toast, and an
 * error shows the returned message.
 */
package com.nordeno.hs.ui.datacenter.roomboard;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.RoomBoardResult;
import com.nordeno.hs.util.ToastUtil;

class RoomBoardCallback extends ResultCallback<RoomBoardResult> {
    final RoomBoardActivity activity;

    RoomBoardCallback(RoomBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(RoomBoardResult data) {
        // A nonzero code is ignored here, with no toast and no update.
        if (data.getCode() == 0) {
            activity.roomBoard = data.getData();
            activity.showData();
        }
    }

    @Override
    public void onFailureData(RoomBoardResult data) {
        ToastUtil.showToast(activity.mContext, 2131689870);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
