/*
 * Handles the room men list for CheckActivity, making the OK button visible before any outcome. A
 * non-empty list hides the empty view and is passed to showRoomMen. An empty list and failure data
 * both show the same empty text and icon resources. Errors pass the server message to the empty
 * view.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.RoomManResult;

class CheckRoomListCallback extends ResultCallback<RoomManResult> {
    final CheckActivity activity;

    CheckRoomListCallback(CheckActivity checkActivity) {
        this.activity = checkActivity;
    }

    @Override
    public void onPreRequest() {
        this.activity.btnOk.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(RoomManResult roomManResult) {
        if (roomManResult.getCode() == 0) {
            if (roomManResult.getData().size() > 0) {
                this.activity.emptyView.hide();
                this.activity.showRoomMen(roomManResult.getData());
            } else {
                this.activity.emptyView.showEmptyResource(2131690506);
                this.activity.emptyView.setIconResource(2131165624);
            }
        }
    }

    @Override
    public void onFailureData(RoomManResult roomManResult) {
        this.activity.emptyView.showEmptyResource(2131690506);
        this.activity.emptyView.setIconResource(2131165624);
    }

    @Override
    public void onError(String str) {
        this.activity.emptyView.showError(str);
    }
}
