package com.nordeno.hs.ui.account;

import b.b.a.d_2;

import com.nordeno.hs.util.ToastUtil;

    /**
     * Copies the cropped avatar to the path buildPhotoPath derives from it, then passes the copy
     * to copyPhoto.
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
                                activity.copyPhoto(newPath);
                            } catch (Exception e) {
                                // Failures are only logged, and copyPhoto is then not called.
                                d_2.a(e.toString());
                            }
                        }
                    }
