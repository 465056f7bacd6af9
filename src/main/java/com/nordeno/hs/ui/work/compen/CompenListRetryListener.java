/*
 * Retry button handler for an EmptyView that makes CompenListFragment issue its list request again
 * through requestList.
 */
package com.nordeno.hs.ui.work.compen;

import com.nordeno.hs.ui.view.EmptyView;

/**
 * 查询补救列表
 */
class CompenListRetryListener implements EmptyView.OnButtonClickListener {
    final CompenListFragment fragment;

    CompenListRetryListener(CompenListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick() {
        fragment.requestList();
    }
}
