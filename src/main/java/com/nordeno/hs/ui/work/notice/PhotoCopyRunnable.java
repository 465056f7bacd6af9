package com.nordeno.hs.ui.work.notice;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import lib.log.core.Logger;

import com.nordeno.hs.App;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;

/**
 * Copies the picked cover photo to targetPath and opens the system crop activity on that copy. The
 * crop writes over the copy, which comes back as cropFile under request code 4.
 */
class PhotoCopyRunnable implements Runnable {
    final NoticeAddActivity activity;
    final String sourcePath;
    final String targetPath;

    PhotoCopyRunnable(NoticeAddActivity activity, String sourcePath, String targetPath) {
        this.activity = activity;
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
    }

    @Override
    public void run() {
        try {
            // Cropping the copy leaves the picked file unchanged.
            ToastUtil.copyFile(sourcePath, targetPath);
        } catch (Exception e) {
            Logger.log(e.toString());
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    activity.cropFile = new File(targetPath);
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        Uri contentUri = FileProvider.getUriForFile(activity.mContext, App.getInstance().getPackageName() + ".fileProvider", activity.cropFile);
                        intent.setDataAndType(contentUri, "image/*");
                    } else {
                        intent.setDataAndType(Uri.fromFile(activity.cropFile), "image/*");
                    }
                    intent.putExtra("crop", "true");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, intent.getData());
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG);
                    intent.putExtra("scale", true);
                    intent.putExtra("scaleUpIfNeeded", true);
                    intent.putExtra("return-data", false);
                    activity.startActivityForResult(intent, 4);
                } catch (Exception e) {
                    // No crop activity, or no file provider: the copy is used as it is.
                    Logger.log(e.toString());
                    activity.mPhotosSnpl.addLastItem(targetPath);
                }
            }
        });
    }
}
