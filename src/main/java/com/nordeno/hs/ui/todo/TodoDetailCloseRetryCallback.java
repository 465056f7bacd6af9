package com.nordeno.hs.ui.todo;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.c.RefreshListEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class TodoDetailCloseRetryCallback extends ResultCallback<BaseResult> {
    final TodoDetailActivity activity;

    TodoDetailCloseRetryCallback(TodoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        // Non-zero codes that reach onSuccess do nothing, so the activity stays open.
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
