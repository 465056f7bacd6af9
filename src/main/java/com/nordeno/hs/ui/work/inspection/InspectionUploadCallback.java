package com.nordeno.hs.ui.work.inspection;

import com.nordeno.hs.model.normal.FileUpload;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;

/**
 * Uploads the files in fileMap one at a time, and each success starts the next.
 */
class InspectionUploadCallback extends com.nordeno.hs.callback.FileUploadCallback<FileUpload> {
  final InspectionAddActivity activity;

  InspectionUploadCallback(InspectionAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRequest(b.j.a.i.d_2 request) {
    super.onRequest(request);
  }

  @Override
  public void onSuccess(FileUpload responseData, f.i_2 call, f.M response) {
      try {
          String upedUrl = responseData.data.url;
          b.b.a.d_2.a("uploaded file: " + upedUrl);
          activity.imageUrls.add(upedUrl);
          // Advanced before choosing the next file. For example, with 3 files the first success
          // moves fileIndex to 1 and uploads file 1.
          activity.fileIndex++;
          // 逐个上传剩余的文件
          if (activity.fileIndex < activity.fileMap.size()) {
              File file = activity.fileMap.get(activity.fileIndex);
              activity.uploadFile(file);
          }

          // The inspection is committed only once there is one URL per photo.
          if (activity.imageUrls.size() == activity.mPhotosSnpl.getData().size()) {
              activity.commitInspection();
          }
      } catch (NullPointerException e) {
          e.printStackTrace();
      }
  }

  @Override
  public void onFailure(f.i_2 call, f.M response, Exception e) {
    super.onFailure(call, response, e);
    b.b.a.d_2.a("onError:" + e.toString());
    this.activity.dismissLoading();
    // Failure restarts from index 0 and drops the map, so a new attempt has to rebuild it from the
    // photos.
    this.activity.fileIndex = 0;
    this.activity.fileMap = null;
    ToastUtil.showText(this.activity.mContext, "onError:" + e.toString());
  }

  @Override
  public void onProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    b.b.a.d_2.a("upload progress: upProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
  }
}
