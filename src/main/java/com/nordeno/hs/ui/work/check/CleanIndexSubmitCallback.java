/*
 * Handles the result of submitting the clean task from CleanIndexActivity. Before the request the
 * loading indicator is hidden and btnOk is enabled again. Code 0 shows a success toast, posts
 * LoadingEvent(false) and RefreshListEvent on the default EventBus, then opens MainActivity.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.c.RefreshListEvent;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.MainActivity;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class CleanIndexSubmitCallback extends ResultCallback<BaseResult> {
    final CleanIndexActivity activity;
    CleanIndexSubmitCallback(CleanIndexActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPreRequest() {
        activity.dismissLoading();
        activity.btnOk.setEnabled(true);
    }

    @Override
    public void onSuccess(BaseResult body) {
        if (body.getCode() == 0) {
            ToastUtil.show(activity.mContext, 2131689818);
            EventBus.getDefault().post(new LoadingEvent(false));
            EventBus.getDefault().post(new RefreshListEvent());

            activity.goActivity(MainActivity.class);
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        activity.dismissLoading();
        // Server codes 23, 22 and 20 each map to their own message; any other failure code falls
        // back to a general failure toast.
        if (body.getCode() == 23) {
            ToastUtil.show(activity.mContext, 2131689957);
        } else if (body.getCode() == 22) {
            ToastUtil.show(activity.mContext, 2131689958);
        } else if (body.getCode() == 20) {
            ToastUtil.show(activity.mContext, 2131690169);
        } else {
            ToastUtil.show(activity.mContext, 2131689817);
        }
    }

    @Override
    public void onError(String msg) {
        activity.dismissLoading();
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
