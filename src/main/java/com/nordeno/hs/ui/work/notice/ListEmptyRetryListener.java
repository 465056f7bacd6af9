/*
 * Retry button handler for a list fragment's empty view: each press calls the fragment's
 * loadNotices to fetch the list again.
 */
package com.nordeno.hs.ui.work.notice;

import com.nordeno.hs.ui.view.EmptyView;

class ListEmptyRetryListener implements EmptyView.OnButtonClickListener {

    final NoticeListFragment fragment;

    ListEmptyRetryListener(NoticeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick() {
        fragment.loadNotices();
    }
}
