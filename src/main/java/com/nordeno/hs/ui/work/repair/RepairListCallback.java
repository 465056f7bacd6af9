/*
 * Loads the repair list into RepairActivity. Success replaces repairs, hides the empty view and
 * refreshes the list and the counters. Failure or error clears repairs and shows the empty or
 * error state. onPreRequest ends refreshing on pullHolder.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.RepairListResult;

class RepairListCallback extends ResultCallback<RepairListResult> {
    final RepairActivity activity;

    RepairListCallback(RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.pullHolder.endRefreshing();
    }

    @Override
    public void onSuccess(RepairListResult body) {
        if (body.getCode() == 0) {
            activity.repairs = body.getData();
            // isLoading guards the header: the item_repair layout is added as a list header once,
            // on the first successful load, and later loads skip it.
            if (!activity.isLoading) {
                View title = activity.inflater.inflate(R.layout.item_repair, null);
                activity.lvRepair.addHeaderView(title);
                activity.isLoading = true;
            }
            activity.emptyView.hide();
            activity.refreshList();
            activity.refreshCounters();
        }
    }

    @Override
    public void onFailureData(RepairListResult body) {
        activity.emptyView.showEmpty(null);
        activity.repairs = null;
        activity.refreshCounters();
    }

    @Override
    public void onError(String msg) {
        activity.emptyView.showError((String) null);
        activity.repairs = null;
        activity.refreshCounters();
    }
}
