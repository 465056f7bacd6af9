/*
 * Drives push messages, the to-do polling alarm with its spoken read-out, the app update download
 * and the push web page under Robolectric. The notification, alarm and text-to-speech shadows play
 * the system's part. Robolectric does not run started services by itself, so runService builds and
 * starts the next queued one, and push, choose and ring call it after the step that starts a
 * service. A push is handed to the app's push service, and the main looper is then idled so the
 * receiver has acted before anything is checked.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.follow;
import static com.nordeno.hs.AppDriver.login;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.iflytek.cloud.SpeechSynthesizer;
import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.jpush.JPushWebActivity;
import com.nordeno.hs.receiver.PushService;
import com.nordeno.hs.ui.account.LoginActivity;
import com.nordeno.hs.ui.mine.UpdateActivity;
import com.nordeno.hs.ui.work.inspection.InspectionListActivity;
import com.nordeno.hs.ui.work.meal.MealActivity;
import com.nordeno.hs.ui.work.notice.NoticeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** Push messages, the to-do polling alarm with its read-out, the app update and the push web page. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Each test reaches the server through this rule, and its store is edited directly to set up
     * what the back end would push.
     */
    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the next service the app asked to start, as the system would, and returns it. */
    static Service runService() throws ClassNotFoundException {
        // Each call takes one queued service intent. It waits for one, builds that class through
        // create and onStartCommand with flags 0 and start id 1, and returns the running service.
        pumpUntil(() -> shadowOf(app()).peekNextStartedService() != null);
        Intent intent = shadowOf(app()).getNextStartedService();
        Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
    }

    /**
     * A push reaches this device: the push connection hands it to the app's push service, whose broadcast the app's
     * receiver then handles on the main thread.
     */
    static void push(String action, String message, String extra) throws ClassNotFoundException {
        // The intent carries the message and its JSON extra under the push library's own keys, as
        // the push connection would deliver them.
        app().startService(new Intent(app(), PushService.class).setAction(action)
                .putExtra(JPushInterface.EXTRA_MESSAGE, message).putExtra(JPushInterface.EXTRA_EXTRA, extra));
        runService();
        // The receiver's work is posted to the main looper, so idling it runs that work before the
        // caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pushMessage(String extra) throws ClassNotFoundException {
        // A custom message with empty text, where the JSON extra carries the type and its fields.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "", extra);
    }

    static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Waits for the notification with this id, taps it and starts the screen it opens. */
    static Activity open(int notification) throws Exception {
        pumpUntil(() -> notifications().getNotification(notification) != null);
        // Sending the notification's content intent starts its screen, which follow then creates.
        notifications().getNotification(notification).contentIntent.send();
        return follow();
    }

    /** The device's speech engine under the app's speech synthesizer, started, with nothing spoken yet. */
    static ShadowTextToSpeech speech() {
        // The synthesizer's tts field holds the device engine, read here by reflection.
        TextToSpeech tts = ReflectionHelpers.getField(SpeechSynthesizer.createSynthesizer(app(), null), "tts");
        ShadowTextToSpeech engine = shadowOf(tts);
        // The engine's init listener is told it started, and any earlier speech is cleared so only
        // text spoken later is seen.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        engine.clearLastSpokenText();
        return engine;
    }

    // ------------------------------------------------------------------ push messages

    @Test
    public void aToDoPushReloadsTheListReadsItAloudAndOpensTheMainScreen() throws Exception {
        ShadowTextToSpeech speech = speech();
        Activity main = login("zhangwei", "zw123456");
        // Six to-do rows before the push, so the reload is shown by a seventh.
        pumpUntil(() -> HomeTabsTest.todoRows(main) == 6);
        // The back end gives zhangwei a task in his hotel and pushes it.
        host.server.store().set("todos", "t9", "hotelId", "h1");
        // Type 4 is a to-do push, and its voiContent is the text read aloud.
        pushMessage("{\"type\":4,\"hotelId\":\"h1\",\"voiContent\":\"A302房间有新的查房任务\"}");

        pumpUntil(() -> HomeTabsTest.todoRows(main) == 7);
        assertEquals("A302房间有新的查房任务", speech.getLastSpokenText());
        // To-do pushes notify under id 1004 with the new-task text.
        Notification shown = notifications().getNotification(1004);
        assertEquals(string(R.string.task_new), shown.extras.getString(Notification.EXTRA_TEXT));
        Activity opened = open(1004);
        assertEquals(MainActivity.class, opened.getClass());
        // Notifications without a channel or a mutability flag, as the app targets Android 7.1.
        assertEquals(25, app().getApplicationInfo().targetSdkVersion);
    }

    @Test
    public void noticeInspectionAndMealPushesOpenTheirScreens() throws Exception {
        login("zhangwei", "zw123456");
        // Type 5 is a notice push whose content is percent-encoded, and the notification text is
        // checked against its decoded form.
        pushMessage("{\"type\":5,\"content\":\"%E4%BB%8A%E6%99%9A%E6%B6%88%E9%98%B2%E6%BC%94%E7%BB%83\"}");
        assertEquals("今晚消防演练", notifications().getNotification(1005).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(NoticeActivity.class, open(1005).getClass());

        // Types 6 and 7 reuse id 1004 but open the inspection and meal screens.
        pushMessage("{\"type\":6,\"hotelId\":\"h1\",\"voiContent\":\"有新的巡检任务\"}");
        assertEquals(InspectionListActivity.class, open(1004).getClass());
        pushMessage("{\"type\":7,\"hotelId\":\"h1\",\"voiContent\":\"有新的订餐\"}");
        assertEquals(MealActivity.class, open(1004).getClass());
    }

    @Test
    public void aTokenPushSignsOutWhenTheAccountHasLoggedInOnAnotherDevice() throws Exception {
        Activity main = login("zhangwei", "zw123456");
        // Waits until the login has stored u1's device id, then changes it so the token push finds
        // the account signed in elsewhere.
        pumpUntil(() -> host.server.store().get("users", "u1", "equipmentId") != null);
        host.server.store().set("users", "u1", "equipmentId", "another-device");
        pushMessage("{\"type\":3,\"tokenId\":\"t-0001\"}");
        AccountTest.waitForToast(R.string.kicked);
        // The app has signed out, and the next screen it starts is the login screen.
        assertFalse(PrefStore.isLoggedIn(main));
        assertEquals(LoginActivity.class.getName(),
                AppDriver.nextStarted().getComponent().getClassName());
    }

    /** Each push that must not notify: none is shown once the receiver has handled it. */
    static void dropped(String extra) throws ClassNotFoundException {
        pushMessage(extra);
        // A count of zero covers every notification on the manager, so these checks must come
        // before any push that notifies.
        assertEquals(0, notifications().size());
    }

    @Test
    public void toDoPushesAreDroppedWhenSignedOutOffForAnotherHotelOrWithoutTheRight() throws Exception {
        String todo = "{\"type\":4,\"hotelId\":\"h1\",\"voiContent\":\"新任务\"}";
        ShadowTextToSpeech speech = speech();
        // A to-do push before anyone logs in is dropped.
        dropped(todo);
        Activity main = login("lina", "ln123456");
        // lina may not see inspections or meals; a to-do for another hotel is not hers.
        dropped("{\"type\":6,\"hotelId\":\"h1\",\"voiContent\":\"有新的巡检任务\"}");
        dropped("{\"type\":7,\"hotelId\":\"h1\",\"voiContent\":\"有新的订餐\"}");
        dropped("{\"type\":4,\"hotelId\":\"h2\",\"voiContent\":\"新任务\"}");
        // With to-do alerts disabled, the same push is dropped.
        PrefStore.setTodoDisable(main, true);
        dropped(todo);
        // Silent: the notification comes, nothing is read aloud.
        PrefStore.setTodoDisable(main, false);
        // Alerts back on but silent, so the notification comes and nothing is read aloud.
        PrefStore.setTodoSilent(main, true);
        pushMessage(todo);
        assertNotNull(notifications().getNotification(1004));
        assertNull(speech.getLastSpokenText());
    }

    // ------------------------------------------------------------------ the to-do polling alarm

    static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    /** Taps an interval in the to-do alert settings and runs the alarm service the tap starts. */
    static void choose(Activity todoSettings, String interval) throws ClassNotFoundException {
        AccountTest.tap(todoSettings, interval);
        // The tap starts the alarm service, and running it is what sets the alarm.
        runService();
    }

    /** The alarm goes off: the receiver it names gets its broadcast, and the service that starts runs. */
    static void ring() throws ClassNotFoundException {
        // Firing the next scheduled alarm sends its pending broadcast, and the service the
        // receiver starts is then run.
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        runService();
    }

    @Test
    public void theToDoAlarmReadsNewTasksAloudAndArmsItselfAgain() throws Exception {
        ShadowTextToSpeech speech = speech();
        choose(MineTest.openSetting(R.id.linTodoNotice), "每1分钟提醒");
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type);
        // The every-minute choice sets a wakeup alarm on elapsed real time about 60000 ms ahead,
        // within a 1000 ms tolerance.
        assertEquals(60000L, alarm.triggerAtTime - SystemClock.elapsedRealtime(), 1000L);

        ring();
        // zhangwei has unread to-dos: the to-do list asks for its counts and says so.
        pumpUntil(() -> string(R.string.msg_todo_refresh_speech).equals(speech.getLastSpokenText()));
        // After ringing, the service has set a new alarm.
        assertNotNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void withoutAnIntervalTheAlarmIsNotArmedAgain() throws Exception {
        Activity todoSettings = MineTest.openSetting(R.id.linTodoNotice);
        choose(todoSettings, "每1分钟提醒");
        // Choosing never stores a loop time of 0.
        choose(todoSettings, string(R.string.todo_never));
        assertEquals(0L, PrefStore.getLoopTime(todoSettings));
        // The alarm set before still goes off once.
        ring();
        // With a loop time of 0, the service does not set a new alarm after the old one rings.
        assertNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void aTasksReadOutButtonReadsItAloudAndASecondTapStopsIt() throws Exception {
        ShadowTextToSpeech speech = speech();
        Activity main = login("zhangwei", "zw123456");
        pumpUntil(() -> HomeTabsTest.todoRows(main) == 6);
        ListView list = AppDriver.page(main, "TodoListFragment").findViewById(R.id.lv_todo);
        View repair = null;
        // Rows are built one by one from the adapter until the first whose address is 1512房.
        for (int i = 0; repair == null; i++) {
            View row = list.getAdapter().getView(i, null, list);
            repair = "1512房".equals(((TextView) row.findViewById(R.id.tv_address)).getText().toString()) ? row : null;
        }
        View readOut = repair.findViewById(R.id.iv_broadcast);
        // This repair row shows a read-out button.
        assertEquals(View.VISIBLE, readOut.getVisibility());
        readOut.performClick();
        // The first tap speaks the row's address, and the second stops the engine.
        assertEquals("1512房", speech.getLastSpokenText());
        readOut.performClick();
        assertTrue(speech.isStopped());
    }

    // ------------------------------------------------------------------ app update

    static UpdateActivity openUpdate() throws Exception {
        Activity about = AccountTest.openMine(login("zhangwei", "zw123456"), R.id.btn_about);
        // The about screen shows its new-version mark once the server reports a newer version, and
        // only then is the version row tapped.
        pumpUntil(() -> about.findViewById(R.id.tvNew).getVisibility() == View.VISIBLE);
        about.findViewById(R.id.linNewVersion).performClick();
        return (UpdateActivity) follow();
    }

    @Test
    public void anUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        UpdateActivity update = openUpdate();
        AccountTest.tap(update, "立即更新");
        // The toast shows at once, and the download runs in the service started next.
        assertEquals(string(R.string.is_doing), ShadowToast.getTextOfLatestToast());
        runService();

        Intent[] install = new Intent[1];
        // The download ends by starting the installer's view intent.
        pumpUntil(() -> (install[0] = AppDriver.nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        byte[] served;
        // The expected bytes come from the same resource file the test server serves.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("hotel/files/apk/nordeno_2.1.0.apk")) {
            served = in.readAllBytes();
        }
        // content://<package>.fileProvider/external/<path under the external storage>
        String path = install[0].getData().getPath().substring("/external/".length());
        assertArrayEquals(served, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), path).toPath()));
        // The download's progress notification is gone.
        assertNull(notifications().getNotification(1000));
    }

    @Test
    public void aDownloadThatFailsSaysSo() throws Exception {
        // Version v2 is pointed at a different apk file, and the download of that file fails.
        host.server.store().set("appVersions", "v2", "apkUrl", "files/apk/nordeno_2.1.1.apk");
        AccountTest.tap(openUpdate(), "立即更新");
        runService();
        AccountTest.waitForToast(R.string.update_start_failed);
        // A failed download starts no installer.
        assertNull(AppDriver.nextStarted());
    }

    // ------------------------------------------------------------------ the push web page

    @Test
    public void anOpenedPushNotificationShowsThePushPage() throws Exception {
        // A notification push carries its text as the message and an empty extra, and the app
        // shows that text in a notification.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "酒店助手新版上线", "{}");
        Notification shown = notifications().getAllNotifications().get(0);
        assertEquals("酒店助手新版上线", shown.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification opens the push web page.
        shown.contentIntent.send();

        JPushWebActivity page = (JPushWebActivity) follow();
        WebView web = AppDriver.findFirst(page.findViewById(R.id.container), WebView.class);
        // The web view has loaded its page and uses the app's JPushWebViewClient.
        assertEquals("http://www.baidu.com", shadowOf(web).getLastLoadedUrl());
        assertEquals("JPushWebViewClient", shadowOf(web).getWebViewClient().getClass().getSimpleName());
    }
}
