/*
 * Fills a notice list fragment from the list request. The pull-to-refresh spinner is ended first.
 * Code 0 replaces fragment.notices, hides the empty view and passes the same list to the adapter.
 * A failure shows the empty state, and an error shows the error state without a message.
 */
package com.nordeno.hs.ui.work.notice;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.NoticeListResult;

class NoticeListCallback extends ResultCallback<NoticeListResult> {

    final NoticeListFragment fragment;

    NoticeListCallback(NoticeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreRequest() {
        fragment.pullHolder.endRefreshing();
    }

    @Override
    public void onSuccess(NoticeListResult body) {
        if (body.getCode() == 0) {
            fragment.notices = body.getData();
            fragment.emptyView.hide();
            fragment.adapter.setDatas(fragment.notices);
            // The adapter redraws only after this notification, so the new list appears.
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(NoticeListResult body) {
        fragment.emptyView.showEmpty(null);
    }

    @Override
    public void onError(String err) {
        fragment.emptyView.showError((String) null);
    }
}
