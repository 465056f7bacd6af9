package com.nordeno.hs.ui.todo;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.model.result.AcceptResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class TodoDetailForwardCallback extends ResultCallback<AcceptResult> {
    final TodoDetailActivity activity;

    TodoDetailForwardCallback(TodoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
        // Loading is cleared before the outcome is known, so it is cleared on failure too.
        EventBus.getDefault().post(new LoadingEvent(false));
    }

    @Override
    public void onSuccess(AcceptResult result) {
        if (result.getCode() == 0) {
            activity.taskId = result.getData();
            activity.loadDetail();
            // Unlike accept, forwarding always opens the clean-room screen, whatever the type.
            activity.openCleanRoom();
        }
    }

    @Override
    public void onFailureData(AcceptResult result) {
        ToastUtil.show(activity.mContext, R.string.accept_failure);
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showText(activity.mContext, errorMsg);
    }
}
