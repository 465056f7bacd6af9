/* Stand-in for JPush's Android SDK (cn.jiguang.sdk:jpush + jcore; not on Maven Central, native libjcore): only the
   members this app calls. A local device push service: no server; a push reaches it as an intent to its service. */
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;

/**
 * The service the app declares for the push SDK to run in; it offers no binding. A push arrives here as the push
 * connection would hand it over: an intent with the action ACTION_MESSAGE_RECEIVED (a custom message) or
 * ACTION_NOTIFICATION_RECEIVED (a notification), the text as EXTRA_MESSAGE and the extra JSON as EXTRA_EXTRA. It is
 * broadcast to the app's receivers; a notification is also shown (its text under the app's name) and broadcast with
 * its EXTRA_NOTIFICATION_ID, and tapping it broadcasts ACTION_NOTIFICATION_OPENED with the same extras.
 */
public class JCommonService extends Service {
    private static final String CHANNEL = "jpush";
    private static int notificationCount;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            Intent push = new Intent(intent.getAction()).setPackage(getPackageName()).putExtras(intent);
            if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                int id = ++notificationCount;
                push.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, id);
                show(id, intent.getStringExtra(JPushInterface.EXTRA_MESSAGE),
                        new Intent(push).setAction(JPushInterface.ACTION_NOTIFICATION_OPENED));
            }
            sendBroadcast(push);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void show(int id, String text, Intent opened) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "推送", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, CHANNEL);
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(getPackageManager().getApplicationLabel(getApplicationInfo()))
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(this, id, opened, PendingIntent.FLAG_IMMUTABLE));
        manager.notify(id, builder.build());
    }
}
