/*
 * Handles the check detail request: code 0 hands the data to CheckDetailActivity.showDetail, while
 * other codes, data failures and errors leave the screen as it is, apart from the loading
 * indicator hidden before the request.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.CheckDetailResult;

class CheckDetailCallback extends ResultCallback<CheckDetailResult> {
    final CheckDetailActivity activity;
    CheckDetailCallback(CheckDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(CheckDetailResult body) {
        if (body.getCode() == 0) {
            activity.showDetail(body.getData());
        }
    }

    @Override
    public void onFailureData(CheckDetailResult body) {

    }

    @Override
    public void onError(String msg) {

    }
}
