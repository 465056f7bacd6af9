package com.nordeno.hs.ui.work.calendar;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.RefreshListEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles a save made from CalendarActivity: code 0 posts a RefreshListEvent and toasts the same
 * string resource the add-screen callbacks use, without finishing the activity, while failure data
 * and errors only toast.
 */
class CalendarSaveCallback extends ResultCallback<BaseResult> {
    final CalendarActivity activity;

    CalendarSaveCallback(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult t) {
        // Non-zero codes delivered to onSuccess are silently ignored.
        if (t.getCode() == 0) {
            EventBus.getDefault().post(new RefreshListEvent());
            ToastUtil.show(activity.mContext, 2131689818);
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
