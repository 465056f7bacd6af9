/*
 * Download listener for the avatar image. When the download starts it shows the activity's loading
 * indicator. On success it records the file's absolute path in pendingValue and hands the file to
 * uploadAvatar. On failure it hides the indicator and logs the error.
 */
package com.nordeno.hs.ui.account;

import lib.log.core.Logger;

import com.nordeno.hs.util.download.DownloadListener;

import java.io.File;

    class AvatarFileCallback implements DownloadListener {
        final MyInfoActivity activity;

        AvatarFileCallback(MyInfoActivity activity) {
            this.activity = activity;
        }

                        @Override
                        public void onStart() {
                            // 显示进度条
                            activity.showLoading();
                        }

                        @Override
                        public void onSuccess(File file) {
                            // AvatarUploadCallback later loads pendingValue into ivAvatar, so the
                            // path is set before the upload starts.
                            activity.pendingValue = file.getAbsolutePath();
                            activity.uploadAvatar(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            activity.dismissLoading();
                            Logger.log(e.toString());

                        }
                    }
