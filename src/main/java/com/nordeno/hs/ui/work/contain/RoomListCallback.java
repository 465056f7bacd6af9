/*
 * Applies a page of room results to ContainActivity, choosing by pageIndex. onPreRequest ends the
 * loading dialog for page 1 and the load-more footer otherwise. onSuccess with code 0 replaces
 * roomMen on page 1 or appends to it on later pages, then refreshes the adapter and hides the
 * empty view; other codes change nothing. Failure data shows the empty message, and errors show
 * their text.
 */
package com.nordeno.hs.ui.work.contain;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.RoomManResult;

class RoomListCallback extends ResultCallback<RoomManResult> {
    final ContainActivity activity;

    RoomListCallback(ContainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        if (activity.pageIndex == 1) {
            activity.dismissLoading();
        } else {
            activity.pullHolder.endLoadingMore();
        }
    }

    @Override
    public void onSuccess(RoomManResult body) {
        if (body.getCode() != 0) {
            return;
        }
        if (activity.pageIndex == 1) {
            activity.roomMen = body.getData();
        } else {
            // Appending needs roomMen to be non-null, so page 1 must have succeeded before any
            // later page.
            activity.roomMen.addAll(body.getData());
        }
        activity.adapter.setDatas(activity.roomMen);
        activity.adapter.notifyDataSetChanged();
        activity.emptyView.hide();
    }

    @Override
    public void onFailureData(RoomManResult body) {
        activity.emptyView.showEmptyResource(R.string.hint_empty);
    }

    @Override
    public void onError(String error) {
        activity.emptyView.showError(error);
    }
}
