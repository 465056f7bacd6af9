/*
 * Callback for saving a lost item from LoseManaActivity. A success code of 0 shows a toast and
 * opens LoseActivity; failure and error only show messages.
 */
package com.nordeno.hs.ui.work.lose;

import com.nordeno.hs.R;
import com.nordeno.hs.c.SearchEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑失物时网络请求回调
 */
class LoseManaCallback extends com.nordeno.hs.b.ResultCallback<BaseResult> {
    final LoseManaActivity activity;

    LoseManaCallback(LoseManaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
        // The SearchEvent is posted here rather than in onSuccess, so it does not depend on the
        // response code.
        EventBus.getDefault().post(new SearchEvent());
    }

    @Override
    public void onSuccess(BaseResult response) {
        // Nonzero codes skip both the toast and the navigation.
        if (response.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, R.string.add_success);
            activity.goActivity(LoseActivity.class);
        }
    }

    @Override
    public void onFailureData(BaseResult response) {
        ToastUtil.showToast(activity.mContext, R.string.add_failed);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
