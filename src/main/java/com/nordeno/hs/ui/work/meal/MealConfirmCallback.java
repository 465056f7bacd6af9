/*
 * Handles the server reply to a request made from MealConfirmActivity. onPreRequest dismisses the
 * loading indicator. A code of 0 shows a success toast, posts a SubmitEvent on the EventBus and
 * moves to MealActivity. Failure data and errors show their message as a toast.
 */
package com.nordeno.hs.ui.work.meal;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.SubmitEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class MealConfirmCallback extends ResultCallback<BaseResult> {

    final MealConfirmActivity activity;

    MealConfirmCallback(MealConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        // A successful reply with a non-zero code does nothing here: no toast and no navigation.
        if (result.getCode() == 0) {
            ToastUtil.show(activity.mContext, R.string.request_success);
            EventBus.getDefault().post(new SubmitEvent());
            activity.goActivity(MealActivity.class);
        }
    }

    @Override
    public void onFailureData(BaseResult result) {
        ToastUtil.showMessage(activity.mContext, result.getMsg());
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
