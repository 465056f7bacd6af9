/*
 * Opens one notice attachment when its view is tapped. Names containing "jpg", "png" or "jpeg" go
 * by URL to the photo-preview screen. Other files are opened from disk when a stored local path
 * exists and the file is still there; otherwise they are downloaded through the detail activity.
 * The fields are fixed at construction, one listener per attachment view.
 */
package com.nordeno.hs.ui.work.notice;

import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.FileOpener;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;

class AttachmentClickListener implements View.OnClickListener {

    final NoticeDetailActivity activity;
    final String fileName;
    final String fileUrl;
    final String savedName;

    AttachmentClickListener(NoticeDetailActivity activity, String fileName, String fileUrl, String savedName) {
        this.activity = activity;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.savedName = savedName;
    }

    @Override
    public void onClick(View v) {
        // This is a substring test, not an extension check, so "x.png.zip" also counts as an
        // image.
        if (fileName.contains("jpg") || fileName.contains("png") || fileName.contains("jpeg")) {
            activity.startActivity(new BGAPhotoPreviewActivity.IntentBuilder(activity.mContext)
                    .previewPhoto(fileUrl)
                    .build());
        } else {
            String localFilePath = PrefStore.getAttachLocalPath(activity.mContext, fileUrl);
            // The stored path is looked up by fileUrl. An http URL with no stored path is fetched
            // straight away.
            if (localFilePath == null && fileUrl.startsWith("http")) {
                activity.downloadAttachment(fileUrl, savedName);
            } else {
                String dir = ToastUtil.getFileDir(localFilePath);
                // The file is sought under savedName in the folder of the stored path, so a
                // recorded path whose file has since vanished leads to a fresh download rather
                // than a failed open.
                File file = new File(dir, savedName);
                if (!file.exists()) {
                    activity.downloadAttachment(fileUrl, savedName);
                } else {
                    FileOpener.openFile(activity.mContext, localFilePath);
                }
            }
        }
    }
}
