/*
 * Loads the usable-quantity records for ContainRemainFragment. A zero code replaces the fragment's
 * records and, the first time only, adds a header row to the list. It then hides the empty view
 * and refreshes the adapter. Failure data shows the empty state, and an error shows its message.
 */
package com.nordeno.hs.ui.work.contain;

import android.view.View;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.ContainUseableResult;

/**
 * 查询可用物品数量
 */
class ContainUseableCallback extends ResultCallback<ContainUseableResult> {
    final ContainRemainFragment fragment;

    ContainUseableCallback(ContainRemainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(ContainUseableResult body) {
        if (body.getCode() == 0) {
            fragment.records = body.getData();
            // pendingRefresh marks that the header has been added, so later successful loads do
            // not add it again.
            if (!fragment.pendingRefresh) {
                View headerView = fragment.inflater.inflate(2131427736, null);
                fragment.lvRemain.addHeaderView(headerView);
                fragment.pendingRefresh = true;
            }
            fragment.emptyView.hide();
            fragment.adapter.setDatas(fragment.records);
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(ContainUseableResult body) {
        fragment.emptyView.showEmpty(null);
    }

    @Override
    public void onError(String errMsg) {
        // Unlike failure data, a transport error passes its message on to the error view.
        fragment.emptyView.showError(errMsg);
    }
}
