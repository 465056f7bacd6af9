package com.nordeno.hs.ui.todo;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.c.RefreshListEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class TodoSubmitCallback extends ResultCallback<BaseResult> {

    final TodoDetailActivity activity;

    TodoSubmitCallback(TodoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        // A success result with any other code leaves the activity open and shows no toast.
        if (result.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, R.string.tips_submit_success);
            EventBus.getDefault().post(new LoadingEvent(false));
            EventBus.getDefault().post(new RefreshListEvent());
            activity.finish();
        }
    }

    @Override
    public void onFailureData(BaseResult data) {
        ToastUtil.showToast(activity.mContext, R.string.tips_submit_fail);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
