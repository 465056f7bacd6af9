/* Stand-in for Tencent Bugly's crash reporting (com.tencent.bugly:crashreport; used by the app only through an
   obfuscated name, and needs native libBugly_Native.so): only the members this app calls. There is no reporting
   server, so initialising records the settings and reports nothing. */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private CrashReport() {
    }

    /** Sets crash reporting up for the app id; nothing is sent anywhere. */
    public static void initCrashReport(Context context, String crashReportAppId, boolean isDebug) {
        if (isDebug) {
            Log.d("CrashReport", "crash reporting set up for app " + crashReportAppId + " (no reporting server)");
        }
    }
}
