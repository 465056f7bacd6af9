package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.follow;
import static com.nordeno.hs.AppDriver.login;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.AppDriver.texts;
import static com.nordeno.hs.ui.AccountTest.openForResult;
import static com.nordeno.hs.ui.AccountTest.returnResult;
import static com.nordeno.hs.ui.AccountTest.row;
import static com.nordeno.hs.ui.AccountTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.google.gson.JsonObject;
import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.ui.todo.TodoDetailActivity;
import com.nordeno.hs.ui.work.mainten.AddFixActivity;
import com.nordeno.hs.ui.work.mainten.AddMaintenActivity;
import com.nordeno.hs.ui.work.mainten.MaintenDetailActivity;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

/** Engineering work orders (ui/work/mainten): raising one, recording the fix, its log, transfers and parts. */
@RunWith(RobolectricTestRunner.class)
public class MaintenTest {

    /**
     * Each test gets a new fake server, so engRepairs starts at 7 rows and ids such as er13, bk13
     * and task13 exist.
     */
    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /** The engineering list of the tool grid, once it lists the row. */
    static Activity orders(Activity main, String order) throws ClassNotFoundException {
        Activity orders = AppDriver.openEntry(main, R.id.grid_view, R.string.tool_mainten);
        // The wait covers both tabs, since the order may be listed on either page.
        pumpUntil(() -> listShowing(orders, order) != null);
        return orders;
    }

    /** Opens the order's to-do from the list it shows. */
    static TodoDetailActivity openOrder(Activity orders, String order) throws ClassNotFoundException {
        ListView list = listShowing(orders, order);
        // clickItem fires the list's item click at the row's position, which opens the order's
        // to-do detail.
        AppDriver.clickItem(list, TodoTest.rowOf(list, order));
        TodoDetailActivity detail = (TodoDetailActivity) follow();
        // fl_info turns visible only after the to-do has loaded, so flow steps and buttons are in
        // place.
        pumpUntil(() -> detail.findViewById(R.id.fl_info).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** The list of the engineering screen (either tab) that shows the row, or null. */
    static ListView listShowing(Activity orders, String row) {
        // Each page of vpOrder has its own lv_todo, and the first page whose list holds the row
        // wins; when no page holds it the method returns null, which callers poll on.
        android.view.ViewGroup pages = orders.findViewById(R.id.vpOrder);
        for (int i = 0; i < pages.getChildCount(); i++) {
            ListView list = pages.getChildAt(i).findViewById(R.id.lv_todo);
            if (TodoTest.rowOf(list, row) >= 0) {
                return list;
            }
        }
        return null;
    }

    /** The button of a step of the to-do's flow history. */
    static View flowButton(TodoDetailActivity todo, int step) {
        // Each child of holder is one step of the flow, and step 0 is the order's report.
        return ((android.view.ViewGroup) todo.findViewById(R.id.holder)).getChildAt(step).findViewById(R.id.btn_view_detail);
    }

    /** The row around the visible text that holds a view with this id (a part's row and its buttons), or null. */
    static View rowWith(View root, String text, int id) {
        // Hidden subtrees are skipped, so a part listed on another, hidden tab is never matched.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is on exact text; from there the walk climbs parents until one contains the
        // id, for example from a part's name up to the row holding its btn_add, and returns null
        // if even the top view lacks it.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            View row = root;
            while (row.findViewById(id) == null && row.getParent() instanceof View) {
                row = (View) row.getParent();
            }
            return row.findViewById(id) == null ? null : row;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                // The search is depth-first in child order, so the first visible match wins.
                View found = rowWith(((android.view.ViewGroup) root).getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the parts screen from the fix, on its plumbing tab once the tabs are in. */
    static Activity plumbingParts(Activity fix) throws ClassNotFoundException {
        tap(fix, string(R.string.involveDevices));
        Activity parts = follow();
        // The parts screen builds its three category tabs after loading, and the plumbing tab can
        // only be tapped once they exist.
        pumpUntil(() -> ((ViewGroup) parts.findViewById(R.id.linearLayout)).getChildCount() == 3);
        tap(parts, "水暖配件");
        return parts;
    }

    /** Taps the button of the part's row on the parts screen, once the row shows. */
    static void tapPart(Activity parts, String part, int button) {
        pumpUntil(() -> rowWith(parts.getWindow().getDecorView(), part, button) != null);
        // The row is looked up again after the wait, because the lambda's result is not kept.
        rowWith(parts.getWindow().getDecorView(), part, button).findViewById(button).performClick();
    }

    /** Waits until the contacts screen has kept the people picked in the realm, which the form reads back. */
    static void pickedKept() {
        pumpUntil(() -> {
            // A Realm instance is opened and closed on every poll so that none stays open; the
            // wait ends once any person is stored.
            Realm realm = Realm.getDefaultInstance();
            boolean kept = !RealmDao.getAllPeople(realm).isEmpty();
            realm.close();
            return kept;
        });
    }

    /** Taps the button: the screen says the toast and opens the next screen. */
    static void submits(View button, int toast, Class<? extends Activity> next) {
        button.performClick();
        AccountTest.waitForToast(toast);
        // Checks the activity started after the toast, taken from the started-intent queue.
        assertEquals(next.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    /** Holds the record button for some seconds and lets it go. */
    static void holdToRecord(View button, int seconds) {
        long t = SystemClock.uptimeMillis();
        // DOWN, then the main looper idles for the given seconds so the recorder's timer advances,
        // then UP; holding for 3 seconds yields "00:03". Both events use point (5, 5), which lies
        // inside the button.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Taps the photo layout's add tile and picks a photo from the camera folder the picker is opened on. */
    static void addPhoto(Activity screen, String name, String confirm) throws Exception {
        BGASortableNinePhotoLayout photos = AppDriver.findFirst(screen.getWindow().getDecorView(),
                BGASortableNinePhotoLayout.class);
        pumpUntil(() -> photos.getChildCount() > 0);
        // The last child of the photo layout is its add tile.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The picker's start intent names the camera folder; the photo is copied there so that the
        // picker lists it.
        File dir = (File) pick.intent.getSerializableExtra("EXTRA_CAMERA_FILE_DIR");
        dir.mkdirs();
        File photo = new File(dir, name);
        Files.copy(AccountTest.photo(name).toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The picker is launched by hand with the captured intent, and its result code and intent
        // are passed back through receiveResult, just as onActivityResult would receive them.
        Activity picker = AppDriver.launch(Class.forName(pick.intent.getComponent().getClassName())
                .asSubclass(Activity.class), pick.intent);
        AccountTest.choose(picker, photo, confirm);
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** zhangwei's order form, opened with the engineering list's 报修 button, once its departments are in. */
    static AddMaintenActivity orderForm() throws Exception {
        Activity orders = AppDriver.openEntry(login("zhangwei", "zw123456"), R.id.grid_view, R.string.tool_mainten);
        tap(orders, string(R.string.title_repair));
        AddMaintenActivity add = (AddMaintenActivity) follow();
        // The departments load after the form opens, and the first one is chosen on its own.
        pumpUntil(() -> "工程部".equals(text(add, R.id.tv_repair_dep)));
        return add;
    }

    @Test
    public void aWorkOrderIsRaisedWithAVoiceNoteAndAPhotoForTheRepairerPicked() throws Exception {
        AddMaintenActivity add = orderForm();
        // The first repair department is chosen for the user; the phone is the user's own.
        assertEquals("工程部", text(add, R.id.tv_repair_dep));
        assertEquals("13800000001", text(add, R.id.et_phone));
        add.findViewById(R.id.btn_ok).performClick();
        // With nothing filled in, the repair type is the first thing the form asks for.
        assertEquals(string(R.string.repair_type_required), ShadowToast.getTextOfLatestToast());

        ((View) add.findViewById(R.id.tv_type).getParent()).performClick();
        AccountTest.pickWhenShown("空调");
        assertEquals("空调", text(add, R.id.tv_type));
        ((View) add.findViewById(R.id.tv_man).getParent()).performClick();
        Activity contacts = openForResult(add);
        ExpandableListView people = contacts.findViewById(R.id.elv_list);
        pumpUntil(() -> people.getExpandableListAdapter() != null && people.getExpandableListAdapter().getGroupCount() == 3);
        // Group 2, child 1 of the contact tree is the repairer that the form then shows.
        ContactsTest.clickChild(people, 2, 1);
        returnResult(add, contacts);
        assertEquals("赵磊", text(add, R.id.tv_man));
        ((EditText) add.findViewById(R.id.et_address)).setText("1512房");
        ((EditText) add.findViewById(R.id.et_desc)).setText("空调不制冷，出风口有异响");
        add.findViewById(R.id.switch_hurry).performClick();
        // The 3-second hold gives 00:03 and shows the delete button for the note.
        holdToRecord(add.findViewById(R.id.tv_voiceRec), 3);
        assertEquals("00:03", text(add, R.id.tv_time));
        assertEquals(View.VISIBLE, add.findViewById(R.id.btn_del).getVisibility());
        addPhoto(add, "aircon.png", "确定(1/4)");
        assertEquals("1/4", text(add, R.id.tv_img_size));

        add.findViewById(R.id.btn_ok).performClick();
        AccountTest.waitForToast(R.string.app_commit_success);
        assertTrue(add.isFinishing());
        JsonObject order = row(host, "engRepairs", "workRemark", "空调不制冷，出风口有异响");
        assertEquals("空调", order.get("repairProjectName").getAsString());
        // The urgent switch is stored as "1", and the note length is stored in seconds, "3".
        assertEquals("1", order.get("repairUrgent").getAsString());
        assertEquals("3", order.get("noteTime").getAsString());
        assertTrue(order.get("urlOne").getAsString().contains("/files/"));
        String key = order.get("businessKey").getAsString();
        // Raising the order creates a to-do for user u6, linked by the order's businessKey.
        assertEquals("u6", row(host, "todos", "businessKey", key).get("userId").getAsString());

        // The repairer finds it in his engineering list; its report opens the order with the note and photo.
        // (The screens opened for a result above are still listed as started: they are passed over.)
        while (AppDriver.nextStarted() != null) {
            continue;
        }
        TodoDetailActivity todo = openOrder(orders(login("zhaolei", "zl123456"), "出风口有异响"), "出风口有异响");
        View report = ((android.view.ViewGroup) todo.findViewById(R.id.holder)).getChildAt(0);
        report.findViewById(R.id.btn_view_detail).performClick();
        MaintenDetailActivity detail = (MaintenDetailActivity) follow();
        pumpUntil(() -> detail.findViewById(R.id.ll_holder).getVisibility() == View.VISIBLE);
        assertEquals("张伟-前厅经理", text(detail, R.id.tv_name));
        assertEquals("空调", text(detail, R.id.tv_type));
        assertEquals("1512房", text(detail, R.id.tv_addr));
        // The note length is shown as 3" and only one image view is visible, matching the one
        // photo.
        assertEquals("3\"", text(detail, R.id.tv_voice_time));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_img).getVisibility());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.iv_img2).getVisibility());
        detail.findViewById(R.id.rl_audio).performClick();
        // Tapping the audio row fetches the note, and PrefStore then maps the note's key to a
        // local path.
        pumpUntil(() -> PrefStore.getAttachLocalPath(detail, order.get("note").getAsString()) != null);
        ((View) detail.findViewById(R.id.tv_phone).getParent()).performClick();
        Intent dial = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone row starts a dial intent with the reporter's number.
        assertEquals("tel:13800000001", dial.getDataString());
    }

    @Test
    public void theRepairerRecordsTheFixWithItsPartsHelpersAndAPhoto() throws Exception {
        // From the to-do list (the engineering list's detail finishes a repair instead).
        Activity main = login("zhaolei", "zl123456");
        TodoDetailActivity todo = TodoTest.openTask(main, "水管维修");
        todo.findViewById(R.id.btn_reception).performClick();
        AddFixActivity fix = (AddFixActivity) follow();
        // The user does the fix and is listed first, in charge.
        assertTrue(texts(fix.findViewById(R.id.ll_partner)).startsWith("赵磊\n"));
        assertTrue(texts(fix.findViewById(R.id.ll_partner)).contains(string(R.string.title_principal)));

        // Parts: two angle valves and a roll of tape, from the plumbing tab.
        Activity parts = plumbingParts(fix);
        tapPart(parts, "角阀/DN15/九牧", R.id.btn_add);
        tapPart(parts, "角阀/DN15/九牧", R.id.btn_add);
        tapPart(parts, "生料带", R.id.btn_add);
        tap(parts, "确定");
        assertTrue(parts.isFinishing());
        AppDriver.returnTo(fix);
        String used = texts(fix.findViewById(R.id.ll_device));
        // Two angle valves and one roll of tape are listed, and the total of ￥68.00 covers both
        // lines.
        assertTrue(used, used.contains("角阀/DN15/九牧\n2\n￥\n65.00"));
        assertTrue(used, used.contains(string(R.string.title_hj) + "\n￥68.00"));

        // A helper from the work group.
        tap(fix, string(R.string.assistant_maintenance));
        Activity contacts = openForResult(fix);
        ExpandableListView people = contacts.findViewById(R.id.elv_list);
        pumpUntil(() -> people.getExpandableListAdapter() != null && ContactsTest.groups(people).toString().contains("工程维修组"));
        int group = 0;
        // The group holding the work team is found by name, because its index in the contact tree
        // is not fixed.
        while (!ContactsTest.groups(people).get(group).contains("工程维修组")) {
            group++;
        }
        people.expandGroup(group);
        int member = ContactsTest.children(people, group).indexOf("王强");
        // The pick icon is clicked on a child view built from the adapter, as the contacts screen
        // renders it.
        people.getExpandableListAdapter().getChildView(group, member, false, null, people).findViewById(R.id.iv_pick).performClick();
        tap(contacts, string(R.string.ok));
        // Without this wait, returnResult could run before the picked people are in Realm, and the
        // form would list no helper.
        pickedKept();
        returnResult(fix, contacts);
        pumpUntil(() -> texts(fix.findViewById(R.id.ll_partner)).contains("王强"));

        ((EditText) fix.findViewById(R.id.et_content)).setText("更换下水管角阀两只，缠生料带，试水不漏");
        addPhoto(fix, "valve.png", "确定(1/4)");
        submits(fix.findViewById(R.id.btn_ok), R.string.app_commit_success, MainActivity.class);

        JsonObject order = row(host, "engRepairs", "businessKey", "bk13");
        // The fix sets workStatus "2" and stores its note and its own photo in urlOne2; the part
        // p3 is stored with count "2" and the helper u3 in repairCoops.
        assertEquals("2", order.get("workStatus").getAsString());
        assertEquals("更换下水管角阀两只，缠生料带，试水不漏", order.get("maintRemark").getAsString());
        assertTrue(order.get("urlOne2").getAsString().contains("/files/"));
        JsonObject valves = row(host, "repairParts", "businessKey", "bk13");
        assertEquals("p3", valves.get("partId").getAsString());
        assertEquals("2", valves.get("count").getAsString());
        assertEquals("u3", row(host, "repairCoops", "businessKey", "bk13").get("coopId").getAsString());
        assertTrue(row(host, "todos", "taskId", "task13").get("finished").getAsBoolean());
        // The repairer's to-do is marked finished, with missionStatus "03".
        assertEquals("03", row(host, "todos", "taskId", "task13").get("missionStatus").getAsString());
        // Done, as the finished orders are: its 已处理 row reads 已完成, no longer 处理中.
        Activity orders = orders(main, "水管维修");
        // The processed tab now lists the order with the status_finished label.
        tap(orders, string(R.string.processed));
        ListView done = listShowing(orders, "水管维修");
        View row = done.getAdapter().getView(TodoTest.rowOf(done, "水管维修"), null, done);
        assertEquals(string(R.string.status_finished), ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void aFinishedOrderShowsItsFixPartsAndPeople() throws Exception {
        Activity orders = AppDriver.openEntry(login("zhangwei", "zw123456"), R.id.grid_view, R.string.tool_mainten);
        tap(orders, string(R.string.processed));
        pumpUntil(() -> listShowing(orders, "照明") != null);
        TodoDetailActivity todo = openOrder(orders, "照明");
        todo.findViewById(R.id.btn_reception).performClick();
        Activity log = follow();
        // The log is ready once ll_men holds its two people, the owner and one helper.
        pumpUntil(() -> ((android.view.ViewGroup) log.findViewById(R.id.ll_men)).getChildCount() == 2);
        assertEquals("更换筒灯两只、灯带一条，试亮正常", text(log, R.id.tv_content));
        String used = texts(log.findViewById(R.id.ll_devs));
        assertTrue(used, used.contains("筒灯/7W/飞利浦\n2个\n￥25.00"));
        assertTrue(used, used.contains("LED灯带/5m/欧普\n1条\n￥68.00"));
        // The sum is the two part lines added: ￥25.00 plus ￥68.00 gives ￥93.00.
        assertTrue(used, used.endsWith(string(R.string.sum) + "\n￥93.00 \n"));
        String men = texts(log.findViewById(R.id.ll_men));
        assertTrue(men, men.startsWith("张伟\n前厅经理\n" + string(R.string.mainten_owner)));
        assertTrue(men, men.contains("王强\n维修工"));
        // This finished order has no photo, so ll_img is GONE.
        assertEquals(View.GONE, log.findViewById(R.id.ll_img).getVisibility());
    }

    @Test
    public void anOrderPassedOnShowsWhoPassedItAndWhy() throws Exception {
        TodoDetailActivity todo = openOrder(orders(login("zhaolei", "zl123456"), "空调维修"), "空调维修");
        // The transferred order has two flow steps, and the second step's button opens the result.
        pumpUntil(() -> ((android.view.ViewGroup) todo.findViewById(R.id.holder)).getChildCount() == 2);
        assertEquals(string(R.string.btn_view_result), ((TextView) flowButton(todo, 1)).getText().toString());
        flowButton(todo, 1).performClick();
        Activity messages = follow();
        pumpUntil(() -> ((android.view.ViewGroup) messages.findViewById(R.id.ll_holder)).getChildCount() == 1);
        String shown = texts(messages.findViewById(R.id.ll_holder));
        // The message reads from, transfer_to, to, followed by the reason on the next line.
        assertTrue(shown, shown.startsWith("王强" + string(R.string.transfer_to) + "赵磊\n正在处理1208房水管，转赵主管跟进\n"));
    }

    @Test
    public void theOrderFormShowsItsMessagesAndDropsAVoiceNote() throws Exception {
        AddMaintenActivity add = orderForm();
        ((View) add.findViewById(R.id.tv_type).getParent()).performClick();
        AccountTest.pickWhenShown("照明");
        add.findViewById(R.id.btn_ok).performClick();
        // After the type, the form checks in order: address, then phone present, then phone valid
        // ("13800" is too short).
        assertEquals(string(R.string.mainten_address_required), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_address)).setText("大堂");
        ((EditText) add.findViewById(R.id.et_phone)).setText("");
        add.findViewById(R.id.btn_ok).performClick();
        assertEquals(string(R.string.mainten_phone_required), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800");
        add.findViewById(R.id.btn_ok).performClick();
        assertEquals(string(R.string.phone_invalid_mainten), ShadowToast.getTextOfLatestToast());

        // A voice note is dropped after a confirmation; the record button then records anew.
        holdToRecord(add.findViewById(R.id.tv_voiceRec), 2);
        add.findViewById(R.id.btn_del).performClick();
        // Deleting the note asks for confirmation through the dialog's btnOk, then resets the
        // timer text and hides the delete button.
        AppDriver.dialogView(R.id.btnOk).performClick();
        assertEquals(string(R.string.add_maintain_voice_init), text(add, R.id.tv_time));
        assertEquals(View.INVISIBLE, add.findViewById(R.id.btn_del).getVisibility());
        // None of the refused submits created an order; engRepairs still holds 7 rows.
        assertEquals(7, host.server.store().rows("engRepairs").size());
    }

    @Test
    public void aFixRefusedOnceAndSentAgainWithoutItsPhotoSendsNoPhoto() throws Exception {
        TodoDetailActivity todo = TodoTest.openTask(login("zhaolei", "zl123456"), "水管维修");
        todo.findViewById(R.id.btn_reception).performClick();
        AddFixActivity fix = (AddFixActivity) follow();
        ((EditText) fix.findViewById(R.id.et_content)).setText("试水不漏");
        addPhoto(fix, "valve.png", "确定(1/4)");
        // The order cannot be found for the first try, so the server refuses it.
        host.server.store().set("engRepairs", "er13", "businessKey", "bk13-gone");
        fix.findViewById(R.id.btn_ok).performClick();
        AccountTest.waitForToast(R.string.app_commit_fail2);

        // The photo is taken away and the fix sent again.
        host.server.store().set("engRepairs", "er13", "businessKey", "bk13");
        BGASortableNinePhotoLayout photos = AppDriver.findFirst(fix.getWindow().getDecorView(), BGASortableNinePhotoLayout.class);
        ((ViewGroup) photos.getChildAt(0)).getChildAt(1).performClick();
        submits(fix.findViewById(R.id.btn_ok), R.string.app_commit_success, MainActivity.class);
        // String.valueOf turns a missing urlOne2 into "null", so the check holds whether the field
        // is absent or empty of a file URL.
        assertTrue(!String.valueOf(row(host, "engRepairs", "businessKey", "bk13").get("urlOne2")).contains("/files/"));
    }

    @Test
    public void partsAreTakenWithinTheirStockAndKeptForTheFix() throws Exception {
        TodoDetailActivity todo = TodoTest.openTask(login("zhaolei", "zl123456"), "水管维修");
        todo.findViewById(R.id.btn_reception).performClick();
        AddFixActivity fix = (AddFixActivity) follow();
        Activity parts = plumbingParts(fix);
        // Three angle valves are in stock: a fourth is refused, and so is typing more.
        for (int i = 0; i < 4; i++) {
            tapPart(parts, "角阀/DN15/九牧", R.id.btn_add);
        }
        assertEquals(string(R.string.app_use_exceeded), ShadowToast.getTextOfLatestToast());
        EditText count = rowWith(parts.getWindow().getDecorView(), "角阀/DN15/九牧", R.id.et_device_num).findViewById(R.id.et_device_num);
        assertEquals("3", count.getText().toString());
        // The toast is reset so that the next assertion can only pass on a new refusal caused by
        // typing 5.
        ShadowToast.reset();
        count.setText("5");
        assertEquals(string(R.string.app_use_exceeded), ShadowToast.getTextOfLatestToast());
        // One minus brings the valves down to 2 before the tape is added.
        tapPart(parts, "角阀/DN15/九牧", R.id.btn_minus);
        tapPart(parts, "生料带", R.id.btn_add);
        tap(parts, "确定");
        AppDriver.returnTo(fix);
        assertTrue(texts(fix.findViewById(R.id.ll_device)).contains("角阀/DN15/九牧\n2\n"));

        // The parts screen opens on what was taken.
        Activity again = plumbingParts(fix);
        // Reopening the parts screen shows the count already taken, 2.
        pumpUntil(() -> rowWith(again.getWindow().getDecorView(), "角阀/DN15/九牧", R.id.et_device_num) != null);
        assertEquals("2", ((EditText) rowWith(again.getWindow().getDecorView(), "角阀/DN15/九牧", R.id.et_device_num)
                .findViewById(R.id.et_device_num)).getText().toString());
        again.finish();

        // On the fix, taking the last one away drops the part.
        rowWith(fix.findViewById(R.id.ll_device), "生料带", R.id.minus).findViewById(R.id.minus).performClick();
        assertTrue(!texts(fix.findViewById(R.id.ll_device)).contains("生料带"));
        // A description over 200 characters cannot be sent.
        ((EditText) fix.findViewById(R.id.et_content)).setText(new String(new char[201]).replace('\0', '修'));
        // Over the 200 limit, the counter reads 201/200 and the submit button is disabled.
        assertEquals("201/200", text(fix, R.id.tv_size));
        assertTrue(!fix.findViewById(R.id.btn_ok).isEnabled());
    }
}
