/*
 * Fills the detail screen from the detail request. Code 0 stores the data in activity.notice,
 * hides the empty view and renders it with showDetail. Failure code 18 shows the deleted-notice
 * message, any other failure shows a plain empty state, and an error shows its text.
 */
package com.nordeno.hs.ui.work.notice;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.FilterEvent;
import com.nordeno.hs.model.result.NoticeDetailResult;

import org.greenrobot.eventbus.EventBus;

class NoticeDetailCallback extends ResultCallback<NoticeDetailResult> {

    final NoticeDetailActivity activity;

    NoticeDetailCallback(NoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
        // The FilterEvent is posted before the outcome is known, so EventBus subscribers hear of
        // every detail load, whatever its result.
        EventBus.getDefault().post(new FilterEvent());
    }

    @Override
    public void onSuccess(NoticeDetailResult body) {
        if (body.getCode() == 0) {
            activity.notice = body.getData();
            activity.emptyView.hide();
            activity.showDetail();
        }
    }

    @Override
    public void onFailureData(NoticeDetailResult body) {
        if (body.getCode() == 18) {
            activity.emptyView.showEmptyResource(R.string.notice_deleted);
        } else {
            activity.emptyView.showEmpty(null);
        }
    }

    @Override
    public void onError(String err) {
        activity.emptyView.showError(err);
    }
}
