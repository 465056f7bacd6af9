/* Stand-in for Umeng's analytics SDK (the served 9.5.6 AAR fails bytecode verification under Robolectric): only the
 * members this app calls. Nothing is sent anywhere; MobclickAgent writes what it would report to the log. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    static boolean logEnabled;

    /** Nothing to set up: there is no server to report to. */
    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
