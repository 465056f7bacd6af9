/*
 * Handles the project board response for PjBoardActivity. onPreRequest dismisses the loading
 * indicator. A result with code 0 is stored in pjBoard and shown; other codes are ignored without
 * a message. Failure data and errors show a toast.
 */
package com.nordeno.hs.ui.datacenter.pjboard;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.PjBoardResult;
import com.nordeno.hs.util.ToastUtil;

class PjBoardResultCallback extends ResultCallback<PjBoardResult> {

  final PjBoardActivity activity;

  PjBoardResultCallback(PjBoardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPreRequest() {
    activity.dismissLoading();
  }

  @Override
  public void onSuccess(PjBoardResult result) {
    if (result.getCode() != 0) {
      return;
    }
    activity.pjBoard = result.getData();
    activity.showResult();
  }

  @Override
  public void onFailureData(PjBoardResult result) {
    ToastUtil.showRes(activity.mContext, R.string.no_data);
  }

  @Override
  public void onError(String errorMsg) {
    ToastUtil.showText(activity.mContext, errorMsg);
  }
}
