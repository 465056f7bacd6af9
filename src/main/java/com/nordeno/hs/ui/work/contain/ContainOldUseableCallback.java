/*
 * Shows a list response in ContainOldFragment. A zero code replaces the records, hides the empty
 * view and refreshes the adapter. Failure data shows the empty state, and an error shows its
 * message in the error view.
 */
package com.nordeno.hs.ui.work.contain;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.ContainUseableResult;

class ContainOldUseableCallback extends ResultCallback<ContainUseableResult>{
    final ContainOldFragment fragment;

    ContainOldUseableCallback(ContainOldFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(ContainUseableResult body) {
        // Each response replaces the whole list, since this callback does no paging.
        if (body.getCode() == 0) {
            fragment.records = body.getData();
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
    public void onError(String msg) {
        fragment.emptyView.showError(msg);
    }
}
