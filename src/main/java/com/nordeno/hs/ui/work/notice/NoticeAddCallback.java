/*
 * Handles the result of publishing a new notice from the add screen. Code 0 shows the issued
 * toast, posts a FilterEvent on EventBus and finishes the activity. A failure body or error only
 * shows a toast, so the screen stays open with its input.
 */
package com.nordeno.hs.ui.work.notice;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.FilterEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class NoticeAddCallback extends ResultCallback<BaseResult> {

    final NoticeAddActivity activity;

    NoticeAddCallback(NoticeAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // Closes the loading indicator before any outcome is handled.
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        if (body.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, R.string.issued_success);
            EventBus.getDefault().post(new FilterEvent());
            activity.finish();
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        ToastUtil.showToast(activity.mContext, R.string.issued_failed);
    }

    @Override
    public void onError(String err) {
        ToastUtil.showMessage(activity.mContext, err);
    }
}
