/*
 * Handles the inspection-info response for InspectionActivity. onPreRequest hides the loading
 * indicator. A success with code 0 stores the data and calls bindInfo, and any other success code
 * does nothing. Failure code 17 shows a confirm dialog whose result can close the page. Other
 * failures and errors show the same generic toast.
 */
package com.nordeno.hs.ui.work.inspection;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.InspectionResult;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

class InspectionDataCallback extends ResultCallback<InspectionResult> {
  final InspectionActivity activity;

  InspectionDataCallback(InspectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPreRequest() {
    this.activity.dismissLoading();
  }

  @Override
  public void onSuccess(InspectionResult inspectionResult) {

      if (inspectionResult.getCode() == 0) {
          activity.inspectionInfo = inspectionResult.getData();
          // taskNo travels on as key_upload_method when InspectionItemClickListener opens an item.
          activity.taskNo = activity.inspectionInfo.uploadMethod;
          activity.bindInfo();
      }

  }

  @Override
  public void onFailureData(InspectionResult inspectionResult) {
      // 任务不存在时提示后关闭页面
      if (inspectionResult.getCode() == 17) {
          // The dialog has no cancel button, and FinishOnSuccessCallback finishes the activity on
          // a true result.
          PopupDialogs.showConfirmNoCancel(activity.mContext, activity.mContext.getResources().getString(R.string.error_task_not_exist), new FinishOnSuccessCallback(this));
      } else {
          ToastUtil.showToast(activity.mContext, R.string.message_9990);
      }

  }

  @Override
  public void onError(String msg) {
    ToastUtil.showToast(this.activity.mContext, R.string.message_9990);
  }
}
