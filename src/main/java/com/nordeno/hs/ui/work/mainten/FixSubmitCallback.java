/*
 * Handles the server reply to submitting a fix from AddFixActivity. A zero code shows a success
 * toast, posts a LoadingEvent(false) and a RefreshListEvent through EventBus, then opens
 * MainActivity. Failure codes and transport errors become toasts.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.c.RefreshListEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.MainActivity;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Callback of the fix result
 */
class FixSubmitCallback extends ResultCallback<BaseResult>
{
    private final AddFixActivity activity;

    FixSubmitCallback(AddFixActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPreRequest()
    {
        // The loading indicator is hidden as the request begins, so none of the later outcomes has
        // to hide it.
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result)
    {
        // A success reply with a non-zero code does nothing here: no toast, no events, no
        // navigation.
        if (result.getCode() == 0)
        {
            ToastUtil.showToast(activity.mContext, R.string.app_commit_success);
            EventBus.getDefault().post(new LoadingEvent(false));
            EventBus.getDefault().post(new RefreshListEvent());

            activity.goActivity(MainActivity.class);
        }
    }

    @Override
    public void onError(String msg)
    {
        ToastUtil.showToast(activity.mContext, msg);
    }

    @Override
    public void onFailureData(BaseResult result)
    {
        // Code 26 shows the over-use text, code 27 shows the server's own message, and any other
        // code shows the generic failure text.
        if (result.getCode() == 26)
        {
            ToastUtil.showToast(activity.mContext, R.string.app_use_exceeded);
        }
        else if (result.getCode() == 27)
        {
            ToastUtil.showToast(activity.mContext, result.getMsg());
        }
        else
        {
            ToastUtil.showToast(activity.mContext, R.string.app_commit_fail2);
        }
    }
}
