/*
 * Robolectric tests for the Mine tab. Each test logs in, opens the settings or about screen, and
 * checks what the taps write into PrefStore or into the fake server's store, or which activity
 * starts next. The scan test types a group code as JSON into the capture screen and hands its
 * result back to settings. The version tests change appVersions rows before logging in, so the
 * about screen's version check reads the changed rows.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.follow;
import static com.nordeno.hs.AppDriver.login;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.ui.AccountTest.openForResult;
import static com.nordeno.hs.ui.AccountTest.openMine;
import static com.nordeno.hs.ui.AccountTest.row;
import static com.nordeno.hs.ui.AccountTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.account.LoginActivity;
import com.nordeno.hs.ui.mine.ContentActivity;
import com.nordeno.hs.ui.mine.MsgSetActivity;
import com.nordeno.hs.ui.mine.TodoSetActivity;
import com.nordeno.hs.ui.mine.UpdateActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab's settings hub, alert and message settings, and the about and update screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * The fake server each test logs in to, whose store the tests read or change.
     */
    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /** Logs in and opens an entry of the settings screen. */
    static Activity openSetting(int entry) throws Exception {
        // Returns whichever activity the entry's click started; callers cast it to the screen they
        // expect.
        Activity settings = openMine(login("zhangwei", "zw123456"), R.id.ll_setting);
        settings.findViewById(entry).performClick();
        return follow();
    }

    @Test
    public void scanningAGroupCodeInTheSettingsLogsInAgainThere() throws Exception {
        Activity main = login("zhangwei", "zw123456");
        Activity settings = openMine(main, R.id.ll_setting);
        settings.findViewById(R.id.linScan).performClick();
        // The scan entry starts the capture screen for a result; the JSON typed below takes the
        // place of a scanned code.
        Activity capture = openForResult(settings);
        AppDriver.findFirst(capture.getWindow().getDecorView(), EditText.class).setText(
                "{\"groupId\":\"g1\",\"hotelId\":\"h1\",\"hotelName\":\"诺德诺大酒店\",\"appUrl\":\"" + host.server.url() + "\"}");
        AppDriver.findFirst(capture.getWindow().getDecorView(), Button.class).performClick();
        AccountTest.returnResult(settings, capture);
        // Confirming the dialog logs out and saves the group id and app URL from the code, then
        // starts the login screen.
        AppDriver.dialogView(R.id.yes).performClick();
        Intent next = AppDriver.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(PrefStore.isLoggedIn(main));
        assertEquals("g1", PrefStore.getLoginPartner(main));
        assertEquals(host.server.url(), PrefStore.getBaseUrl(main));
    }

    @Test
    public void toDoAlertsAreSilencedTurnedOffAndRepeated() throws Exception {
        TodoSetActivity todo = (TodoSetActivity) openSetting(R.id.linTodoNotice);
        LinearLayout intervals = todo.findViewById(R.id.ll_holder);
        // Six interval choices are offered.
        assertEquals(6, intervals.getChildCount());
        tap(todo, "每1分钟提醒");
        // One minute is stored in milliseconds: 1 × 60 × 1000 = 60000.
        assertEquals(60000L, PrefStore.getLoopTime(todo));

        todo.findViewById(R.id.switch_silent).performClick();
        // The switch saves asynchronously, so the test pumps until the preference changes.
        pumpUntil(() -> PrefStore.isTodoSilent(todo));
        assertEquals(View.GONE, todo.findViewById(R.id.ll_loop).getVisibility());
        JsonObject silent = row(host, "personalisation", "key", "key_todo_silent");
        assertEquals("1", silent.get("value").getAsString());
        // The setting is stored for the logged-in user u1.
        assertEquals("u1", silent.get("userId").getAsString());

        todo.findViewById(R.id.switch_disable).performClick();
        pumpUntil(() -> PrefStore.isTodoDisable(todo));
        assertEquals("1", row(host, "personalisation", "key", "key_todo_disable").get("value").getAsString());
        // While alerts are off, silence stays on.
        todo.findViewById(R.id.switch_silent).performClick();
        // With alerts turned off, tapping silent only shows the toast and silence stays on.
        assertEquals(string(R.string.todo_opening_and_silent), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(PrefStore.isTodoSilent(todo));
    }

    @Test
    public void theMessageSettingSwitchesTheSpeaker() throws Exception {
        MsgSetActivity msg = (MsgSetActivity) openSetting(R.id.linMsgSet);
        // Compared with the value read before the tap, so the test holds whatever the default is.
        boolean before = PrefStore.isSpeakerType(msg);
        msg.findViewById(R.id.switchSpeaker).performClick();
        assertEquals(!before, PrefStore.isSpeakerType(msg));
    }

    @Test
    public void aboutShowsANewVersionAndItsNotes() throws Exception {
        Activity main = login("zhangwei", "zw123456");
        Activity about = openMine(main, R.id.btn_about);
        TextView info = about.findViewById(R.id.tvInfo);
        // The newest version appears once the server answers, while tvVersion shows the installed
        // V2.0.8 build208.
        pumpUntil(() -> info.getText().toString().endsWith("V2.1.0"));
        assertTrue(((TextView) about.findViewById(R.id.tvVersion)).getText().toString().contains("V2.0.8 build208"));
        assertEquals(View.VISIBLE, about.findViewById(R.id.tvNew).getVisibility());
        about.findViewById(R.id.linNewVersion).performClick();
        UpdateActivity update = (UpdateActivity) follow();
        assertTrue(((TextView) update.findViewById(R.id.tv_version)).getText().toString().endsWith("V2.1.0"));
        assertEquals("1. 待办提醒可设轮询间隔\n2. 通讯录支持常用联系人\n3. 修复已知问题",
                ((TextView) update.findViewById(R.id.tv_log)).getText().toString());

        about.findViewById(R.id.linSoftProtocol).performClick();
        ContentActivity terms = (ContentActivity) follow();
        assertEquals(string(R.string.softwareservice), ((TextView) terms.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aboutOffersOnlyAVersionNewerThanTheInstalledOne() throws Exception {
        // The newest release is the installed 2.0.8; an older-dated 2.0.9 is still newer than it.
        host.server.store().set("appVersions", "v2", "version", "2.0.8");
        host.server.store().set("appVersions", "v1", "version", "2.0.9");
        host.server.store().set("appVersions", "v1", "upgradePolicy", "2");
        // The login comes after the store edits, so the version check reads the changed rows.
        Activity about = openMine(login("zhangwei", "zw123456"), R.id.btn_about);
        TextView info = about.findViewById(R.id.tvInfo);
        pumpUntil(() -> info.getText().toString().endsWith("V2.0.9"));
    }

    @Test
    public void aboutSaysWhenTheAppIsUpToDate() throws Exception {
        // No release is newer than the installed 2.0.8: the server answers that one, whose policy says no update.
        host.server.store().set("appVersions", "v2", "version", "2.0.7");
        Activity main = login("zhangwei", "zw123456");
        Activity about = openMine(main, R.id.btn_about);
        TextView info = about.findViewById(R.id.tvInfo);
        // With nothing newer available, the info text is the isVersionNew message.
        pumpUntil(() -> string(R.string.isVersionNew).equals(info.getText().toString()));
        about.findViewById(R.id.linNewVersion).performClick();
        // The tap then starts no activity.
        assertEquals(null, AppDriver.nextStarted());
    }
}
