/*
 * Delivers the room detail response to QRoomDetailFragment. Code 0 stores the rooms and hands them
 * to the adapter. Network errors and failure data show a network error toast and clear the
 * adapter's data.
 */
package com.nordeno.hs.ui.work.qroom;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.QRoomDetailResult;
import com.nordeno.hs.util.ToastUtil;

import lib.log.core.Logger;

class DetailResultCallback extends ResultCallback<QRoomDetailResult> {
    final QRoomDetailFragment fragment;

    DetailResultCallback(QRoomDetailFragment qRoomDetailFragment) {
        fragment = qRoomDetailFragment;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToast(fragment.mContext, R.string.ERROR_REQUEST_NETWORK);
        fragment.adapter.setNewData(null);
    }

    @Override
    public void onPreRequest() {
        fragment.dismissLoading();
    }

    @Override
    public void onSuccess(QRoomDetailResult body) {
        if (body.getCode() == 0) {
            Logger.log("\u8FDB\u5165Data", body.toString());
            fragment.rooms = body.getData();
            fragment.adapter.setNewData(fragment.rooms);
        } else if (body.getCode() == -1) {
            ToastUtil.showToast(fragment.mContext, R.string.ERROR_REQUEST_NETWORK);
        }
    }

    @Override
    public void onFailureData(QRoomDetailResult body) {
        ToastUtil.showToast(fragment.mContext, R.string.ERROR_REQUEST_NETWORK);
        fragment.adapter.setNewData(null);
    }
}
