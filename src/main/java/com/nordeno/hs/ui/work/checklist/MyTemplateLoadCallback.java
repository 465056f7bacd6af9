/*
 * Handles the reply listing the user's templates by adding one view to the activity per template,
 * in reply order.
 */
package com.nordeno.hs.ui.work.checklist;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.MyTemplateResult;
import com.nordeno.hs.util.ToastUtil;

/**
 * 查询我的模板回调
 */
class MyTemplateLoadCallback extends ResultCallback<MyTemplateResult> {
    final CheckTabSetActivity activity;

    MyTemplateLoadCallback(CheckTabSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(MyTemplateResult body) {
        // An empty list with code 0 and any non-zero code both lead to the no-templates toast.
        // Request failures below use a different message.
        if (body.getCode() == 0 && body.getData().size() > 0) {
            for (MyTemplateResult.MyTemplate set : body.getData()) {
                activity.addTemplateView(set);
            }
        } else {
            ToastUtil.showToast(activity, R.string.noTemplates);
        }
    }

    @Override
    public void onFailureData(MyTemplateResult body) {
        ToastUtil.showToast(activity, R.string.cannot_connect_server);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToast(activity, R.string.cannot_connect_server);
    }
}
