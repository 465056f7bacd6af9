/* Stand-in for Umeng's analytics SDK (the served 9.5.6 AAR fails bytecode verification under Robolectric): only the
 * members this app calls. Nothing is sent anywhere; what would be reported is written to the log. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public class MobclickAgent {

    static final String TAG = "MobclickAgent";

    public static void onProfileSignIn(String userId) {
        log("sign in: " + userId);
    }

    public static void onEvent(Context context, String eventId) {
        log("event: " + eventId);
    }

    public static void reportError(Context context, String error) {
        log("error: " + error);
    }

    public static void onResume(Context context) {
        log("resume: " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        log("pause: " + context.getClass().getSimpleName());
    }

    static void log(String message) {
        if (UMConfigure.isLogEnabled()) {
            Log.d(TAG, message);
        }
    }
}
