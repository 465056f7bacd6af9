package com.nordeno.hs.ui.todo;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class TodoDetailCallback extends ResultCallback<BaseResult> {

    final TodoDetailActivity activity;

    TodoDetailCallback(TodoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
        // Also tells other EventBus subscribers that loading has ended.
        EventBus.getDefault().post(new LoadingEvent(false));
    }

    @Override
    public void onSuccess(BaseResult result) {
        // A success result with a code other than 0 does nothing: no reload and no toast.
        if (result.getCode() == 0) {
            activity.loadDetail();
            ToastUtil.showToast(activity.mContext, R.string.tips_action_success);
        }
    }

    @Override
    public void onFailureData(BaseResult data) {
        // Code 9 gets its own message, and every other failure code gets the generic fail toast.
        if (data.getCode() == 9) {
            ToastUtil.showToast(activity.mContext, R.string.this_state_is_complete);
        } else {
            ToastUtil.showToast(activity.mContext, R.string.tips_action_fail);
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
