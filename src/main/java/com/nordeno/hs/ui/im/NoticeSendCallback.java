/*
 * After a notice request, opens the detail of the stored notice with the stored mode, whatever the
 * outcome. The second argument is 2 on a code-0 reply or a network error, and 1 when the server
 * reports failure. A success reply with another code opens nothing.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;

class NoticeSendCallback extends ResultCallback<BaseResult> {
    NoticeListActivity activity;
    String noticeId;
    int mode;

    NoticeSendCallback(NoticeListActivity activity, String noticeId, int mode) {
        this.activity = activity;
        this.noticeId = noticeId;
        this.mode = mode;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(BaseResult body) {
        if (body.getCode() == 0) {
            activity.openNoticeDetail(noticeId, 2, mode);
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        activity.openNoticeDetail(noticeId, 1, mode);
    }

    @Override
    public void onError(String msg) {
        activity.openNoticeDetail(noticeId, 2, mode);
    }
}
