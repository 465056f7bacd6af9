/*
 * Handles the accept reply on CleanRoomActivity in the same way CheckAcceptCallback does for the
 * check flow, but it leads to CleanIndexActivity. Loading is cleared and LoadingEvent(false) is
 * posted before the result is handled. On a zero code the task identifiers go into a Bundle, the
 * room state is saved in PrefStore, and the activity finishes before the next screen opens.
 */
package com.nordeno.hs.ui.work.check;

import android.os.Bundle;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.model.result.AcceptResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class CleanRoomAcceptCallback extends ResultCallback<AcceptResult> {
    final CleanRoomActivity activity;

    CleanRoomAcceptCallback(CleanRoomActivity cleanRoomActivity) {
        this.activity = cleanRoomActivity;
    }

    @Override
    public void onPreRequest() {
        this.activity.dismissLoading();
        EventBus.getDefault().post(new LoadingEvent(false));
    }

    @Override
    public void onSuccess(AcceptResult acceptResult) {
        if (acceptResult.getCode() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("key_task_id", this.activity.taskId);
            bundle.putString("key_room_no", this.activity.roomNo);
            bundle.putString("key_flow_id", this.activity.flowId);
            bundle.putString("key_business_id", this.activity.businessId);
            // borrowFlag travels both in the Bundle as key_room_null and in PrefStore through
            // setRoomNull under the task id, so it can be read from either place.
            bundle.putBoolean("key_room_null", this.activity.borrowFlag);
            bundle.putLong("key_time", this.activity.time);
            if (this.activity.borrowAccount != null) {
                bundle.putString("key_borrow_account", this.activity.borrowAccount);
            }
            PrefStore.setRoomNull(this.activity.mContext, this.activity.taskId, this.activity.borrowFlag);
            PrefStore.setRoomEnter(this.activity.mContext, this.activity.taskId, true);
            this.activity.finish();
            this.activity.goActivity(CleanIndexActivity.class, bundle);
        }
    }

    @Override
    public void onFailureData(AcceptResult acceptResult) {
        ToastUtil.show(this.activity.mContext, 2131690404);
    }

    @Override
    public void onError(String str) {
        ToastUtil.showMessage(this.activity.mContext, str);
    }
}
