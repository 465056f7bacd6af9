/*
 * Handles the registration reply. onPreRequest dismisses the loading indicator, and code 0 shows a
 * success toast and closes the screen. Failure replies give codes 5, 8 and 20 their own toasts and
 * any other code a general one. onError shows the given message text.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

class RegisterResultCallback extends ResultCallback<BaseResult> {
  final RegisterActivity activity;

  RegisterResultCallback(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPreRequest() {
    activity.dismissLoading();
  }

  @Override
  public void onSuccess(BaseResult body) {
    if (body.getCode() == 0) {
      ToastUtil.showToast(activity.mContext, 2131690416);
      activity.finish();
    }
  }

  @Override
  public void onFailureData(BaseResult body) {
    if (body.getCode() == 5) {
      ToastUtil.showToast(activity.mContext, 2131690418);
    } else if (body.getCode() == 8) {
      ToastUtil.showToast(activity.mContext, 2131690791);
    } else if (body.getCode() == 20) {
      ToastUtil.showToast(activity.mContext, 2131690419);
    } else {
      ToastUtil.showToast(activity.mContext, 2131690415);
    }
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showMessage(activity.mContext, msg);
  }
}
