package lib.log.core;

import android.util.Log;

/**
 * The app's one logger: writes to the Android log. log is the general message, debug and error
 * the levels of the same name; the two-argument log takes its own tag.
 */
public final class Logger {

    private static final String TAG = "HotelStaff";

    private Logger() {
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
