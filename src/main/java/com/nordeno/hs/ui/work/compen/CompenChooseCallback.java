/*
 * Handles the remedy-item query result for CompenChooseActivity. A zero code stores the returned
 * categories on the activity and then has it build its tabs, and any failure is shown as a toast.
 */
package com.nordeno.hs.ui.work.compen;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.CompenChooseResult;
import com.nordeno.hs.util.ToastUtil;

/**
 * 查询补救项目
 */
class CompenChooseCallback extends ResultCallback<CompenChooseResult> {
    final CompenChooseActivity activity;

    CompenChooseCallback(CompenChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(CompenChooseResult body) {
        // Only code 0 counts as success. Other codes leave categories and the tabs unchanged and
        // show nothing.
        if (body.getCode() == 0) {
            activity.categories = body.getData();
            activity.initTabs();
        }
    }

    @Override
    public void onFailureData(CompenChooseResult body) {
        ToastUtil.showText(activity.mContext, activity.getString(2131689870));
    }

    @Override
    public void onError(String errMsg) {
        ToastUtil.showText(activity.mContext, errMsg);
    }
}
