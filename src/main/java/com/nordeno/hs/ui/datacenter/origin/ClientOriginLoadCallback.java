/*
 * Handles the list screen's origin response: the pre-request hook dismisses the loading indicator,
 * and a zero code stores the origins and refreshes the list.
 */
package com.nordeno.hs.ui.datacenter.origin;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.ClientOriginResult;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

class ClientOriginLoadCallback extends ResultCallback<ClientOriginResult> {

    private final ClientOriginActivity activity;

    ClientOriginLoadCallback(ClientOriginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(ClientOriginResult body) {
        if (body.getCode() == 0) {
            activity.origins = body.getData();
            activity.refresh();
        }
    }

    @Override
    public void onFailureData(ClientOriginResult body) {
        // Code -1 gets a confirm dialog with no cancel button and a null action; every other
        // failure code shows the same generic toast.
        if (body.getCode() == -1) {
            PopupDialogs.showConfirmNoCancel(activity.mContext, activity.getString(2131689862), null);
        } else {
            ToastUtil.show(activity.mContext, 2131689870);
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Transport errors show the error text directly.
        ToastUtil.showError(activity.mContext, errorMsg);
    }
}
