/*
 * Handles the reply-send response for InspectionActivity. onPreRequest re-enables the send button
 * and restores its label. A success with code 0 clears the input, builds a local InspectionMsg
 * from the stored user info and the sent content, appends it to messages and re-renders the
 * replies. Code -1 on failure makes the screen read-only and posts HomeEvent and
 * LoadingToggle(false). Other failures and errors show a toast.
 */
package com.nordeno.hs.ui.work.inspection;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.HomeEvent;
import com.nordeno.hs.c.LoadingToggle;
import com.nordeno.hs.model.normal.InspectionMsg;
import com.nordeno.hs.model.normal.UserInfo;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

class SendMessageCallback extends ResultCallback<BaseResult> {
  final InspectionActivity activity;
  /**
   * The text that was sent. It is reused as the content of the locally added reply.
   */
  final String content;

  SendMessageCallback(InspectionActivity activity, String content) {
    this.activity = activity;
    this.content = content;
  }

  @Override
  public void onPreRequest() {
    this.activity.btnSend.setEnabled(true);
    this.activity.btnSend.setText(R.string.send);
  }

  @Override
  public void onSuccess(BaseResult baseResult) {
      if (baseResult.getCode() == 0) {
          this.activity.etMsg.setText("");
          ToastUtil.showToast(this.activity.mContext, R.string.message_9992);
          UserInfo userInfo = PrefStore.getUserInfo(this.activity.mContext);
          // A missing part of the name becomes empty. For example, a null family name with name
          // "X" gives "X" rather than "nullX".
          String familyName = userInfo.familyName == null ? "" : userInfo.familyName;
          String name = userInfo.name == null ? "" : userInfo.name;
          String fullName = familyName + name;
          InspectionMsg replyNew = new InspectionMsg();
          replyNew.userAvatar = userInfo.avatar;
          replyNew.username = fullName;
          replyNew.content = this.content;
          // The time comes from the device clock when the response arrives.
          replyNew.createtime = System.currentTimeMillis();
          // messages may still be null if no replies were loaded, so a new list is created before
          // adding.
          if (this.activity.messages == null) {
              this.activity.messages = new ArrayList<>();
          }

          this.activity.messages.add(replyNew);
          this.activity.renderReplies();
      }

  }

  @Override
  public void onFailureData(BaseResult baseResult) {
      if (baseResult.getCode() == -1) {
          ToastUtil.showToast(this.activity.mContext, R.string.error_no_inspection);
          this.activity.readOnly = true;
          EventBus.getDefault().post(new HomeEvent());
          EventBus.getDefault().post(new LoadingToggle(false));
      } else {
          ToastUtil.showToast(this.activity.mContext, R.string.message_9996);
      }

  }

  @Override
  public void onError(String msg) {
    ToastUtil.showText(this.activity.mContext, msg);
  }
}
