package com.nordeno.hs.ui.todo;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.c.RefreshListEvent;
import com.nordeno.hs.model.result.AcceptResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class TodoDetailAcceptCallback extends ResultCallback<AcceptResult> {
    final TodoDetailActivity activity;

    TodoDetailAcceptCallback(TodoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
        EventBus.getDefault().post(new RefreshListEvent());
        EventBus.getDefault().post(new LoadingEvent(false));
    }

    @Override
    public void onSuccess(AcceptResult result) {
        if (result.getCode() == 0) {
            // taskId is set first, so it is in place when loadDetail and the screen openers run.
            activity.taskId = result.getData();
            activity.loadDetail();
            // Only types "05", "01", "02" and "06" open a screen; any other type only reloads the
            // detail.
            if (activity.type.equals("05")) {
                activity.openTodoRegister();
            } else if (activity.type.equals("01")) {
                activity.openCheck();
            } else if (activity.type.equals("02")) {
                activity.openCleanRoom();
            } else if (activity.type.equals("06")) {
                // This is the only branch that passes the type on to the opened screen.
                activity.openCleanDetail(activity.type);
            }
        }
    }

    @Override
    public void onFailureData(AcceptResult result) {
        // Code 25 gets its own failure text; every other failure code shares one generic message.
        if (result.getCode() == 25) {
            ToastUtil.show(activity.mContext, R.string.accept_failure_no_chinese);
        } else {
            ToastUtil.show(activity.mContext, R.string.accept_failure);
        }
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showText(activity.mContext, errorMsg);
    }
}
