/*
 * Handles one page of the remedy list for CompenListFragment, choosing behaviour by the fragment's
 * pageIndex. Page 1 replaces the fragment's list and, the first time only, adds a header row to
 * the ListView, while later pages append. After any successful page the empty view is hidden and
 * the adapter is given the list and refreshed. Failures change the screen only on page 1, showing
 * the empty or the error state.
 */
package com.nordeno.hs.ui.work.compen;

import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.CompenListResult;

/**
 * 查询补救列表
 */
class CompenListCallback extends ResultCallback<CompenListResult> {
    final CompenListFragment fragment;

    CompenListCallback(CompenListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreRequest() {
        // Ends the matching gesture: page 1 was a pull-to-refresh and any higher page was a
        // load-more.
        if (fragment.pageIndex == 1)
            fragment.pullHolder.endRefreshing();
        else
            fragment.pullHolder.endLoadingMore();
    }

    @Override
    public void onSuccess(CompenListResult body) {
        if (body.getCode() == 0) {
            if (fragment.pageIndex == 1) {
                fragment.compens = body.getData();
                // isLoading is used here as a once-only flag, so repeated page-1 loads do not
                // stack extra header views.
                if (!fragment.isLoading) {
                    View headerView = fragment.layoutInflater.inflate(2131427735, null);
                    TextView tvDate = headerView.findViewById(R.id.tv_date);
                    // For any type other than 0, the header's date label gets a different text
                    // resource.
                    if (fragment.type != 0)
                        tvDate.setText(2131689828);
                    fragment.lvCompen.addHeaderView(headerView);
                    fragment.isLoading = true;
                }
            } else
                fragment.compens.addAll(body.getData());
            fragment.emptyView.hide();
            fragment.adapter.setDatas(fragment.compens);
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(CompenListResult body) {
        // On later pages a failure keeps the rows already shown.
        if (fragment.pageIndex == 1) {
            fragment.emptyView.showEmpty(null);
        }
    }

    @Override
    public void onError(String errMsg) {
        if (fragment.pageIndex == 1) {
            fragment.emptyView.showError((String) null);
        }
    }
}
