/*
 * Records in CleanIndexActivity.roomNull whether the room has any people: true for an empty list
 * under code 0 or for failed data, false for a non-empty list.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.RoomManResult;

class CleanIndexRoomCallback extends ResultCallback<RoomManResult> {
    final CleanIndexActivity activity;
    CleanIndexRoomCallback(CleanIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(RoomManResult body) {
        if (body.getCode() == 0) {
            // A non-zero code in onSuccess, or an error, leaves roomNull at its previous value.
            if (body.getData().size() == 0) {
                activity.roomNull = true;
            } else {
                activity.roomNull = false;
            }
        }
    }

    @Override
    public void onFailureData(RoomManResult body) {
        activity.roomNull = true;
    }

    @Override
    public void onError(String msg) {
    }
}
