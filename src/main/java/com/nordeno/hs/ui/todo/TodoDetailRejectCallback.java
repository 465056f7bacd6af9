package com.nordeno.hs.ui.todo;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class TodoDetailRejectCallback extends ResultCallback<BaseResult> {
    final TodoDetailActivity activity;

    TodoDetailRejectCallback(TodoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result.getCode() == 0) {
            ToastUtil.show(activity.mContext, R.string.reason_success);
            EventBus.getDefault().post(new LoadingEvent(false));
            activity.finish();
        }
    }

    @Override
    public void onFailureData(BaseResult result) {
        // Code 17 gets a message of its own; every other failure code shares the generic
        // reason-failure text.
        if (result.getCode() == 17) {
            ToastUtil.show(activity.mContext, R.string.reason_failure_todo_complete);
        } else {
            ToastUtil.show(activity.mContext, R.string.reason_failure);
        }
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showText(activity.mContext, errorMsg);
    }
}
