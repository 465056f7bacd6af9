/*
 * Handles the reply to the notice delete request, reaching the detail activity through the
 * ConfirmDeleteListener that started it. Code 0 posts a FilterEvent on EventBus, shows the deleted
 * toast and finishes the screen. Failure bodies and errors only show a toast, leaving the screen
 * open.
 */
package com.nordeno.hs.ui.work.notice;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.FilterEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class DeleteNoticeCallback extends ResultCallback<BaseResult> {

    final ConfirmDeleteListener parent;

    DeleteNoticeCallback(ConfirmDeleteListener parent) {
        this.parent = parent;
    }

    @Override
    public void onPreRequest() {
        // Closes the loading indicator that ConfirmDeleteListener showed before sending.
        parent.activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        // A success body with any other code changes nothing.
        if (body.getCode() == 0) {
            EventBus.getDefault().post(new FilterEvent());
            ToastUtil.showToast(parent.activity.mContext, R.string.del_success);
            parent.activity.finish();
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        ToastUtil.showToast(parent.activity.mContext, R.string.del_failed);
    }

    @Override
    public void onError(String err) {
        ToastUtil.showMessage(parent.activity.mContext, err);
    }
}
