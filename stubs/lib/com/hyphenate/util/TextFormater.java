/* Stand-in for Hyphenate's chat SDK (io.hyphenate:hyphenate-chat; native libraries only, not runnable on the JVM):
   only the members this app calls. */
package com.hyphenate.util;

import java.util.Locale;

public class TextFormater {
    private TextFormater() {
    }

    /** A byte count for display: "512bytes", "1.50KB", "2.25MB", "1.00GB". */
    public static String getDataSize(long size) {
        if (size < 1024L) {
            return size + "bytes";
        }
        if (size < 1024L * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024f);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.US, "%.2fGB", size / 1024f / 1024f / 1024f);
    }
}
