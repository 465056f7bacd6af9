/*
 * Handles the server reply to a check-index save made from CheckIndexActivity. A zero result code
 * confirms the save, tells the app to hide loading and refresh its lists, and returns to
 * MainActivity. Non-zero data codes and transport errors dismiss loading and show a toast that
 * matches the code.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.c.RefreshListEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.MainActivity;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class CheckIndexSubmitCallback extends ResultCallback<BaseResult> {
    final CheckIndexActivity activity;

    CheckIndexSubmitCallback(CheckIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // Every reply first clears the loading dialog and re-enables btnOk, so the user can submit
        // again whatever the outcome.
        activity.dismissLoading();

        activity.btnOk.setEnabled(true);
    }

    @Override
    public void onSuccess(BaseResult body) {
        // Only code 0 counts as success here; any other code reaching this method changes nothing
        // on screen.
        if (body.getCode() == 0) {
            ToastUtil.show(activity.mContext, R.string.save_success);
            EventBus.getDefault().post(new LoadingEvent(false));
            EventBus.getDefault().post(new RefreshListEvent());
            activity.goActivity(MainActivity.class);
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        activity.dismissLoading();

        // Codes 22 and 23 each have their own message, and every other failure code falls back to
        // save_failed.
        if (body.getCode() == 22) {
            ToastUtil.show(activity.mContext, R.string.bracelet_no_account);
        } else if (body.getCode() == 23) {
            ToastUtil.show(activity.mContext, R.string.bracelet_already_bind);
        } else {
            ToastUtil.show(activity.mContext, R.string.save_failed);
        }
    }

    @Override
    public void onError(String msg) {
        activity.dismissLoading();
        ToastUtil.showText(activity.mContext, msg);
    }
}
