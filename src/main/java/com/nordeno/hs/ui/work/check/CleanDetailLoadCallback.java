/*
 * Loads the clean detail for CleanDetailActivity, dismissing the loading indicator first. A zero
 * code passes the data to showDetail, and the llBtns button row is made visible only when the
 * activity's type equals "06". Failure data and errors are ignored, so the screen stays as it was.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.CleanDetailResult;

class CleanDetailLoadCallback extends ResultCallback<CleanDetailResult> {
    final CleanDetailActivity activity;

    CleanDetailLoadCallback(CleanDetailActivity cleanDetailActivity) {
        this.activity = cleanDetailActivity;
    }

    @Override
    public void onPreRequest() {
        this.activity.dismissLoading();
    }

    @Override
    public void onSuccess(CleanDetailResult cleanDetailResult) {
        if (cleanDetailResult.getCode() == 0) {
            this.activity.showDetail(cleanDetailResult.getData());
            if (this.activity.type != null && this.activity.type.equals("06")) {
                this.activity.llBtns.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailureData(CleanDetailResult cleanDetailResult) {
    }

    @Override
    public void onError(String str) {
    }
}
