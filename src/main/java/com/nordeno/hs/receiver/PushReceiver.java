/*
 * Receives JPush broadcasts and dispatches on the intent action. Each call first logs the action,
 * every extra and the current registration id, and then the branch for the matching action logs
 * its own details. A custom message that arrives while the user is logged in is wrapped in a
 * CustomMessage and handed to NotificationHelper. An opened notification starts JPushWebActivity.
 * bundleToString only flattens the extras for logging.
 */
package com.nordeno.hs.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;

import com.nordeno.hs.App;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.jpush.JPushWebActivity;
import com.nordeno.hs.util.NotificationHelper;

import lib.log.core.Logger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送的广播接收
 *
 */
public class PushReceiver extends BroadcastReceiver {

    /**
     * Every branch logs; a custom message is handed to NotificationHelper when logged in, and an
     * opened notification opens the push web page.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Logger.log("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));
        // The registration id is read from the application instance on every broadcast, whatever
        // the action, and is used only for this log line.
        Logger.log("getRegistrationID - " + JPushInterface.getRegistrationID(App.getInstance()));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Logger.log("[MyReceiver] 接收Registration Id : " + regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            if (PrefStore.isLoggedIn(context)) {
                PrefStore.getAliasStatus(context);
                // Only the extra JSON string is copied into the new CustomMessage; the message
                // body is logged below but is not passed on.
                CustomMessage message = new CustomMessage();
                message.extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
                NotificationHelper.handleMessage(message, context);
            }
            // This line runs whether or not the user is logged in, so a message skipped above
            // still leaves a log entry.
            Logger.log("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Logger.log("[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Logger.log("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Logger.log("[MyReceiver] 用户点击打开了通知");
            // The receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to
            // start an Activity from here; no push extras are forwarded to the page.
            context.startActivity(new Intent(context, JPushWebActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Logger.log("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Falls back to false when the broadcast has no connection extra.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Logger.log("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);

        } else {
            Logger.log("[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Each key is read with the getter for its type: the notification id as an int and the
            // connection flag as a boolean, while every other key falls through to getString.
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty or missing extra adds no line to the output; continue moves on to the
                // next key.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Logger.log("This message has no Extra data");
                    continue;
                }
                try {
                    // Each top-level JSON key gets its own line; for example, the extra
                    // {"a":"x","b":2} yields "value: [a - x]" and "value: [b - 2]", because
                    // optString renders the number as text.
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed extra is logged and dropped, and the loop goes on with the
                    // remaining keys.
                    Logger.log("Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }

        }
        return sb.toString();
    }
}
