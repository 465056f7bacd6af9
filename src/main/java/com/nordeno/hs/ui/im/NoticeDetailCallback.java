/*
 * Applies a loaded notice detail to GroupNoticeDetailActivity, or shows an empty or error state
 * when it cannot be shown.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.NoticeDetailResult;

class NoticeDetailCallback extends ResultCallback<NoticeDetailResult> {
    final GroupNoticeDetailActivity activity;

    NoticeDetailCallback(GroupNoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(NoticeDetailResult result) {
        if (result.getCode() == 0) {
            // The notice is stored on the activity before the empty view is hidden and the content
            // is filled.
            activity.notice = result.getData();

            activity.emptyView.hide();
            activity.fillNoticeContent();
        }
    }

    @Override
    public void onFailureData(NoticeDetailResult result) {
        // 公告不存在
        if (result.getCode() == 18) {
            activity.emptyView.showEmptyResource(R.string.notice_notexist);
        } else {
            activity.emptyView.showEmpty(null);
        }
    }

    @Override
    public void onError(String errorMsg) {
        // The error text is shown in the empty view.
        activity.emptyView.showError(errorMsg);
    }
}
