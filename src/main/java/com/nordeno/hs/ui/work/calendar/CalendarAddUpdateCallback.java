package com.nordeno.hs.ui.work.calendar;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.RefreshListEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the update response for CalendarAddActivity with the same steps as the save callback:
 * code 0 posts a RefreshListEvent, toasts a string resource and finishes the activity; failure
 * data or an error only toasts, so the edit screen stays open.
 */
class CalendarAddUpdateCallback extends ResultCallback<BaseResult> {
    final CalendarAddActivity activity;

    CalendarAddUpdateCallback(CalendarAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult t) {
        // A non-zero code reaching onSuccess does nothing: no toast, and the activity is not
        // finished.
        if (t.getCode() == 0) {
            EventBus.getDefault().post(new RefreshListEvent());
            ToastUtil.show(activity.mContext, 2131689818);
            activity.finish();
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
