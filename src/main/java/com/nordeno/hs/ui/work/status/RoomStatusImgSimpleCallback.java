/*
 * Handles the room status response the same way as RoomStatusImgCallback, except that loading is
 * dismissed only in onPreRequest. onSuccess, onFailureData and onError leave the loading state
 * alone.
 */
package com.nordeno.hs.ui.work.status;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.RoomStatusImgResult;
import com.nordeno.hs.util.ToastUtil;

class RoomStatusImgSimpleCallback extends ResultCallback<RoomStatusImgResult> {

    final StatusActivity activity;

    RoomStatusImgSimpleCallback(StatusActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(RoomStatusImgResult result) {
        if (result.getCode() == 0){
            activity.roomStatusList = result.getData();
            activity.filterRooms();
        }
    }

    @Override
    public void onFailureData(RoomStatusImgResult result) {
        ToastUtil.showRes(activity.mContext, R.string.nodata);
        // Failure data both shows a toast and switches the empty view to the no-data text, while
        // onError only shows the message.
        activity.emptyView.showEmptyResource(R.string.nodata);
    }

    @Override
    public void onError(String error) {
        ToastUtil.showText(activity.mContext, error);
    }
}
