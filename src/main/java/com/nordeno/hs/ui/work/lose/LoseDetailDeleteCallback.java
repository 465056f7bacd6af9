/*
 * Handles the reply to deleting the item shown in LoseDetailActivity. On code 0 it toasts success,
 * posts a SearchEvent so lists reload, and closes the page. Failure data and transport errors only
 * toast and leave the page open.
 */
package com.nordeno.hs.ui.work.lose;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.SearchEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class LoseDetailDeleteCallback extends ResultCallback<BaseResult> {
    final LoseDetailActivity activity;

    LoseDetailDeleteCallback(LoseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult brst) {
        if (brst.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, R.string.delete_success);
            // The event is posted before finish, so list screens reload to drop the removed item.
            EventBus.getDefault().post(new SearchEvent());
            activity.finish();
        }
    }

    @Override
    public void onFailureData(BaseResult brst) {
        ToastUtil.showToast(activity.mContext, R.string.delete_fail);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
