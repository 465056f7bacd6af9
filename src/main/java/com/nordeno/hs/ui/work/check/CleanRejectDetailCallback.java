/*
 * Fills CleanRejectDetailActivity with the fetched clean detail when the reply code is 0.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.CleanDetailResult;

class CleanRejectDetailCallback extends ResultCallback<CleanDetailResult> {
    final CleanRejectDetailActivity activity;

    CleanRejectDetailCallback(CleanRejectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
        // The root view is made visible on every reply, before the body is handled.
        activity.mRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(CleanDetailResult body) {
        if (body.getCode() == 0) {
            activity.showDetail(body.getData());
        }
    }

    /**
     * Failure data and errors are ignored, so the screen stays visible with no detail filled in.
     */
    @Override
    public void onFailureData(CleanDetailResult body) {
    }


    @Override
    public void onError(String msg) {

    }
}
