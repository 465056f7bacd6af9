/*
 * Handles the search request for LoseSearchActivity by writing straight into the activity's
 * results, adapter and emptyView fields.
 */
package com.nordeno.hs.ui.work.lose;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.LoseListResult;

class SearchCallback extends ResultCallback<LoseListResult> {
    final LoseSearchActivity activity;

    SearchCallback(LoseSearchActivity activity) {
         this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(LoseListResult body) {
        // Only code 0 updates the list: results are stored on the activity, the empty view is
        // hidden, and the adapter gets the keyword and the data before being told to redraw.
        if (body.getCode() == 0) {
            // 填充数据
            activity.results = body.getData();
            activity.emptyView.hide();
            activity.adapter.setKeyword(activity.keyword);
            activity.adapter.setDatas(activity.results);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(LoseListResult body) {
        // Failure data and errors both put the same icon in the empty view and differ only in
        // text.
        activity.emptyView.showEmptyResource(2131690562);
        activity.emptyView.setIconResource(2131165625);
    }

    @Override
    public void onError(String msg) {
        activity.emptyView.showEmpty(msg);
        activity.emptyView.setIconResource(2131165625);
    }
}
