/*
 * Handles the server reply to a notice submission for AddNoticeActivity. A code-0 reply hands the
 * new notice id, the title and a shortened content back to the caller as RESULT_OK, then closes
 * the screen. Failures and errors only show a toast.
 */
package com.nordeno.hs.ui.im;

import android.app.Activity;
import android.content.Intent;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.StringResult;
import com.nordeno.hs.util.ToastUtil;

class AddNoticeResultCallback extends ResultCallback<StringResult> {
    AddNoticeActivity activity;

    AddNoticeResultCallback(AddNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // Clearing committing means a later AddNoticeMemberMergeTask will not call sendNotice
        // again.
        activity.committing = false;
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(StringResult body) {
        if (body.getCode() == 0) {
            String noticeId = body.getData();
            Intent intent = new Intent();
            intent.putExtra("notice_id", noticeId);
            intent.putExtra("notice_title", activity.noticeTitle);

            String contentShowInChat = activity.noticeContent;
            // Content over 50 characters is cut to its first 49, so a 60-character text becomes 49
            // characters.
            if (contentShowInChat.length() > 50) {
                contentShowInChat = contentShowInChat.substring(0, 49);
            }
            intent.putExtra("notice_content", contentShowInChat);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void onFailureData(StringResult body) {
        ToastUtil.show(activity.mContext, R.string.submit_failed);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
