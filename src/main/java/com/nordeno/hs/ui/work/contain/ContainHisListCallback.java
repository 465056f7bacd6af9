/*
 * Applies paged history results to ContainHisActivity, and pageNo decides between replacing and
 * appending. Page 1 replaces the records and ends pull-to-refresh, while later pages append and
 * end load-more. After a merge, markFirstOfDate runs before the adapter refreshes. Failures show
 * the empty or error view only on page 1.
 */
package com.nordeno.hs.ui.work.contain;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.ContainHisResult;

class ContainHisListCallback extends ResultCallback<ContainHisResult> {
    final ContainHisActivity activity;

    ContainHisListCallback(ContainHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // Stops the indicator that matches the page: refresh for page 1, load-more for any later
        // page.
        if (activity.pageNo == 1) {
            activity.pullHolder.endRefreshing();
        } else {
            activity.pullHolder.endLoadingMore();
        }
    }

    @Override
    public void onSuccess(ContainHisResult body) {
        if (body.getCode() == 0) {
            if (activity.pageNo == 1) {
                activity.records = body.getData();
            } else {
                activity.records.addAll(body.getData());
            }
            // Called after the merge and before setDatas, so it sees the full list the adapter
            // will show.
            activity.markFirstOfDate();
            activity.emptyView.hide();
            activity.hisAdapter.setDatas(activity.records);
            activity.hisAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(ContainHisResult body) {
        // On later pages a failure keeps the rows already shown and changes no view.
        if (activity.pageNo == 1) {
            activity.emptyView.showEmpty(null);
        }
    }

    @Override
    public void onError(String msg) {
        if (activity.pageNo == 1) {
            activity.emptyView.showError((String) null);
        }
    }
}
