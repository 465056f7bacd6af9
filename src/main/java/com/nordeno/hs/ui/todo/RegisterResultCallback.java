package com.nordeno.hs.ui.todo;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.MainActivity;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class RegisterResultCallback extends ResultCallback<BaseResult> {
    final TodoRegisterActivity activity;

    RegisterResultCallback(TodoRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        // A non-zero code that reaches onSuccess does nothing, so the screen stays open without a
        // message.
        if (result.getCode() == 0) {
            ToastUtil.show(activity.mContext, R.string.incorrect_reg_success);
            EventBus.getDefault().post(new LoadingEvent(false));
            activity.goActivity(MainActivity.class);
        }
    }

    @Override
    public void onFailureData(BaseResult result) {
        ToastUtil.show(activity.mContext, R.string.incorrect_reg_failure);
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showText(activity.mContext, errorMsg);
    }
}
