/*
 * Handles the result of posting a reply on the detail screen. On code 0 it clears the input and
 * builds a local Reply from the stored user info and the sent content instead of reloading the
 * detail. It then raises the reply count, appends the reply view and scrolls the page down.
 * Failures only show a toast.
 */
package com.nordeno.hs.ui.work.notice;

import android.os.Handler;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.UserInfo;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.NoticeDetailResult;
import com.nordeno.hs.util.ToastUtil;

class ReplySubmitCallback extends ResultCallback<BaseResult> {

    final NoticeDetailActivity activity;
    final String content;

    ReplySubmitCallback(NoticeDetailActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onPreRequest() {
        // Re-enables the send button and restores its label before any outcome, so another reply
        // can be sent whether this one succeeded or not.
        activity.btnSend.setEnabled(true);
        activity.btnSend.setText(R.string.send);
    }

    @Override
    public void onSuccess(BaseResult body) {
        if (body.getCode() == 0) {
            activity.etMsg.setText("");
            ToastUtil.showToast(activity.mContext, R.string.leave_success);
            UserInfo userInfo = PrefStore.getUserInfo(activity.mContext);
            // Missing name parts become empty strings, so a user with only a given name shows just
            // that and no "null" text.
            StringBuilder sbName = new StringBuilder()
                    .append(userInfo.familyName == null ? "" : userInfo.familyName)
                    .append(userInfo.name == null ? "" : userInfo.name);

            NoticeDetailResult result = new NoticeDetailResult();
            // Reply is an inner class and needs an enclosing NoticeDetailResult instance; the new
            // result exists only to create it.
            NoticeDetailResult.Reply reply = result.new Reply();
            reply.avatar = userInfo.avatar;
            reply.name = sbName.toString();
            reply.content = ToastUtil.decode(content);
            // The time shown is the device's current time.
            reply.replyTime = System.currentTimeMillis();
            // Example: a count of 4 becomes 5, and the label reads the reply string followed by "
            // ( 5 )".
            activity.replyCount++;
            activity.tvReply.setText(activity.getResources().getString(R.string.reply)
                    + " ( " + activity.replyCount + " )");
            activity.tvReply.setTextColor(activity.getResources().getColor(R.color.gray8));
            activity.addReplyView(reply);
            // The scroll is posted to the handler and runs on a later pass of the message loop,
            // after the new reply view has been laid out; scrolling at once could stop short of
            // it.
            new Handler().post(new ScrollToBottomRunnable(this));
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        ToastUtil.showToast(activity.mContext, R.string.leave_failed);
    }

    @Override
    public void onError(String err) {
        ToastUtil.showMessage(activity.mContext, err);
    }
}
