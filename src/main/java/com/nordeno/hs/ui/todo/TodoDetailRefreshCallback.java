/*
 * Handles the reply to a desk update. Code 0 reloads the detail, shows a success toast and posts
 * LoadingEvent(false), and the screen stays open. Failure data shows a fixed failure toast, and
 * transport errors show the received text.
 */
package com.nordeno.hs.ui.todo;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class TodoDetailRefreshCallback extends ResultCallback<BaseResult> {
    final TodoDetailActivity activity;

    TodoDetailRefreshCallback(TodoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result.getCode() == 0) {
            // The reload starts before the toast, so the updated detail is requested at once.
            activity.loadDetail();
            ToastUtil.show(activity.mContext, R.string.update_desk_success);
            EventBus.getDefault().post(new LoadingEvent(false));
        }
    }

    @Override
    public void onFailureData(BaseResult result) {
        ToastUtil.show(activity.mContext, R.string.update_desk_failure);
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showText(activity.mContext, errorMsg);
    }
}
