/*
 * Collects the prepared photo files into the activity's fileMap, keyed by photo index, and starts
 * the upload once every photo has reported back. Success and error both fill this index's slot,
 * the first with a file and the second with null. That lets the map reach the photo count either
 * way. If any slot holds null, a message is shown instead of uploading.
 */
package com.nordeno.hs.ui.work.inspection;

import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.download.DownloadListener;

import java.io.File;

class PhotoUploadCallback implements DownloadListener {
  final InspectionAddActivity activity;
  /**
   * This photo's position in mPhotosSnpl, which is also its key in fileMap.
   */
  final int index;

  PhotoUploadCallback(InspectionAddActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onSuccess(File file) {
    this.activity.fileMap.put(this.index, file);
    // 所有图片都处理完后开始上传
    uploadIfComplete();

  }

  /**
   * For example, with three photos the third report makes the size 3, and only then is the upload
   * started or refused.
   */
  private void uploadIfComplete() {
    if (this.activity.fileMap.size() == this.activity.mPhotosSnpl.getData().size()) {
        if (this.activity.fileMap.containsValue(null)) {
            ToastUtil.showText(this.activity.mContext, "File文件为空！");
        } else {
            activity.uploadFromMap(activity.fileMap);
        }
    }
  }

  @Override
  public void onError(Throwable error) {
    this.activity.dismissLoading();
    lib.log.core.Logger.log(error.toString());
    // Storing null keeps the count moving, so a failed photo still lets the completeness check
    // run.
    this.activity.fileMap.put(this.index, null);
    uploadIfComplete();
  }
}
