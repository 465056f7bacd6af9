/*
 * Uploads the activity's files one at a time and submits the inspection once all of their URLs
 * have arrived. Each success appends the returned URL, advances fileIndex and uploads the next
 * file in fileMap. When imageUrls matches the photo count in mPhotosSnpl, commitInspection runs.
 * An error, or a null pointer while reading the response, hides loading, resets fileIndex to 0,
 * drops fileMap and shows the error text.
 */
package com.nordeno.hs.ui.work.inspection;

import com.nordeno.hs.model.normal.FileUpload;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;

class InspectionUploadCallback extends com.nordeno.hs.b.FileUploadCallback<FileUpload> {
  final InspectionAddActivity activity;

  InspectionUploadCallback(InspectionAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBefore(com.lzy.okgo.request.BaseRequest request) {
    super.onBefore(request);
  }

  @Override
  public void onSuccess(FileUpload responseData, okhttp3.Call call, okhttp3.Response response) {
      try {
          String upedUrl = responseData.data.url;
          lib.log.core.Logger.log("uploaded file: " + upedUrl);
          activity.imageUrls.add(upedUrl);
          activity.fileIndex++;
          // 逐个上传剩余的文件
          if (activity.fileIndex < activity.fileMap.size()) {
              File file = activity.fileMap.get(activity.fileIndex);
              activity.uploadFile(file);
          }

          // This check runs after every success, but it passes only when the last URL has been
          // added.
          if (activity.imageUrls.size() == activity.mPhotosSnpl.getData().size()) {
              activity.commitInspection();
          }
      } catch (NullPointerException e) {
          e.printStackTrace();
          activity.dismissLoading();
          // Resetting the index and the map lets a later attempt start again from the first file.
          activity.fileIndex = 0;
          activity.fileMap = null;
          ToastUtil.showText(activity.mContext, "onError:" + e.toString());
      }
  }

  @Override
  public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
    super.onError(call, response, e);
    lib.log.core.Logger.log("onError:" + e.toString());
    this.activity.dismissLoading();
    this.activity.fileIndex = 0;
    this.activity.fileMap = null;
    ToastUtil.showText(this.activity.mContext, "onError:" + e.toString());
  }

  @Override
  public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    lib.log.core.Logger.log("upload progress: upProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
  }
}
