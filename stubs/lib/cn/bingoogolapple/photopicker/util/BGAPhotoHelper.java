/* Stand-in for BGAPhotoPicker 2.x (cn.bingoogolapple:bga-photopicker, not on Maven Central): only the members this
   app calls. */
package cn.bingoogolapple.photopicker.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Camera helper: each {@link #getTakePhotoIntent()} makes a new empty file in the camera directory and asks the
 * camera app to write the photo there; {@link #getCameraFilePath()} is that file's path.
 */
public class BGAPhotoHelper {
    private final File mCameraFileDir;
    private String mCameraFilePath;

    public BGAPhotoHelper(File cameraFileDir) {
        mCameraFileDir = cameraFileDir;
    }

    /** An ACTION_IMAGE_CAPTURE intent whose output is a new file in the camera directory. */
    public Intent getTakePhotoIntent() throws IOException {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File captureFile = createCaptureFile();
        mCameraFilePath = captureFile.getAbsolutePath();
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
        takePhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return takePhotoIntent;
    }

    /** The file of the last {@link #getTakePhotoIntent()}, or null before the first. */
    public String getCameraFilePath() {
        return mCameraFilePath;
    }

    private File createCaptureFile() throws IOException {
        if (!mCameraFileDir.exists() && !mCameraFileDir.mkdirs()) {
            throw new IOException("cannot create " + mCameraFileDir);
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File file = new File(mCameraFileDir, name + ".jpg");
        for (int i = 1; file.exists(); i++) {
            file = new File(mCameraFileDir, name + "_" + i + ".jpg");
        }
        if (!file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        return file;
    }
}
