/*
 * Drives the account screens end to end against the server that the ServerRule supplies to each
 * test. Tests launch or log into activities, type into fields, tap views, and pump the main looper
 * until asynchronous replies land. They then assert the toast, the screen state and the rows the
 * server's store now holds. Shared helpers find views by their visible text, answer picker popups,
 * read back SMS codes the server recorded, and relay activity results. openForResult and
 * returnResult share the static lastForResult, so each returnResult must follow the openForResult
 * for the same screen.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.follow;
import static com.nordeno.hs.AppDriver.login;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.ui.account.FeedbackActivity;
import com.nordeno.hs.ui.account.FindPwdActivity;
import com.nordeno.hs.ui.account.LockPwdActivity;
import com.nordeno.hs.ui.account.LoginActivity;
import com.nordeno.hs.ui.account.MyInfoActivity;
import com.nordeno.hs.ui.account.ProfileActivity;
import com.nordeno.hs.ui.account.PwdActivity;
import com.nordeno.hs.ui.account.RegisterActivity;
import com.nordeno.hs.ui.mine.ContentActivity;
import com.nordeno.hs.util.ToastUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The account screens (ui/account): registration, passwords, the profile and feedback. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * JUnit builds a fresh rule for each test. Tests read and seed its data through
     * host.server.store(), and seeding is done before logging in.
     */
    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    // ------------------------------------------------------------------ steps shared by the screen tests

    /** The row of a collection whose field has the value, or null. */
    static JsonObject row(AppDriver.ServerRule host, String collection, String field, String value) {
        // Linear scan that returns the first match. The field is compared through getAsString, so
        // a stored number matches its decimal string. Rows lacking the field are skipped, and
        // value must not be null.
        for (JsonObject r : host.server.store().rows(collection)) {
            if (r.has(field) && value.equals(r.get(field).getAsString())) {
                return r;
            }
        }
        return null;
    }

    /**
     * Looks the row up by its "id" field. The result is null in three cases: no such row, the
     * field is absent, or the field holds JSON null. For example, field(host, "users", "u4",
     * "firstLogin") gives "false" once the flag is stored as false.
     */
    static String field(AppDriver.ServerRule host, String collection, String id, String field) {
        JsonObject r = row(host, collection, "id", id);
        return r == null || !r.has(field) || r.get(field).isJsonNull() ? null : r.get(field).getAsString();
    }

    /**
     * The id must belong to an EditText, otherwise the cast throws.
     */
    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Taps the visible view that shows this text (or the row around it that takes the tap). */
    static void tap(Activity screen, String text) {
        // Collects every visible TextView whose whole text equals the argument, in depth-first
        // order. For each one it climbs the parent chain to the first view that has a click
        // listener and clicks it. A label inside a clickable row therefore clicks the row, and
        // only the first such hit is clicked.
        List<View> found = new java.util.ArrayList<>();
        withText(screen.getWindow().getDecorView(), text, found);
        for (View view : found) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    v.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("nothing to tap shows " + text);
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree, so text in a GONE or
     * INVISIBLE section is never found.
     */
    private static void withText(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                withText(group.getChildAt(i), text, found);
            }
        }
    }

    /** Picks the entry with this label in the picker popup the screen shows. */
    static void pick(String label) {
        // Reads the latest popup the application shadow recorded and assumes its list items are
        // KV, matching on their value field. The entry is clicked by adapter index.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.lvItem);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(((KV) list.getAdapter().getItem(i)).value)) {
                AppDriver.clickItem(list, i);
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    /** Waits until the screen's picker popup is up with entries, then picks one. */
    static void pickWhenShown(String label) {
        // Waits for the popup to be showing and to contain the label, because picker entries
        // arrive from the server after the click. pick then reads the same latest popup again.
        pumpUntil(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && popupHas(p, label);
        });
        pick(label);
    }

    private static boolean popupHas(PopupWindow popup, String label) {
        ListView list = popup.getContentView().findViewById(R.id.lvItem);
        // Before the popup is filled the list or its adapter can still be missing, which counts as
        // not containing the label.
        if (list == null || list.getAdapter() == null) {
            return false;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(((KV) list.getAdapter().getItem(i)).value)) {
                return true;
            }
        }
        return false;
    }

    static void waitForToast(int text) {
        // Compares the resource's text with the latest toast on every pump, so an older toast with
        // other text does not end the wait.
        pumpUntil(() -> string(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Starts the screen the caller opened for a result. */
    static Activity openForResult(Activity caller) throws ClassNotFoundException {
        // A one-slot array lets the lambda store the entry it polled. The loop ends only on an
        // entry whose request code is zero or more.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // Plain starts are listed there too, with no request code: those are passed over.
        pumpUntil(() -> (next[0] = shadowOf(caller).getNextStartedActivityForResult()) != null && next[0].requestCode >= 0);
        // Kept so returnResult can hand back the same intent the caller started.
        lastForResult = next[0];
        return AppDriver.launch(Class.forName(next[0].intent.getComponent().getClassName()).asSubclass(Activity.class),
                next[0].intent);
    }

    /**
     * Static and shared across calls: it always holds the screen most recently opened through
     * openForResult.
     */
    private static ShadowActivity.IntentForResult lastForResult;

    /** Hands the result the screen set back to the caller that opened it. */
    static void returnResult(Activity caller, Activity screen) {
        // Waits until the screen has called finish. The caller then receives the screen's result
        // code and result intent, matched to the original request intent.
        pumpUntil(screen::isFinishing);
        shadowOf(caller).receiveResult(lastForResult.intent, shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
    }

    /** The SMS code the server sent to the phone. */
    static String smsCode(AppDriver.ServerRule host, String phone) {
        // The code row appears only after the server handles the send request, hence the wait. If
        // several codes exist for one phone, the first stored row's code is returned.
        pumpUntil(() -> row(host, "smsCodes", "phone", phone) != null);
        return row(host, "smsCodes", "phone", phone).get("code").getAsString();
    }

    /**
     * Switches to the fourth bottom tab through AppDriver.open, clicks the given entry in that
     * tab's view, and returns the activity the app moves to.
     */
    static Activity openMine(Activity main, int entry) throws ClassNotFoundException {
        AppDriver.open(main, R.id.tv_bottom_4, "MineFragment").findViewById(entry).performClick();
        return follow();
    }

    /** Settings, then the password list, then one of its rows. */
    static Activity openPasswords(Activity main, int row) throws ClassNotFoundException {
        // Opens the settings screen from the Mine tab, then the password list, then clicks the
        // given row; each step is followed to the next activity.
        openMine(main, R.id.ll_setting).findViewById(R.id.linPwdFree).performClick();
        follow().findViewById(row).performClick();
        return follow();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void registeringAnAccountSendsItForApproval() throws Exception {
        // The code can only be read back after btnCode was clicked with a valid phone, since
        // smsCode waits for the server's row.
        LoginActivity login = AppDriver.launch(LoginActivity.class);
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = (RegisterActivity) follow();
        type(register, R.id.etName, "周敏");
        type(register, R.id.etPhone, "13912345678");
        register.findViewById(R.id.btnCode).performClick();
        type(register, R.id.etCode, smsCode(host, "13912345678"));
        ((android.widget.RadioButton) register.findViewById(R.id.rbWoman)).setChecked(true);

        register.findViewById(R.id.tvHotel).performClick();
        // The hotel is picked before the department; the validation test shows the form refuses to
        // go further without a hotel.
        pickWhenShown("诺德诺大酒店");
        register.findViewById(R.id.tvDep).performClick();
        pickWhenShown("前厅部");
        // The department has a sub-department level: a row for it is added to the form.
        LinearLayout holder = register.findViewById(R.id.holder);
        // Four children in the holder mean the extra row has been added; index 3 is that row, and
        // it has its own tvDep picker.
        pumpUntil(() -> holder.getChildCount() == 4);
        holder.getChildAt(3).findViewById(R.id.tvDep).performClick();
        pick("礼宾组");

        // Tapping the agreement text opens ContentActivity. The checkbox is then ticked directly
        // instead of through that screen.
        tap(register, string(R.string.protocol_str));
        assertEquals(ContentActivity.class, follow().getClass());
        ((CheckBox) register.findViewById(R.id.cbProtocol)).setChecked(true);
        tap(register, string(R.string.register));
        waitForToast(R.string.register_success);
        JsonObject sent = row(host, "registrations", "phone", "13912345678");
        assertEquals("周敏", sent.get("name").getAsString());
        // The asserted values are what the server stored from the form. "1" is the sex sent when
        // the woman button is checked.
        assertEquals("d11", sent.get("depId").getAsString());
        assertEquals("h1", sent.get("hotelId").getAsString());
        assertEquals("1", sent.get("sex").getAsString());
        assertTrue(register.isFinishing());
    }

    /**
     * Each local check is asserted against the latest toast with no pumping, so it fires
     * synchronously on the click. The order is name, phone format (on the code button), hotel, and
     * agreement tick. Only the last step waits, because the refusal comes back from the server.
     */
    @Test
    public void registrationNamesWhatIsMissingOrWrong() throws Exception {
        RegisterActivity register = AppDriver.launch(RegisterActivity.class);
        tap(register, string(R.string.register));
        assertEquals(string(R.string.inputName), ShadowToast.getTextOfLatestToast());
        type(register, R.id.etName, "周敏");
        type(register, R.id.etPhone, "1391234");
        register.findViewById(R.id.btnCode).performClick();
        assertEquals(string(R.string.phoneWrong), ShadowToast.getTextOfLatestToast());
        type(register, R.id.etPhone, "13912345678");
        // No code was requested for this number in this test, so the server has no matching code
        // row.
        type(register, R.id.etCode, "000000");
        tap(register, string(R.string.register));
        assertEquals(string(R.string.selectHotelFirst), ShadowToast.getTextOfLatestToast());
        register.findViewById(R.id.tvHotel).performClick();
        pickWhenShown("诺德诺海滨度假酒店");
        register.findViewById(R.id.tvDep).performClick();
        pickWhenShown("客房部");
        tap(register, string(R.string.register));
        assertEquals(string(R.string.tickProtocol), ShadowToast.getTextOfLatestToast());
        // A code the server did not send is refused.
        ((CheckBox) register.findViewById(R.id.cbProtocol)).setChecked(true);
        tap(register, string(R.string.register));
        waitForToast(R.string.register_failed);
        // A refused registration leaves no row in the store.
        assertEquals(null, row(host, "registrations", "phone", "13912345678"));
    }

    /**
     * The wrong code "123" is rejected by the server (hence waitForToast). The mismatched new
     * passwords are rejected locally on the click. The phone entered belongs to user u2, whose
     * stored password the reset replaces, and the new password then logs in to MainActivity.
     */
    @Test
    public void aForgottenLoginPasswordIsResetBySmsCode() throws Exception {
        LoginActivity login = AppDriver.launch(LoginActivity.class);
        login.findViewById(R.id.tv_forget).performClick();
        FindPwdActivity find = (FindPwdActivity) follow();
        type(find, R.id.et_phone, "13800000002");
        find.findViewById(R.id.btn_code).performClick();
        type(find, R.id.et_code, "123");
        find.findViewById(R.id.btn_commit).performClick();
        waitForToast(R.string.tips_code_error);

        type(find, R.id.et_code, smsCode(host, "13800000002"));
        find.findViewById(R.id.btn_commit).performClick();
        pumpUntil(() -> find.findViewById(R.id.ll_step2).getVisibility() == View.VISIBLE);
        // Passing the code step hides step 1 and shows step 2, so the same commit button now
        // submits the new password.
        assertEquals(View.GONE, find.findViewById(R.id.ll_step1).getVisibility());
        type(find, R.id.et_pwd_new, "ln-2024x");
        type(find, R.id.et_pwd_new_again, "ln-2024y");
        find.findViewById(R.id.btn_commit).performClick();
        assertEquals(string(R.string.different_pwd), ShadowToast.getTextOfLatestToast());
        type(find, R.id.et_pwd_new_again, "ln-2024x");
        find.findViewById(R.id.btn_commit).performClick();
        waitForToast(R.string.reset_success);
        assertEquals("ln-2024x", field(host, "users", "u2", "password"));
        assertEquals(MainActivity.class, login("lina", "ln-2024x").getClass());
    }

    /**
     * The first login of this account opens ProfileActivity instead of the main screen. Country,
     * province and city are picked in that order, each waiting for its list to load after the
     * previous choice. The profile is saved on the server before PwdActivity opens, and after the
     * password change firstLogin is stored as "false".
     */
    @Test
    public void theFirstLoginCompletesTheProfileThenChangesThePassword() throws Exception {
        ProfileActivity profile = (ProfileActivity) login("liuyang", "ly123456");
        type(profile, R.id.etNameEnglish, "Yang Liu");
        type(profile, R.id.etEmail, "liuyang@nordeno-hotel.cn");
        profile.findViewById(R.id.tvCountry).performClick();
        pickWhenShown("中国");
        profile.findViewById(R.id.tvProvince).performClick();
        pickWhenShown("海南省");
        profile.findViewById(R.id.tvCity).performClick();
        pickWhenShown("三亚市");
        tap(profile, string(R.string.next));
        PwdActivity pwd = (PwdActivity) follow();
        assertEquals("Yang Liu", field(host, "users", "u4", "nameEn"));
        assertEquals("460200", field(host, "users", "u4", "cityCode"));

        type(pwd, R.id.etPwdOld, "ly123456");
        type(pwd, R.id.etPwdNew, "ly-2024a");
        type(pwd, R.id.etPwdNewAgain, "ly-2024a");
        pwd.findViewById(R.id.btnNext).performClick();
        // Back to the login screen, which logs in with the new password and opens the main screen.
        Activity again = follow();
        assertEquals(LoginActivity.class, again.getClass());
        assertEquals(MainActivity.class, follow().getClass());
        assertEquals("ly-2024a", field(host, "users", "u4", "password"));
        assertEquals("false", field(host, "users", "u4", "firstLogin"));
    }

    /**
     * The three refusals are immediate local checks, in this order: a malformed email, an
     * emergency phone without a name, and an English name containing a digit. An empty email is
     * accepted, so the field is optional. The region codes asserted at the end are the user's
     * existing stored values, unchanged.
     */
    @Test
    public void theProfileFormChecksWhatIsTyped() throws Exception {
        ProfileActivity profile = (ProfileActivity) login("liuyang", "ly123456");
        type(profile, R.id.etEmail, "liuyang.at.hotel");
        tap(profile, string(R.string.next));
        assertEquals(string(R.string.email_invalid), ShadowToast.getTextOfLatestToast());
        type(profile, R.id.etEmail, "");
        type(profile, R.id.etRel1Phone, "13900000011");
        tap(profile, string(R.string.next));
        assertEquals(string(R.string.rel1_name_required), ShadowToast.getTextOfLatestToast());
        type(profile, R.id.etRel1Phone, "");
        type(profile, R.id.etNameEnglish, "Yang2");
        tap(profile, string(R.string.next));
        assertEquals(string(R.string.name_en_invalid), ShadowToast.getTextOfLatestToast());
        // Completed without touching the region: the cached codes are sent back as they were.
        type(profile, R.id.etNameEnglish, "Yang Liu");
        tap(profile, string(R.string.next));
        assertEquals(PwdActivity.class, follow().getClass());
        assertEquals("310000", field(host, "users", "u4", "provinceCode"));
        assertEquals("310100", field(host, "users", "u4", "cityCode"));
    }

    @Test
    public void theLoginPasswordIsChangedFromTheSettings() throws Exception {
        Activity main = login("zhangwei", "zw123456");
        PwdActivity pwd = (PwdActivity) openPasswords(main, R.id.rlLogin);
        // Opened from settings, the button reads "finish" rather than "next".
        assertEquals(string(R.string.finish), ((TextView) pwd.findViewById(R.id.btnNext)).getText().toString());
        type(pwd, R.id.etPwdOld, "wrong");
        type(pwd, R.id.etPwdNew, "zw-2024a");
        type(pwd, R.id.etPwdNewAgain, "zw-2024b");
        pwd.findViewById(R.id.btnNext).performClick();
        // The mismatch is caught locally, so the wrong old password is never sent in this step.
        assertEquals(string(R.string.pwdNotSame), ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.etPwdNewAgain, "zw-2024a");
        pwd.findViewById(R.id.btnNext).performClick();
        // With matching new passwords the request reaches the server, which rejects the old
        // password.
        waitForToast(R.string.changePwdFailed);

        type(pwd, R.id.etPwdOld, "zw123456");
        pwd.findViewById(R.id.btnNext).performClick();
        waitForToast(R.string.changePwdSuccess);
        assertTrue(pwd.isFinishing());
        assertEquals("zw-2024a", field(host, "users", "u1", "password"));
        // Index 1 of the stored login credentials is the password, which is updated along with the
        // server's copy.
        assertEquals("zw-2024a", PrefStore.getLoginCredentials(main)[1]);
    }

    /**
     * Logging in with an easy password shows a dialog whose OK button opens PwdActivity with the
     * phone field visible. After the change the app starts LoginActivity; this is checked from the
     * started intent rather than by launching it. Logging in with the new password then starts
     * MainActivity.
     */
    @Test
    public void anEasyPasswordAtLoginIsChangedFirst() throws Exception {
        StartPathTest.typeLogin("sunli", "666666");
        AppDriver.dialogView(R.id.btnOk).performClick();
        PwdActivity pwd = (PwdActivity) follow();
        assertEquals(View.VISIBLE, pwd.findViewById(R.id.etPhone).getVisibility());
        type(pwd, R.id.etPhone, "13800000007");
        type(pwd, R.id.etPwdOld, "666666");
        type(pwd, R.id.etPwdNew, "sl-2024a");
        type(pwd, R.id.etPwdNewAgain, "sl-2024a");
        pwd.findViewById(R.id.btnNext).performClick();
        Intent[] next = new Intent[1];
        pumpUntil(() -> (next[0] = AppDriver.nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("sl-2024a", field(host, "users", "u7", "password"));
        StartPathTest.typeLogin("sunli", "sl-2024a");
        pumpUntil(() -> (next[0] = AppDriver.nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void theSafeBoxPasswordIsChangedFromTheSettings() throws Exception {
        Activity main = login("lina", "ln123456");
        // The messages tab reads the stored safe-box password.
        AppDriver.open(main, R.id.tv_bottom_2, "MsgFragment");
        pumpUntil(() -> PrefStore.getLockPwd(main) != null);
        LockPwdActivity lock = (LockPwdActivity) openPasswords(main, R.id.rlLock);
        type(lock, R.id.et_pwd_old, "111111");
        type(lock, R.id.et_pwd_new, "654321");
        type(lock, R.id.et_pwd_new_again, "654321");
        tap(lock, string(R.string.ok));
        // The wrong old password is refused immediately, so the comparison is against the stored
        // value on the device.
        assertEquals(string(R.string.pwd_error), ShadowToast.getTextOfLatestToast());
        type(lock, R.id.et_pwd_old, "123456");
        type(lock, R.id.et_pwd_new, "6543");
        type(lock, R.id.et_pwd_new_again, "6543");
        tap(lock, string(R.string.ok));
        // A four-digit new password is refused for its length before anything is sent.
        assertEquals(string(R.string.tips_password_length_error), ShadowToast.getTextOfLatestToast());

        type(lock, R.id.et_pwd_new, "654321");
        type(lock, R.id.et_pwd_new_again, "654321");
        tap(lock, string(R.string.ok));
        assertSafeBoxPassword(main, "u2", "654321");
    }

    /** The new safe-box password is kept by the server and on the device, both as its MD5. */
    private void assertSafeBoxPassword(Activity main, String user, String password) {
        // The waits for the success toast first, because both stores are written only after the
        // server replies. Both values are compared with ToastUtil.encodePassword of the plain
        // text.
        waitForToast(R.string.set_success);
        assertEquals(ToastUtil.encodePassword(password), field(host, "users", user, "safeBoxPsd"));
        assertEquals(ToastUtil.encodePassword(password), PrefStore.getLockPwd(main));
    }

    /**
     * Reaches the safe-box reset through the messages tab. The tab's more menu offers an entry
     * that opens the folder screen; its lock link and the dialog's find link open FindPwdActivity.
     * In this flow the verified code leads to step 3, the safe-box password fields, instead of
     * step 2.
     */
    @Test
    public void aForgottenSafeBoxPasswordIsResetFromTheFolderLock() throws Exception {
        Activity main = login("zhangwei", "zw123456");
        View msg = AppDriver.open(main, R.id.tv_bottom_2, "MsgFragment");
        pumpUntil(() -> PrefStore.getLockPwd(main) != null);
        msg.findViewById(R.id.btn_more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The first entry of the menu's list opens the folder screen.
        AppDriver.clickItem(AppDriver.findFirst(menu.getContentView(), AdapterView.class), 0);
        Activity folders = follow();
        // The lock link appears only once the folder screen has loaded.
        pumpUntil(() -> folders.findViewById(R.id.tv_utils) != null);
        folders.findViewById(R.id.tv_utils).performClick();
        AppDriver.dialogView(R.id.tvFind).performClick();
        FindPwdActivity find = (FindPwdActivity) follow();
        type(find, R.id.et_phone, "13800000001");
        find.findViewById(R.id.btn_code).performClick();
        type(find, R.id.et_code, smsCode(host, "13800000001"));
        find.findViewById(R.id.btn_commit).performClick();
        pumpUntil(() -> find.findViewById(R.id.ll_step3).getVisibility() == View.VISIBLE);
        type(find, R.id.et_pwd_new_sb, "246810");
        type(find, R.id.et_pwd_new_again_sb, "246810");
        find.findViewById(R.id.btn_commit).performClick();
        assertSafeBoxPassword(main, "u1", "246810");
    }

    @Test
    public void myProfileFieldsAreEditedAndSaved() throws Exception {
        // Clearing the user's province before login lets the test check that a city cannot be
        // picked without a province.
        host.server.store().set("users", "u1", "provinceCode", "");
        Activity main = login("zhangwei", "zw123456");
        MyInfoActivity info = (MyInfoActivity) openMine(main, R.id.ll_my);
        assertEquals("13800000001", ((TextView) info.findViewById(R.id.tv_phone)).getText().toString());

        // Rows are tapped by the value they show. The edit screen is opened for a result and
        // confirmed with ll_right, then the result is relayed back. The new value must then show
        // on the screen and be stored by the server.
        tap(info, "Wei Zhang");
        Activity edit = openForResult(info);
        type(edit, R.id.edit1, "Vivian Zhang");
        edit.findViewById(R.id.ll_right).performClick();
        returnResult(info, edit);
        assertEquals("Vivian Zhang", ((TextView) info.findViewById(R.id.tv_name_en)).getText().toString());
        assertEquals("Vivian Zhang", field(host, "users", "u1", "nameEn"));

        tap(info, "张敏");
        edit = openForResult(info);
        type(edit, R.id.edit1, "李强");
        // The emergency-contact editor has two fields: edit1 is the contact's name and edit2 the
        // phone.
        type(edit, R.id.edit2, "13900000022");
        edit.findViewById(R.id.ll_right).performClick();
        returnResult(info, edit);
        assertEquals("13900000022", ((TextView) info.findViewById(R.id.tv_phone1)).getText().toString());
        assertEquals("李强", field(host, "users", "u1", "emergency1"));

        // A city before its province: the screen asks for the province first.
        tap(info, "城市");
        assertEquals("请先选择上一级地区", ShadowToast.getTextOfLatestToast());
        tap(info, "省份");
        pickWhenShown("海南省");
        pumpUntil(() -> "海南省".equals(((TextView) info.findViewById(R.id.tv_province)).getText().toString()));
        assertEquals("460000", field(host, "users", "u1", "provinceCode"));
        // The picked province is saved on the server and in the user info kept on the device.
        assertEquals("460000", PrefStore.getUserInfo(main).provinceCode);
    }

    /**
     * Content shorter than ten characters and a malformed phone are both refused locally. An empty
     * phone is then accepted. The photo is chosen through the picker opened from the add tile, and
     * the submitted row keeps the content and an image URL ending in the file name; the upload
     * itself is recorded in "uploads".
     */
    @Test
    public void feedbackIsSentWithAPhoto() throws Exception {
        Activity main = login("zhangwei", "zw123456");
        FeedbackActivity feedback = (FeedbackActivity) openMine(main, R.id.btn_feedback);
        type(feedback, R.id.etContent, "太短");
        feedback.findViewById(R.id.btnOk).performClick();
        assertEquals(string(R.string.len_should_10), ShadowToast.getTextOfLatestToast());

        File photo = photo("lobby.png");
        type(feedback, R.id.etContent, "大堂的自助入住机经常死机，请尽快安排检修。");
        type(feedback, R.id.et_phone, "1380000");
        feedback.findViewById(R.id.btnOk).performClick();
        assertEquals("电话号码格式不正确", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_phone, "");
        clickPlus(feedback);
        Activity picker = openForResult(feedback);
        // The confirm label counts the chosen photos against the limit (1 of 4), matching the
        // "1/4" shown afterwards on the feedback screen.
        choose(picker, photo, "确定(1/4)");
        returnResult(feedback, picker);
        assertEquals("1/4", ((TextView) feedback.findViewById(R.id.tv_img_size)).getText().toString());

        feedback.findViewById(R.id.btnOk).performClick();
        waitForToast(R.string.submit_success);
        JsonObject sent = row(host, "feedbacks", "userId", "u1");
        assertTrue(sent.get("option").getAsString().startsWith("大堂的自助入住机"));
        assertTrue(sent.get("imgOneUrl").getAsString().endsWith("lobby.png"));
        assertFalse(host.server.store().rows("uploads").isEmpty());
    }

    /**
     * The picker here allows one photo (confirm label 1 of 1). After the picked photo returns, the
     * screen starts a crop request for a result; the test answers it with RESULT_OK and no data.
     * The avatar is done once the user info on the device holds an avatar URL.
     */
    @Test
    public void anAvatarIsPickedCroppedAndUploaded() throws Exception {
        host.server.store().set("users", "u1", "provinceCode", "");
        Activity main = login("zhangwei", "zw123456");
        MyInfoActivity info = (MyInfoActivity) openMine(main, R.id.ll_my);
        File photo = photo("me.png");
        tap(info, "头像");
        Activity picker = openForResult(info);
        choose(picker, photo, "确定(1/1)");
        returnResult(info, picker);
        // The system's crop screen (another app) is asked to crop a copy of the photo; it answers OK.
        ShadowActivity.IntentForResult[] crop = new ShadowActivity.IntentForResult[1];
        // Started activities are polled until one carries the crop action; any other entries
        // polled before it are passed over.
        pumpUntil(() -> (crop[0] = shadowOf(info).getNextStartedActivityForResult()) != null
                && "com.android.camera.action.CROP".equals(crop[0].intent.getAction()));
        shadowOf(info).receiveResult(crop[0].intent, Activity.RESULT_OK, null);
        pumpUntil(() -> PrefStore.getUserInfo(main).avatar != null);
        // The avatar is the URL of the file the server keeps.
        assertEquals("u1", row(host, "uploads", "url", field(host, "users", "u1", "avatar")).get("userId").getAsString());
        assertEquals(field(host, "users", "u1", "avatar"), PrefStore.getUserInfo(main).avatar);
    }

    /** Selects the photo in the picker and confirms. */
    static void choose(Activity picker, File photo, String confirm) {
        // The adapter's items are compared by their String.valueOf form against the photo's
        // absolute path, so the picker must list photos by path. The confirm button is then tapped
        // by its label.
        AdapterView<?> grid = AppDriver.findFirst(picker.getWindow().getDecorView(), AdapterView.class);
        List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            shown.add(String.valueOf(grid.getAdapter().getItem(i)));
        }
        AppDriver.clickItem(grid, shown.indexOf(photo.getAbsolutePath()));
        tap(picker, confirm);
    }

    /** A small PNG in the folder the app's photo picker lists (the camera folder). */
    static File photo(String name) throws Exception {
        // An 8×8 ARGB image is written as PNG under external storage in "sstc/photo". Any file
        // with the same name is overwritten, and the returned file's path is what choose looks
        // for.
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), "sstc/photo");
        dir.mkdirs();
        File file = new File(dir, name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the nine-photo layout's "add" tile. */
    static void clickPlus(Activity screen) {
        View photos = screen.findViewById(R.id.mPhotosSnpl);
        // The tile can only be found after the photo layout has a width and the "+" text is
        // visible.
        pumpUntil(() -> photos.getWidth() > 0 && withPlus(photos) != null);
        View plus = withPlus(photos);
        // Climbs from the "+" text to the first ancestor that takes clicks.
        while (!plus.hasOnClickListeners()) {
            plus = (View) plus.getParent();
        }
        plus.performClick();
    }

    /**
     * Returns the first visible TextView under the layout whose text is exactly "+", or null when
     * there is none.
     */
    private static View withPlus(View photos) {
        List<View> found = new java.util.ArrayList<>();
        withText(photos, "+", found);
        return found.isEmpty() ? null : found.get(0);
    }
}
