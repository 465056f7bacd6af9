package com.nordeno.hs.ui.account;

import lib.log.core.Logger;

import com.nordeno.hs.util.ToastUtil;

    /**
     * Copies the cropped avatar to the path buildPhotoPath derives from it, then passes the copy
     * to compressAndUpload.
     */
    class MoveAvatarRunnable implements Runnable {
        final MyInfoActivity activity;

        MoveAvatarRunnable(MyInfoActivity activity) {
            this.activity = activity;
        }

                        @Override
                        public void run() {
                            try {
                                String oldPath = activity.avatarFile.getAbsolutePath();
                                String newPath = activity.buildPhotoPath(oldPath);
                                ToastUtil.copyFile(oldPath, newPath);
                                activity.compressAndUpload(newPath);
                            } catch (Exception e) {
                                // Failures are only logged, and compressAndUpload is then not called.
                                Logger.log(e.toString());
                            }
                        }
                    }
