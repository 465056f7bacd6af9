/*
 * Refreshes VoteResultActivity's header. The loading indicator closes when the request starts, and
 * a code 0 result replaces detailInfo and rebinds the header. Failures and errors are ignored, so
 * the old header stays.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.NoticeDetailResult;

class VoteResultRefreshCallback extends ResultCallback<NoticeDetailResult> {
    final VoteResultActivity activity;

    VoteResultRefreshCallback(VoteResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(NoticeDetailResult result) {
        if (result.getCode() == 0) {
            activity.detailInfo = result.getData();
            activity.bindHeader();
        }
    }

    @Override
    public void onFailureData(NoticeDetailResult result) {

    }

    @Override
    public void onError(String error) {

    }
}
