/*
 * Copies the chosen image to targetPath and records that copy as the activity's avatarFile. It
 * then launches the system crop activity on the copy with a square aspect ratio and JPEG output.
 * The crop writes back to the same URI it reads, and the result reaches the activity's
 * onActivityResult with request code 4. Any exception during the copy or the launch is only
 * logged.
 */
package com.nordeno.hs.ui.account;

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

class CropImageRunnable implements Runnable {
    final MyInfoActivity activity;
    final String sourcePath;
    final String targetPath;

    CropImageRunnable(MyInfoActivity activity, String sourcePath, String targetPath) {
        this.activity = activity;
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
    }

                    @Override
                    public void run() {
                        try {
                            ToastUtil.copyFile(sourcePath, targetPath);
                            // MoveAvatarRunnable later reads avatarFile to find the cropped image,
                            // so avatarFile must point at the file the crop overwrites.
                            activity.avatarFile = new File(targetPath);
                            Intent intent = new Intent("com.android.camera.action.CROP");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                //兼容api 24以上
                                Uri contentUri = FileProvider.getUriForFile(activity.mContext, App.getInstance().getPackageName() + ".fileProvider", new File(targetPath));
                                intent.setDataAndType(contentUri, "image/*");
                            } else {
                                intent.setDataAndType(Uri.fromFile(new File(targetPath)), "image/*");
                            }
                            //下面这个crop = true是设置在开启的intent中设置显示的view可以剪裁
                            intent.putExtra("crop", "true");
                            //裁剪之后的图片存储路径
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, intent.getData());
                            //aspectX,aspectY 是宽高的比例，这里设置的是正方形
                            intent.putExtra("aspectX", 1);
                            // Equal aspectX and aspectY values of 1 give a square crop.
                            intent.putExtra("aspectY", 1);
                            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG);
                            intent.putExtra("scale", true);
                            intent.putExtra("scaleUpIfNeeded", true);
                            // With return-data false, the crop app writes to the output URI
                            // instead of returning a bitmap in the result Intent.
                            intent.putExtra("return-data", false);
                            // The activity must handle request code 4 to pick up the cropped
                            // image.
                            activity.startActivityForResult(intent, 4);
                        } catch (Exception e) {
                            // If the copy fails, avatarFile is not changed. If the launch fails,
                            // avatarFile already points at the copy.
                            Logger.log(e.toString());
                        }
                    }
                }
