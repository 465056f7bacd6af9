/* Stand-in for Hyphenate's chat SDK (io.hyphenate:hyphenate-chat; native libraries only, not runnable on the JVM):
   only the members this app calls. */
package com.hyphenate.util;

import android.content.Context;

import java.io.File;

/** The directories where chat attachments are kept (under the app's files directory). */
public class PathUtil {
    private static final PathUtil instance = new PathUtil();

    private File imagePath;

    private PathUtil() {
    }

    public static PathUtil getInstance() {
        return instance;
    }

    /** Called by EMClient.init. */
    public void initDirs(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        imagePath = new File(base, "hyphenate/image");
        imagePath.mkdirs();
    }

    /** The directory for images (created on init); null before EMClient.init. */
    public File getImagePath() {
        return imagePath;
    }
}
