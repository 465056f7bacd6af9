/*
 * Handles the server reply to a submitted maintenance request. Code 0 shows a success toast, posts
 * a SaveEvent and closes the page. Errors and failure codes re-enable the OK button, hide the
 * loading indicator and explain the problem in a toast.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.SaveEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Callback of the result of submitting maintenance requests
 */
class MaintenSubmitCallback extends ResultCallback<BaseResult>
{
    final AddMaintenActivity activity;

    MaintenSubmitCallback(AddMaintenActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPreRequest()
    {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result)
    {
        // A reply with a non-zero code neither closes the page nor re-enables btnOk.
        if (result.getCode() == 0)
        {
            ToastUtil.showToast(activity.mContext, R.string.app_commit_success);
            EventBus.getDefault().post(new SaveEvent());
            activity.finish();
            activity.btnOk.setClickable(true);
        }
    }

    @Override
    public void onError(String msg)
    {
        // Each failure path makes btnOk clickable again so the request can be sent once more.
        activity.btnOk.setClickable(true);
        activity.dismissLoading();
        ToastUtil.showToast(activity.mContext, msg);
    }

    @Override
    public void onFailureData(BaseResult result)
    {
        activity.btnOk.setClickable(true);
        activity.dismissLoading();
        // Code 20 shows the expired-task text, and any other code shows the generic failure text.
        if (result.getCode() == 20)
        {
            ToastUtil.showToast(activity.mContext, R.string.app_task_expired);
        }
        else
        {
            ToastUtil.showToast(activity.mContext, R.string.app_commit_fail2);
        }
    }
}
