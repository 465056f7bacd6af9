/*
 * Handles the inspection-detail response for InspectionAddActivity. onPreRequest hides the loading
 * indicator. A success with code 0 stores the data in inspection and calls bindDetail, and any
 * other success code leaves the screen unchanged. Failed data and transport errors both show the
 * same generic toast.
 */
package com.nordeno.hs.ui.work.inspection;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.InspectionDetailResult;
import com.nordeno.hs.util.ToastUtil;

class InspectionDetailCallback extends ResultCallback<InspectionDetailResult> {
  final InspectionAddActivity activity;

  InspectionDetailCallback(InspectionAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPreRequest() {
    this.activity.dismissLoading();
  }

  @Override
  public void onSuccess(InspectionDetailResult inspectionDetailResult) {

      if (inspectionDetailResult.getCode() == 0) {
          activity.inspection = inspectionDetailResult.getData();
          activity.bindDetail();
      }

  }

  @Override
  public void onFailureData(InspectionDetailResult inspectionDetailResult) {
    ToastUtil.showToast(this.activity.mContext, R.string.message_9990);
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showToast(this.activity.mContext, R.string.message_9990);
  }
}
