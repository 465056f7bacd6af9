/*
 * Applies the lose-detail reply to LoseDetailActivity. A zero code reveals the info and manage
 * views, stores the data in detail and calls bindDetail. Failure code 24 instead shows a
 * confirm-only notice, and its LoseDeleteResultCallback closes the page.
 */
package com.nordeno.hs.ui.work.lose;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.LoseDetailResult;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

class LoseDetailCallback extends ResultCallback<LoseDetailResult> {
    final LoseDetailActivity activity;

    LoseDetailCallback(LoseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(LoseDetailResult ldrst) {
        if (ldrst.getCode() == 0) {
            activity.svInfo.setVisibility(View.VISIBLE);
            activity.findViewById(R.id.llManage).setVisibility(View.VISIBLE);
            // detail is assigned before bindDetail runs, so the bind step sees the new reply data.
            activity.detail = ldrst.getData();
            activity.bindDetail();
        }
    }

    @Override
    public void onFailureData(LoseDetailResult ldrst) {
        if (ldrst.getCode() == 24) { // 特定错误码：提示后关闭页面
            // The notice has no cancel button, so its one button is the only way on, and that
            // button always leads to closing the page.
            PopupDialogs.showConfirmNoCancel(activity.mContext, activity.getString(R.string.lose_deleted),
                    new LoseDeleteResultCallback(this));

        } else {
            // Any other failure code leaves the page open with a toast.
            ToastUtil.showToast(activity.mContext, R.string.get_detail_fail);
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
