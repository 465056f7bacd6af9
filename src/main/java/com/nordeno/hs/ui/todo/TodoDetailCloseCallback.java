/*
 * Handles the reply to closing a check-in. Code 0 shows a success toast, posts RefreshListEvent
 * and then LoadingEvent(false), and finishes the activity. Failure data shows a fixed failure
 * toast, and transport errors show the received text.
 */
package com.nordeno.hs.ui.todo;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.c.RefreshListEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class TodoDetailCloseCallback extends ResultCallback<BaseResult> {
    final TodoDetailActivity activity;

    TodoDetailCloseCallback(TodoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        // Other codes that reach onSuccess leave the screen open without a toast.
        if (result.getCode() == 0) {
            ToastUtil.show(activity.mContext, R.string.close_checkin_success);
            EventBus.getDefault().post(new RefreshListEvent());
            EventBus.getDefault().post(new LoadingEvent(false));
            activity.finish();
        }
    }

    @Override
    public void onFailureData(BaseResult result) {
        ToastUtil.show(activity.mContext, R.string.close_checkin_failure);
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showText(activity.mContext, errorMsg);
    }
}
