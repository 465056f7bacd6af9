/*
 * Handles the reply to an accept request started from CheckActivity. Before the result is handled,
 * it clears the activity's loading indicator and posts LoadingEvent(false) on the default
 * EventBus. On a zero result code it packs the activity's task identifiers into a Bundle, marks
 * the room as entered in PrefStore and opens CheckIndexActivity. Failure data and errors only show
 * a toast.
 */
package com.nordeno.hs.ui.work.check;

import android.os.Bundle;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.model.result.AcceptResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class CheckAcceptCallback extends ResultCallback<AcceptResult> {
    final CheckActivity activity;

    CheckAcceptCallback(CheckActivity checkActivity) {
        this.activity = checkActivity;
    }

    @Override
    public void onPreRequest() {
        this.activity.dismissLoading();
        EventBus.getDefault().post(new LoadingEvent(false));
    }

    @Override
    public void onSuccess(AcceptResult acceptResult) {
        // A non-zero code falls through with no feedback, and the user stays on this screen.
        if (acceptResult.getCode() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("key_task_id", this.activity.taskId);
            bundle.putString("key_room_no", this.activity.roomNo);
            bundle.putString("key_flow_id", this.activity.flowId);
            bundle.putString("key_business_id", this.activity.businessId);
            bundle.putLong("key_time", this.activity.time);
            // The borrow account is optional. It is put into the Bundle only when the activity
            // holds one, so the next screen finds the key absent rather than mapped to null.
            if (this.activity.borrowAccount != null) {
                bundle.putString("key_borrow_account", this.activity.borrowAccount);
            }
            // The entered flag is keyed by task id. finish() runs before goActivity, so the check
            // screen is taken off the back stack and Back from CheckIndexActivity does not return
            // to it.
            PrefStore.setRoomEnter(this.activity.mContext, this.activity.taskId, true);
            this.activity.finish();
            this.activity.goActivity(CheckIndexActivity.class, bundle);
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
