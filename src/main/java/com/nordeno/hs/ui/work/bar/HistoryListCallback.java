/*
 * Applies one page of date-grouped sales history to BarHistoryActivity. A pageIndex of 0 marks a
 * refresh, and any other value marks a load-more page.
 */
package com.nordeno.hs.ui.work.bar;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BarHistoryResult;

class HistoryListCallback extends ResultCallback<BarHistoryResult> {
    BarHistoryActivity activity;

    HistoryListCallback(BarHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // Stops the pull holder's matching spinner: the refresh spinner for the first page, the
        // load-more spinner otherwise.
        if (activity.pageIndex == 0) {
            activity.pullHolder.endRefreshing();
        } else {
            activity.pullHolder.endLoadingMore();
        }
    }

    @Override
    public void onSuccess(BarHistoryResult body) {
        if (body.getCode() == 0) {
            // Page 0 replaces the list with the response; later pages are appended to the rows
            // kept from earlier pages.
            if (activity.pageIndex == 0) {
                activity.histories = body.getData();
            } else {
                activity.histories.addAll(body.getData());
            }
            activity.emptyView.hide();
            activity.adapter.setData(activity.histories);
            activity.adapter.notifyDataSetChanged();
            // Only a fresh first page opens the top group, when it has one (a user without sales has none).
            if (activity.pageIndex == 0 && !activity.histories.isEmpty()) {
                activity.elvHistory.expandGroup(0);
            }
        }
    }

    @Override
    public void onFailureData(BarHistoryResult body) {
        // Only the first page switches to the empty or error state; a failed later page keeps the
        // rows already shown.
        if (activity.pageIndex == 0) {
            activity.emptyView.showEmpty(null);
        }
    }

    @Override
    public void onError(String errorString) {
        if (activity.pageIndex == 0) {
            activity.emptyView.showError((String) null);
        }
    }
}
