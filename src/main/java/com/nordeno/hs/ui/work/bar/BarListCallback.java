/*
 * Handles the answer to BarActivity's bar goods list request. A good answer with items restores
 * counts and builds tabs; anything else shows the empty view.
 */
package com.nordeno.hs.ui.work.bar;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BarResult;

class BarListCallback extends ResultCallback<BarResult> {
    final BarActivity activity;

    BarListCallback(BarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(BarResult body) {
        // A success response with a code other than 0 changes nothing, so the empty view stays as
        // it was.
        if (body.getCode() == 0) {
            activity.emptyView.hide();
            activity.groups = body.getData();
            // restoreGoodsCounts runs before buildTabs. An empty or null list shows the empty
            // state instead.
            if (activity.groups != null && activity.groups.size() > 0) {
                activity.restoreGoodsCounts();
                activity.buildTabs();
            } else {
                activity.emptyView.showEmpty(null);
            }
        }
    }

    @Override
    public void onFailureData(BarResult body) {
        activity.emptyView.showEmpty(null);
    }

    @Override
    public void onError(String msg) {
        activity.emptyView.showEmpty(null);
    }
}
