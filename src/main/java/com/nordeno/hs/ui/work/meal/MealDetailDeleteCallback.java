/*
 * Handles the reply to a request made from MealDetailActivity. onPreRequest dismisses loading. On
 * code 0 it shows a success toast, posts a SubmitEvent for other EventBus subscribers and finishes
 * the activity. Failure data shows a generic request-failed toast rather than the server message,
 * and errors show their text.
 */
package com.nordeno.hs.ui.work.meal;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.SubmitEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class MealDetailDeleteCallback extends ResultCallback<BaseResult> {

    final MealDetailActivity activity;

    MealDetailDeleteCallback(MealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        // With any other code the activity stays open and no toast appears.
        if (result.getCode() == 0) {
            ToastUtil.show(activity.mContext, R.string.request_success);
            EventBus.getDefault().post(new SubmitEvent());
            activity.finish();
        }
    }

    @Override
    public void onFailureData(BaseResult result) {
        ToastUtil.show(activity.mContext, R.string.request_failed);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
