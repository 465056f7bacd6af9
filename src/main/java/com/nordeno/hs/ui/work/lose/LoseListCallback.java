/*
 * Applies paged lose-list replies to LoseListFragment. Page 1 replaces loses, and any other page
 * appends to it. Both then go to the adapter, and failures change the screen only on page 1.
 */
package com.nordeno.hs.ui.work.lose;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.LoseListResult;

class LoseListCallback extends ResultCallback<LoseListResult> {
    final LoseListFragment fragment;

    LoseListCallback(LoseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreRequest() {
        // Stops the pull indicator that matches the request: refresh for page 1, load-more for any
        // later page.
        if (fragment.page == 1) {
            fragment.pullHolder.endRefreshing();
        } else {
            fragment.pullHolder.endLoadingMore();
        }
    }

    @Override
    public void onSuccess(LoseListResult body) {
        if (body.getCode() == 0) {
            if (fragment.page == 1) {
                fragment.loses = body.getData();
                // 列表头只添加一次
                if (!fragment.loading) {
                    View vw = fragment.inflater.inflate(R.layout.header_losecount, null);
                    fragment.lvLost.addHeaderView(vw);
                    fragment.loading = true;
                }

            } else {
                // Later pages append to the list from earlier pages, so page 1 must have loaded
                // first for loses to hold rows.
                fragment.loses.addAll(body.getData());
            }

            fragment.emptyView.hide();

            fragment.adapter.setDatas(fragment.loses);
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(LoseListResult body) {
        // Failures on later pages keep the rows already shown rather than replacing them with the
        // empty view.
        if (fragment.page == 1) {
            fragment.emptyView.showEmpty(null);
        }
    }

    @Override
    public void onError(String msg) {
        if (fragment.page == 1) {
            fragment.emptyView.showError((String) null);
        }
    }
}
