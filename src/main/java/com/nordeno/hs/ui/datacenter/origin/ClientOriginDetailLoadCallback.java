/*
 * Handles the response for the detail screen: the pre-request hook dismisses the loading
 * indicator, a zero code stores the origins and starts the chart animation, and failures show a
 * toast.
 */
package com.nordeno.hs.ui.datacenter.origin;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.ClientOriginResult;
import com.nordeno.hs.util.ToastUtil;

class ClientOriginDetailLoadCallback extends ResultCallback<ClientOriginResult> {

    private final ClientOriginDetailActivity activity;

    ClientOriginDetailLoadCallback(ClientOriginDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(ClientOriginResult body) {
        // A successful response with a non-zero code changes nothing and shows no message.
        if (body.getCode() == 0) {
            activity.origins = body.getData();
            activity.playChartAnimation();
        }
    }

    @Override
    public void onFailureData(ClientOriginResult body) {
        ToastUtil.show(activity.mContext, 2131689870);
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showError(activity.mContext, errorMsg);
    }
}
