/*
 * Fills NoticeListActivity from the server reply. It ends the pull-to-refresh animation first. A
 * code-0 reply hides the empty view and loads the notices into the adapter. Failure data shows the
 * empty state, and an error shows the error state.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.NoticeListResult;

class NoticeListCallback extends ResultCallback<NoticeListResult> {
    NoticeListActivity activity;

    NoticeListCallback(NoticeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.pullHolder.endRefreshing();
    }

    @Override
    public void onSuccess(NoticeListResult body) {
        // notices is replaced only on code 0, and the adapter is given that same list before it
        // redraws.
        if (body.getCode() == 0) {
            activity.notices = body.getData();
            activity.emptyView.hide();
            activity.adapter.setDatas(activity.notices);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(NoticeListResult body) {
        activity.emptyView.showEmpty((String) null);
    }

    @Override
    public void onError(String msg) {
        // The error message is not passed on; the error state gets null.
        activity.emptyView.showError((String) null);
    }
}
