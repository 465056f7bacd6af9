/* Stand-in for JPush's Android SDK (cn.jiguang.sdk:jpush + jcore; not on Maven Central, native libjcore): only the
   members this app calls. A local device push service: no server; a push reaches it as an intent to its service. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;

/**
 * The push service's entry points. init registers the device: it gets a registration id (made once, kept in the
 * app's preferences, so it stays the same) and the app's receivers get ACTION_REGISTRATION_ID the first time.
 * The alias is kept the same way; the callback gets code 0 on the main thread.
 */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static final String TAG = "JPush";
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";

    private static boolean debugMode;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Registers the device with the push service (once per install). */
    public static void init(Context context) {
        if (prefs(context).getString(KEY_REGISTRATION_ID, null) == null) {
            String registrationId = getRegistrationID(context);
            log("registered: " + registrationId);
            Intent intent = new Intent(ACTION_REGISTRATION_ID);
            intent.setPackage(context.getPackageName());
            intent.putExtra(EXTRA_REGISTRATION_ID, registrationId);
            context.sendBroadcast(intent);
        }
    }

    /** This device's registration id (made on first use if init has not run); it stays the same. */
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        String registrationId = prefs.getString(KEY_REGISTRATION_ID, null);
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
        }
        return registrationId;
    }

    /** Turns pushes back on. This app never stops them, so there is nothing to turn on. */
    public static void resumePush(Context context) {
        log("push resumed");
    }

    /** Sets the device's alias (callers pass no tags, so the device has none) and reports the result to callback. */
    public static void setAliasAndTags(Context context, final String alias, Set<String> tags,
                                       final TagAliasCallback callback) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        log("alias: " + alias);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, Collections.<String>emptySet());
            }
        });
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void log(String message) {
        if (debugMode) {
            Log.d(TAG, message);
        }
    }
}
