/*
 * Handles the result of sending a reply to a group notice. On success it clears the input, appends
 * a locally built reply for the current user, raises the reply counter and scrolls to the bottom,
 * without reloading the notice. Failures and errors only show a toast.
 */
package com.nordeno.hs.ui.im;

import android.os.Handler;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.UserInfo;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.NoticeDetailResult;
import com.nordeno.hs.util.ToastUtil;

class ReplySendCallback extends ResultCallback<BaseResult> {
    final GroupNoticeDetailActivity activity;
    final String content;

    ReplySendCallback(GroupNoticeDetailActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onPreRequest() {
        // Re-enables the send button and resets its label to the send text.
        activity.btnSend.setEnabled(true);
        activity.btnSend.setText(R.string.send);
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result.getCode() == 0) {
            activity.etMsg.setText("");
            ToastUtil.showToast(activity.mContext, R.string.reply_success);

            UserInfo user = PrefStore.getUserInfo(activity.mContext);
            StringBuilder sb = new StringBuilder();
            // The display name is familyName followed by name, with null parts treated as empty.
            // For example, familyName "Li" and a null name give "Li".
            sb.append(user.familyName == null ? "" : user.familyName);
            sb.append(user.name == null ? "" : user.name);
            String userName = sb.toString();
            // Reply is an inner class, so an outer NoticeDetailResult instance is created only to
            // construct it.
            NoticeDetailResult.Reply reply = new NoticeDetailResult().new Reply();
            reply.avatar = user.avatar;
            reply.name = userName;
            // The sent text passes through ToastUtil.decode before display, and the reply time is
            // the local clock.
            reply.content = ToastUtil.decode(content);
            reply.replyTime = System.currentTimeMillis();

            // For example, a count of 3 becomes 4 and the label reads the R.string.reply text
            // followed by " ( 4 )".
            activity.replyCount += 1;
            activity.tvReply.setText(activity.getResources().getString(R.string.reply)
                    + " ( " + activity.replyCount + " )");
            activity.tvReply.setTextColor(activity.getResources().getColor(R.color.f59));

            // The row is added first and the scroll is posted to run after this callback returns,
            // so the new row can be laid out before scrolling.
            activity.addReplyView(reply);

            // 滚动到底部
            new Handler().post(new ScrollToBottomRunnable(this));
        }
    }

    @Override
    public void onFailureData(BaseResult result) {
        ToastUtil.showToast(activity.mContext, R.string.reply_fail);
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showMessage(activity.mContext, errorMsg);
    }
}
