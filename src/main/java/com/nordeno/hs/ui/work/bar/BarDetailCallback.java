/*
 * Handles the response of BarDetailActivity's detail request and moves the activity's empty view
 * between showing the rows, the empty state and the error state.
 */
package com.nordeno.hs.ui.work.bar;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BarDetailResult;

class BarDetailCallback extends ResultCallback<BarDetailResult> {
    BarDetailActivity activity;

    BarDetailCallback(BarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(BarDetailResult body) {
        // Only a code of 0 stores and shows the rows; any other code in a successful response
        // leaves the screen as it was.
        if (body.getCode() == 0) {
            activity.details = body.getData();
            activity.emptyView.hide();
            activity.adapter.setDatas(activity.details);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(BarDetailResult body) {
        activity.emptyView.showEmpty(null);
    }

    @Override
    public void onError(String errorString) {
        activity.emptyView.showError((String) null);
    }
}
