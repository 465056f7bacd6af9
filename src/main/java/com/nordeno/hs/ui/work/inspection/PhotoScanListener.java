/*
 * Logs the scanned file path under the tag TAG when the media scanner reports completion. It does
 * nothing further.
 */
package com.nordeno.hs.ui.work.inspection;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class PhotoScanListener implements MediaScannerConnection.OnScanCompletedListener {
  final InspectionAddActivity activity;

  PhotoScanListener(InspectionAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScanCompleted(String path, Uri uri) {
    Log.i("TAG", "onScanCompleted" + path);
  }
}
