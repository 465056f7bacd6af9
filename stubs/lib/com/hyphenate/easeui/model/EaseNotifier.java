/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Shows a status-bar notification for a new message, with texts, icon and intent from the app's provider. */
public class EaseNotifier {

    /** What the notification of a message says and opens. */
    public interface EaseNotificationInfoProvider {
        /** The ticker text of the message; null for the default. */
        String getDisplayedText(EMMessage message);

        /** The content text when fromUsersNum senders sent messageNum unread messages; null for the default. */
        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        /** The title; null for the app name. */
        String getTitle(EMMessage message);

        /** The small icon; 0 for the app icon. */
        int getSmallIcon(EMMessage message);

        /** The intent the notification opens; null for the app's launch intent. */
        Intent getLaunchIntent(EMMessage message);
    }

    static final int NOTIFY_ID = 341;
    static final String CHANNEL_ID = "hyphenate_chat_notification";

    private final Context appContext;
    private EaseNotificationInfoProvider notificationInfoProvider;

    public EaseNotifier(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        this.notificationInfoProvider = provider;
    }

    /** Notifies about a newly received message (one notification, updated with the unread totals). */
    public synchronized void onNewMsg(EMMessage message) {
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Chat",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        EaseNotificationInfoProvider provider = notificationInfoProvider;

        String ticker = provider != null ? provider.getDisplayedText(message) : null;
        if (ticker == null) {
            ticker = defaultText(message);
        }
        int[] counts = unreadCounts();
        String content = provider != null ? provider.getLatestText(message, counts[0], counts[1]) : null;
        if (content == null) {
            content = ticker;
        }
        String title = provider != null ? provider.getTitle(message) : null;
        if (title == null) {
            title = appContext.getPackageManager().getApplicationLabel(appContext.getApplicationInfo()).toString();
        }
        int icon = provider != null ? provider.getSmallIcon(message) : 0;
        if (icon == 0) {
            icon = appContext.getApplicationInfo().icon;
        }
        Intent intent = provider != null ? provider.getLaunchIntent(message) : null;
        if (intent == null) {
            intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(ticker)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        if (intent != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
            builder.setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, intent, flags));
        }
        manager.notify(NOTIFY_ID, builder.build());
    }

    /** Senders with unread messages, and unread messages, over all conversations. */
    private static int[] unreadCounts() {
        Set<String> senders = new HashSet<>();
        int messages = 0;
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                int unread = conversation.getUnreadMsgCount();
                if (unread > 0) {
                    senders.add(conversation.conversationId());
                    messages += unread;
                }
            }
        }
        return new int[]{Math.max(1, senders.size()), Math.max(1, messages)};
    }

    private static String defaultText(EMMessage message) {
        return message.getFrom() + ": " + EaseCommonUtils.getMessageDigest(message);
    }
}
