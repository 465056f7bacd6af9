/*
 * Turns push custom messages into app actions. handleMessage parses the message's extra JSON,
 * reads its integer type and routes it. Type 3 asks the server for the account's last equipment id
 * and lets EquipmentIdCallback log this device out if the id differs. Type 5 posts a notice
 * notification, and types 4, 6 and 7 post a new-task notification, EventBus events and optional
 * speech. Other types are ignored, and any JSON error is logged and drops the message.
 */
package com.nordeno.hs.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import lib.log.core.Logger;

import cn.jpush.android.api.CustomMessage;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.FilterEvent;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.c.LoadingToggle;
import com.nordeno.hs.c.SubmitEvent;
import com.nordeno.hs.c.VoiceEvent;
import com.nordeno.hs.model.params.IdParams;
import com.nordeno.hs.model.result.StringResult;
import com.nordeno.hs.ui.MainActivity;
import com.nordeno.hs.ui.work.inspection.InspectionListActivity;
import com.nordeno.hs.ui.work.meal.MealActivity;
import com.nordeno.hs.ui.work.notice.NoticeActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class NotificationHelper {
    private static int notificationCount = 0;
    private static Map<String, Integer> typeCounts = new HashMap<>();

    public static void handleMessage(CustomMessage customMessage, Context context) {
        String messageExtra = customMessage.extra;
        try {
            // A malformed extra, or a missing or non-numeric type, throws JSONException; the catch
            // below logs it and nothing else happens.
            JSONObject extraJson = new JSONObject(messageExtra);
            int type = extraJson.getInt("type");

            switch (type) {
                case 3:
                    refreshToken(context, extraJson);
                    break;
                case 5:// notice
                    showNoticeNotification(context, extraJson);

                    break;
                // Types 4, 6 and 7 share one path; showTypedNotification branches on type again
                // for events, permission and target screen.
                case 4:
                case 6:// inspection
                case 7:// meal
                    showTypedNotification(context, extraJson, type);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            Logger.log("Get message extra JSON error!");
        }
    }

    private static void refreshToken(Context context, JSONObject extraJson) {
        try {
            // A logged-out user sends no request; EquipmentIdCallback checks login again when the
            // answer arrives.
            if (!PrefStore.isLoggedIn(context)) {
                return;
            }
            // tokenId is only logged, but a missing key still throws here and stops the request.
            String tokenId = extraJson.getString("tokenId");
            Logger.log("push token: " + tokenId);
            Logger.log("curr token: " + KvKeys.tag);
            IdParams params = new IdParams(KvKeys.keySuffix);
            Call<StringResult> call = ApiClient.getApi().getLastEquipmentId(params);
            // enqueue returns at once; the device comparison happens later in
            // EquipmentIdCallback.onSuccess.
            call.enqueue(new EquipmentIdCallback(context));
        } catch (JSONException e) {
            Logger.log("Get message extra JSON error!");
        }
    }

    private static void showTypedNotification(Context context, JSONObject extraJson, int type) {
        Logger.debug("2019-4-11---------------json:" + extraJson + "********type" + type);
        if (PrefStore.isTodoDisable(context)) {
            return;
        }
        try {
            // A task for another hotel is ignored, while a missing or JSON-null hotelId lets it
            // through; for example, hotelId 13 against a defaultHotelId of 12 returns here.
            if (!extraJson.isNull("hotelId")) {
                String hotelId = extraJson.getString("hotelId");
                if (hotelId != null && !hotelId.equals(PrefStore.getUserInfo(context).defaultHotelId)) {
                    return;
                }
            }
            // Each type posts its own events. Types 6 and 7 also need the app_task or
            // app_codeOfOrder permission, and without it they return before any event or
            // notification.
            if (type == 4) {
                EventBus.getDefault().post(new LoadingEvent(false));
            } else if (type == 6) {
                if (!PrefStore.isAuth(context, "app_task")) {
                    return;
                }
                EventBus.getDefault().post(new LoadingToggle(false));
                EventBus.getDefault().post(new VoiceEvent(false));
            } else {
                if (!PrefStore.isAuth(context, "app_codeOfOrder")) {
                    return;
                }
                EventBus.getDefault().post(new SubmitEvent());
                EventBus.getDefault().post(new VoiceEvent(false));
            }
            Intent resultIntent;
            // The target screen follows the same split: 4 opens MainActivity, 6 the inspection
            // list, and 7, the only other type that reaches here, the meal screen.
            if (type == 4) {
                resultIntent = new Intent(context, MainActivity.class);
            } else if (type == 6) {
                resultIntent = new Intent(context, InspectionListActivity.class);
            } else {
                resultIntent = new Intent(context, MealActivity.class);
            }
            resultIntent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);

            boolean isSilent = PrefStore.isTodoSilent(context);
            // All task types share id 1004, so a newer task replaces the previous task
            // notification instead of stacking.
            int NOTIFICATION_ID = 1004;
            String notifyTitle = context.getResources().getString(R.string.task_new);
            postNotification(context, resultIntent, notifyTitle, NOTIFICATION_ID, isSilent);

            // A missing voiContent throws only after the notification has been posted, so the
            // notification stays and the speech is skipped.
            String voiContent = extraJson.getString("voiContent");
            // Speech obeys the same silent setting as the sound, and an utterance already playing
            // is not interrupted.
            if (voiContent != null && !isSilent) {
                SpeechManager mTts = SpeechManager.getInstance();
                if (!mTts.isSpeaking()) {
                    mTts.speak(voiContent, null);
                }
            }
        } catch (JSONException e) {
            Logger.log("Get message extra JSON error!");
        }
    }

    private static void showNoticeNotification(Context context, JSONObject extraJson) {
        try {
            EventBus.getDefault().post(new FilterEvent());
            Intent resultIntent = new Intent(context, NoticeActivity.class);
            resultIntent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);

            // Id 1005 keeps notices apart from tasks at 1004, so one of each can show together; a
            // newer notice replaces the older one.
            int NOTIFICATION_ID = 1005;
            // A missing content key throws before postNotification, so no notice is shown,
            // although the FilterEvent above is already posted.
            String notifyTitle = ToastUtil.decode(extraJson.getString("content"));
            postNotification(context, resultIntent, notifyTitle, NOTIFICATION_ID, false);
        } catch (JSONException e) {
            Logger.log("Get message extra JSON error!");
        }
    }

    private static void postNotification(Context context, Intent intent, String notifyTitle, int NOTIFICATION_ID,
                                         boolean isSilent) {
        // Where the platform uses notification channels, a channel with this id must already exist
        // for the notification to appear.
        String channelId = "lingling_notification";
        NotificationManager notifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        if (!isSilent) {
            builder = builder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.todo));
        }

        int requestId = NOTIFICATION_ID;
        // Using the notification id as request code keeps one PendingIntent per kind;
        // FLAG_UPDATE_CURRENT updates a matching existing one with the newest intent's extras.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, requestId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // The title is always the app name; the varying text, either the task title or the decoded
        // notice content, goes into the content text.
        builder.setContentTitle(context.getResources().getString(R.string.app_name)).
                setDefaults(Notification.DEFAULT_VIBRATE);
        builder.setContentText(notifyTitle);
        builder.setContentIntent(resultPendingIntent);
        Notification notification = builder.build();
        notifyMgr.notify(NOTIFICATION_ID, notification);

    }
}
