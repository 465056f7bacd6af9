/*
 * Handles the reply to a registration code request: code 0 starts the code button's countdown, and
 * a failure reply shows one toast for code 5 and another for any other code, then resets the
 * button. onError shows the given message.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

class RegisterCodeCallback extends ResultCallback<BaseResult> {
  final RegisterActivity activity;

  RegisterCodeCallback(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPreRequest() {
  }

  @Override
  public void onSuccess(BaseResult body) {
    if (body.getCode() == 0) {
      activity.btnCode.startCountDown();
    }
  }

  @Override
  public void onFailureData(BaseResult body) {
    if (body.getCode() == 5) {
      ToastUtil.showToast(activity.mContext, 2131690418);
    } else {
      ToastUtil.showToast(activity.mContext, 2131690002);
    }
    activity.btnCode.resetToDefault();
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showMessage(activity.mContext, msg);
  }
}
