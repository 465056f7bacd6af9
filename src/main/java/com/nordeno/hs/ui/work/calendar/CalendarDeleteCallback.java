/*
 * Handles a delete response for CalendarActivity: code 0 posts a RefreshListEvent and toasts a
 * string resource, failure data toasts another, and an error toasts its message; the activity is
 * never finished.
 */
package com.nordeno.hs.ui.work.calendar;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.RefreshListEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class CalendarDeleteCallback extends ResultCallback<BaseResult> {
    final CalendarActivity activity;

    CalendarDeleteCallback(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult t) {
        if (t.getCode() == 0) {
            // Reloading is left to RefreshListEvent subscribers; this callback does not touch
            // activity.tasks itself.
            EventBus.getDefault().post(new RefreshListEvent());
            ToastUtil.show(activity.mContext, 2131689888);
        }
    }

    @Override
    public void onFailureData(BaseResult t) {
        ToastUtil.show(activity.mContext, 2131689817);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showText(activity.mContext, msg);
    }
}
