/*
 * Handles the response listing other users for CheckViewActivity: the loading indicator is
 * dismissed before handling, a zero code rebuilds llHolder with one view per entry, and failures
 * show a toast.
 */
package com.nordeno.hs.ui.work.checklist;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.ViewOtherResult;
import com.nordeno.hs.util.ToastUtil;

class CheckViewCallback extends ResultCallback<ViewOtherResult> {
    final CheckViewActivity activity;

    CheckViewCallback(CheckViewActivity this$0) {
        super();
        activity = this$0;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(ViewOtherResult body) {
        if (body.getCode() == 0) {
            // Clearing first keeps repeated responses from stacking duplicate views.
            activity.llHolder.removeAllViews();
            for (ViewOtherResult.OtherInfo other : body.getData()) {
                activity.addOtherUserView(other);
            }
        }
    }

    @Override
    public void onFailureData(ViewOtherResult body) {
        ToastUtil.showToast(activity.mContext, 2131690470);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
