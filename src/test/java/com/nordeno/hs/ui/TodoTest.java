/*
 * End-to-end tests of the to-do flow under Robolectric against the ServerRule's server: the to-do
 * tab and the done list, a task's detail and the buttons its status allows, accepting, holding,
 * resuming, transferring, rejecting and cancelling, filtering, paging, price authorisation and
 * registration audit. Each test logs in, waits with pumpUntil for the list or detail to load, taps
 * views, and then either follows the started activity, checks only the intent the app asked for,
 * or reads the server's store through AccountTest.row. The helpers build on each other: list and
 * rowOf find rows, openRow and openTask tap a row and follow it, and closesAndLeavesTheList checks
 * the toast, the finish and the reload in that order. The row counts passed to loginSeeing and
 * rows match each account's share of the seeded to-dos.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.follow;
import static com.nordeno.hs.AppDriver.login;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.account.ContactsActivity;
import com.nordeno.hs.ui.todo.PriceWarrantActivity;
import com.nordeno.hs.ui.todo.TodoDetailActivity;
import com.nordeno.hs.ui.todo.TodoRegisterActivity;
import com.nordeno.hs.ui.work.check.CheckActivity;
import com.nordeno.hs.ui.work.check.CheckDetailActivity;
import com.nordeno.hs.ui.work.check.CleanIndexActivity;
import com.nordeno.hs.ui.work.check.CleanRejectActivity;
import com.nordeno.hs.ui.work.check.CleanRoomActivity;
import com.nordeno.hs.ui.work.mainten.AddFixActivity;
import com.nordeno.hs.ui.work.mainten.MaintenDetailActivity;
import com.nordeno.hs.util.DateUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TodoTest {

    /**
     * The server behind this rule holds the seeded to-dos, users and price tasks; tests edit its
     * store before logging in so the app loads the changed data.
     */
    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /** The to-do list on a screen that holds one (the main screen's to-do tab, the done list). */
    static ListView list(Activity screen) {
        View page = AppDriver.page(screen, "TodoListFragment");
        return page == null ? null : (ListView) page.findViewById(R.id.lv_todo);
    }

    /** The position of the first row showing the text, or -1. */
    static int rowOf(ListView list, String text) {
        // Returning -1 for a missing list or adapter keeps pumpUntil conditions such as rowOf(...)
        // >= 0 waiting instead of failing.
        if (list == null || list.getAdapter() == null) {
            return -1;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh from the adapter, so rows that are off screen are searched
            // too; the match is a substring of all the row's texts joined, so the first row
            // containing the text wins, and a short text can match an earlier row.
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    static int rows(Activity screen) {
        ListView list = list(screen);
        // -1 instead of 0 means a wait for a count, even a count of 0, cannot pass before the
        // adapter exists.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    /** Logs in and waits until the to-do tab lists this many tasks. */
    static Activity loginSeeing(String account, String password, int tasks) throws Exception {
        Activity main = login(account, password);
        // Waiting for the exact count, not just any rows, makes sure the first page has fully
        // arrived before rows are looked up by position.
        pumpUntil(() -> rows(main) == tasks);
        return main;
    }

    /** Taps the row showing the text and starts the screen the app opens for it. */
    static Activity openRow(Activity screen, String text) throws ClassNotFoundException {
        // The position is looked up again after the wait, because until the row appears rowOf
        // gives -1 and there would be no row to click.
        pumpUntil(() -> rowOf(list(screen), text) >= 0);
        AppDriver.clickItem(list(screen), rowOf(list(screen), text));
        return follow();
    }

    /** Opens the task's detail from the to-do list and waits until it is shown. */
    static TodoDetailActivity openTask(Activity main, String text) throws ClassNotFoundException {
        TodoDetailActivity detail = (TodoDetailActivity) openRow(main, text);
        // fl_info turns visible only once the detail has loaded, so callers can read fields and
        // buttons straight after this returns.
        pumpUntil(() -> detail.findViewById(R.id.fl_info).getVisibility() == View.VISIBLE);
        return detail;
    }

    static String status(Activity detail) {
        return ((TextView) detail.findViewById(R.id.tv_status)).getText().toString();
    }

    static void typeReason(String reason) {
        // The latest popup is the reason popup opened by the tap just before, so this must be
        // called right after a reject or refuse tap.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.etReason)).setText(reason);
        // With a blank reason the app answers with a toast and leaves the popup up, which is why
        // tests can call this twice in a row.
        popup.findViewById(R.id.btnOk).performClick();
    }

    static void waitForToast(int text) {
        // The toast is compared against the resource text, so the wait ends only when that exact
        // toast is the latest one.
        pumpUntil(() -> string(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The detail closes with the toast, and the list, reloaded, no longer holds the task. */
    static void closesAndLeavesTheList(Activity detail, int toast, Activity main, int rowsLeft, String task) {
        // Toast first, then the detail finishing, then the main list reloading to rowsLeft;
        // waiting for the new count before rowOf makes sure the -1 comes from the reloaded list
        // and not the old one, which still held the task.
        waitForToast(toast);
        assertTrue(detail.isFinishing());
        pumpUntil(() -> rows(main) == rowsLeft);
        assertEquals(-1, rowOf(list(main), task));
    }

    @Test
    public void aTaskShowsItsFieldsItsFlowHistoryAndTheButtonsOfItsStatus() throws Exception {
        TodoDetailActivity detail = openTask(login("zhaolei", "zl123456"), "水管维修");
        // texts joins every text under the card, so each assertion checks a substring, and the
        // whole card is the failure message.
        String card = texts(detail.findViewById(R.id.fl_info));
        assertTrue(card, card.contains("单号：bk13"));
        assertTrue(card, card.contains("部门：前厅部"));
        assertTrue(card, card.contains("发起人：张伟"));
        assertTrue(card, card.contains("1105房卫生间漏水"));
        assertTrue(card, card.contains("维修地点: 1105房"));
        assertEquals(string(R.string.status_doing), status(detail));
        // Opened, the task is read: its unread dot and the unread count go down.
        assertTrue(AccountTest.row(host, "todos", "taskId", "task13").get("readed").getAsBoolean());

        // The flow history lists its steps in order, so the initiator's name has to appear before
        // the executor's within the holder's joined text.
        String flow = texts(detail.findViewById(R.id.holder));
        assertTrue(flow, flow.indexOf("张伟") < flow.indexOf("赵磊"));
        assertTrue(flow, flow.contains("工程主管"));

        // In progress, a repair can be cancelled, finished, or held and transferred from the more menu.
        String buttons = texts(detail.findViewById(R.id.ll_btns));
        assertTrue(buttons, buttons.contains(string(R.string.btn_todo_cancel)));
        assertTrue(buttons, buttons.contains(string(R.string.btn_todo_done)));
        assertTrue(buttons, buttons.contains(string(R.string.more)));
    }

    @Test
    public void acceptingACheckTaskOpensTheRoomCheck() throws Exception {
        // A check task awaiting acceptance shows the to-receive status, and accepting it opens
        // CheckActivity.
        TodoDetailActivity detail = openTask(login("zhangwei", "zw123456"), "1808房间查房");
        assertEquals(string(R.string.status_to_receive), status(detail));
        // opens only checks the intent the app asked for; CheckActivity itself never runs, so the
        // detail stays in front and reloads on its own.
        Intent check = opens(detail.findViewById(R.id.btn_reception), CheckActivity.class);
        assertEquals("1808", check.getStringExtra("key_room_no"));
        assertEquals("task1", check.getStringExtra("key_task_id"));
        assertEquals("bk1", check.getStringExtra("key_business_id"));
        assertEquals("wf1", check.getStringExtra("key_flow_id"));
        assertEquals("A1808", check.getStringExtra("key_borrow_account"));

        // The detail reloads as accepted, with the acceptance in its flow history.
        pumpUntil(() -> string(R.string.status_taken).equals(status(detail)));
        // After acceptance the accepting user's name is part of the flow history.
        assertTrue(texts(detail.findViewById(R.id.holder)).contains("张伟"));
    }

    @Test
    public void transferringARepairHandsItToTheColleaguePicked() throws Exception {
        // Starting from five tasks lets the later wait for four prove that the transfer took this
        // one off the list.
        Activity main = loginSeeing("zhaolei", "zl123456", 5);
        TodoDetailActivity detail = openTask(main, "水管维修");
        detail.findViewById(R.id.btn_other).performClick();
        // btn_other opens the more popup; resend is the transfer item in it.
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        more.getContentView().findViewById(R.id.resend).performClick();

        // ContactsActivity is started for a result with single-pick set; instead of running it,
        // the test feeds back a pick directly with RESULT_OK and a user id and name.
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(ContactsActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertTrue(pick.intent.getBooleanExtra("key_pick_single", false));
        Intent picked = new Intent().putExtra("key_user_id", "u3").putExtra("key_user_name", "王强");
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, picked);

        // The returned pick opens a confirmation dialog naming the chosen colleague, with a field
        // for the reason.
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.tvTitle)).getText().toString().contains("王强"));
        ((EditText) confirm.findViewById(R.id.etLable)).setText("工程部人手紧张");
        confirm.findViewById(R.id.btnOk).performClick();
        // Five tasks before the transfer, four after.
        closesAndLeavesTheList(detail, R.string.reason_success, main, 4, "水管维修");
        // The reason is kept as typed, not as the app's URL-encoded text.
        assertEquals("工程部人手紧张", AccountTest.row(host, "repairTransfers", "newExecUserId", "u3").get("traRemark").getAsString());
    }

    @Test
    public void holdingARepairSuspendsIt() throws Exception {
        TodoDetailActivity detail = openTask(login("zhaolei", "zl123456"), "水管维修");
        detail.findViewById(R.id.btn_other).performClick();
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        more.getContentView().findViewById(R.id.hold).performClick();
        // Holding changes the status once the detail reloads, and btn_reception is relabelled as
        // the resume button.
        pumpUntil(() -> string(R.string.status_on_hold).equals(status(detail)));
        assertEquals(string(R.string.btn_todo_resume),
                ((TextView) detail.findViewById(R.id.btn_reception)).getText().toString());
    }

    @Test
    public void resumingAHeldRepairPutsItBackInProgress() throws Exception {
        // This repair is seeded on hold, so btn_reception is the resume button from the start.
        TodoDetailActivity detail = openTask(login("zhaolei", "zl123456"), "电路维修");
        assertEquals(string(R.string.status_on_hold), status(detail));
        detail.findViewById(R.id.btn_reception).performClick();
        pumpUntil(() -> string(R.string.status_doing).equals(status(detail)));
        // The toast is read after the status has changed, by which time the success toast has
        // already been shown.
        assertEquals(string(R.string.update_desk_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rejectingATaskAsksForAReasonAndClosesIt() throws Exception {
        TodoDetailActivity detail = openTask(login("zhaolei", "zl123456"), "照明维修");
        detail.findViewById(R.id.btn_reject).performClick();
        // Spaces alone count as no reason: the app shows the tip and nothing is sent.
        typeReason("  ");
        assertEquals(string(R.string.refuse_reason_tip), ShadowToast.getTextOfLatestToast());
        typeReason("灯带颜色与原来不一致");
        pumpUntil(() -> string(R.string.status_rejected).equals(status(detail)));
        // A rejected task has no further actions, so the whole button bar is gone.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_btns).getVisibility());
    }

    /** Cancels the task from its detail, with a reason: it closes with the toast and leaves the list. */
    static Activity cancelWithAReason(String account, String password, int tasks, String task, int toast)
            throws Exception {
        // The exact starting count is awaited first, so the closing check can expect exactly one
        // task fewer.
        Activity main = loginSeeing(account, password, tasks);
        TodoDetailActivity detail = openTask(main, task);
        detail.findViewById(R.id.btn_reject).performClick();
        typeReason("已不需要");
        closesAndLeavesTheList(detail, toast, main, tasks - 1, task);
        return main;
    }

    @Test
    public void cancellingATaskInProgressClosesItAndTakesItOffTheList() throws Exception {
        cancelWithAReason("lina", "ln123456", 2, "1206房间查房", R.string.close_checkin_success);
    }

    /** Cancelling takes each type's own way: a repair is withdrawn, a cleaning submitted as not done. */
    @Test
    public void cancellingARepairWithdrawsIt() throws Exception {
        cancelWithAReason("zhaolei", "zl123456", 5, "水管维修", R.string.close_checkin_success);
    }

    @Test
    public void cancellingACleaningSubmitsItUndone() throws Exception {
        // main is returned so the cancelled cleaning can be looked up again from the done list.
        Activity main = cancelWithAReason("zhangwei", "zw123456", 6, "1206房间清洁", R.string.tips_submit_success);
        TodoDetailActivity cancelled = openDone(main, "1206房间清洁");
        assertEquals(string(R.string.status_cancelled), status(cancelled));
        assertEquals(View.GONE, cancelled.findViewById(R.id.ll_btns).getVisibility());
    }

    @Test
    public void acceptingACleaningOpensTheRoomToClean() throws Exception {
        TodoDetailActivity detail = openTask(login("lina", "ln123456"), "1808房间清洁");
        // A cleaning is accepted on its own (singleAccessMission) and always opens the room to clean.
        assertEquals("task10", opens(detail.findViewById(R.id.btn_reception), CleanRoomActivity.class)
                .getStringExtra("key_task_id"));
        // Accepting moves the cleaning straight to in progress; the detail reloads while
        // CleanRoomActivity is only requested, never run.
        pumpUntil(() -> string(R.string.status_doing).equals(status(detail)));
    }

    @Test
    public void passingARepairCheckFinishesIt() throws Exception {
        Activity main = loginSeeing("zhaolei", "zl123456", 5);
        TodoDetailActivity detail = openTask(main, "空调维修（维修）");
        // A repair waiting for its check shows the check-passed label on btn_reception rather than
        // an accept label.
        assertEquals(string(R.string.status_check_passed),
                ((TextView) detail.findViewById(R.id.btn_reception)).getText().toString());
        detail.findViewById(R.id.btn_reception).performClick();
        // Passing asks for confirmation in a dialog first; nothing is sent until btnOk is tapped.
        AppDriver.dialogView(R.id.btnOk).performClick();
        waitForToast(R.string.change_success);
        // On success the app asks for MainActivity; only that request is checked, and the existing
        // main screen is kept.
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        // Five tasks before, four after, and the passed task is among none of them.
        pumpUntil(() -> rows(main) == 4);
        assertFalse(rowOf(list(main), "空调维修（维修）") >= 0);

        // Done, it reads 验收通过 with only 查看, in the done list and under the engineering list's 已处理.
        TodoDetailActivity passed = openDone(main, "空调维修（维修）");
        assertEquals(string(R.string.status_check_passed), status(passed));
        assertEquals(View.GONE, passed.findViewById(R.id.btn_reject).getVisibility());
        assertEquals(View.GONE, passed.findViewById(R.id.btn_other).getVisibility());
        assertEquals(string(R.string.btn_todo_view), ((TextView) passed.findViewById(R.id.btn_reception)).getText().toString());
        // The engineering tool is opened from the same main screen, and its processed tab is
        // selected by its label.
        Activity orders = AppDriver.openEntry(main, R.id.grid_view, R.string.tool_mainten);
        AccountTest.tap(orders, string(R.string.processed));
        // A one-element array lets the lambda store the row it found, since a lambda can only
        // capture effectively final locals.
        View[] row = new View[1];
        pumpUntil(() -> (row[0] = orderRow(orders, "王强", "空调维修")) != null);
        assertEquals(string(R.string.status_check_passed), ((TextView) row[0].findViewById(R.id.tv_status)).getText().toString());
    }

    /** The row of the engineering screen (either tab) that shows both texts, or null. */
    static View orderRow(Activity orders, String proposer, String project) {
        // vpOrder's children are the tab pages, each with its own lv_todo, so both the open and
        // the processed tab are searched.
        android.view.ViewGroup pages = orders.findViewById(R.id.vpOrder);
        for (int i = 0; i < pages.getChildCount(); i++) {
            ListView list = pages.getChildAt(i).findViewById(R.id.lv_todo);
            // The adapter check sits in the loop condition, so a page not yet loaded is skipped
            // instead of throwing.
            for (int r = 0; list.getAdapter() != null && r < list.getAdapter().getCount(); r++) {
                View row = list.getAdapter().getView(r, null, list);
                if (texts(row).contains(proposer) && texts(row).contains(project)) {
                    return row;
                }
            }
        }
        return null;
    }

    /** Opens the finished task from the done list (已办) and waits until its detail is shown. */
    static TodoDetailActivity openDone(Activity main, String task) throws ClassNotFoundException {
        // tv_done on the to-do fragment opens the done list; follow starts it and openTask waits
        // there for the task's detail.
        AppDriver.page(main, "TodoFragment").findViewById(R.id.tv_done).performClick();
        return openTask(follow(), task);
    }

    /** The screen the app asks for next, once it does. */
    static Intent started() {
        Intent[] next = new Intent[1];
        // Pumps until the app has asked for some activity and keeps that intent for the caller.
        pumpUntil(() -> (next[0] = AppDriver.nextStarted()) != null);
        return next[0];
    }

    /** Taps the view and returns the intent of the screen the app then asks for, which must be this one. */
    static Intent opens(View tap, Class<?> screen) {
        // The tap and the wait go together: any earlier pending request would be returned instead
        // and fail the class check.
        tap.performClick();
        Intent intent = started();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aCleaningInProgressOpensItsRoomWithTheAcceptTime() throws Exception {
        TodoDetailActivity detail = openTask(login("zhangwei", "zw123456"), "1206房间清洁");
        Intent clean = opens(detail.findViewById(R.id.btn_reception), CleanIndexActivity.class);
        assertEquals("1206", clean.getStringExtra("key_room_no"));
        assertEquals("task2", clean.getStringExtra("key_task_id"));
        assertFalse(clean.getBooleanExtra("key_room_null", true));
        // Accepted two minutes ago (seed/todos.json): the list hands the accept time on, to the second.
        long accepted = System.currentTimeMillis() - 120_000;
        // A one-minute margin leaves room for the test's run time and rounding to the second: for
        // an accept at now − 120000 ms, any key_time within 60000 ms of that passes.
        assertTrue(Math.abs(clean.getLongExtra("key_time", 0) - accepted) < 60_000);

        // Check and cleaning tasks also link to the room's guests, shown read-only.
        Intent guests = opens(detail.findViewById(R.id.tv_show_man_reason), CleanRoomActivity.class);
        // The guest link opens CleanRoomActivity with key_bool set, the flag the read-only view is
        // opened with.
        assertTrue(guests.getBooleanExtra("key_bool", false));
    }

    @Test
    public void aRepairInProgressOpensTheFixItsReportAndItsCheckFailure() throws Exception {
        Activity main = login("zhaolei", "zl123456");
        TodoDetailActivity repair = openTask(main, "水管维修");
        // A repair in progress opens AddFixActivity carrying its business and task ids.
        Intent fix = opens(repair.findViewById(R.id.btn_reception), AddFixActivity.class);
        assertEquals("bk13", fix.getStringExtra("key_business_id"));
        assertEquals("task13", fix.getStringExtra("key_task_id"));

        // The report, the first step of its flow, opens the work order.
        View report = ((android.view.ViewGroup) repair.findViewById(R.id.holder)).getChildAt(0);
        // btn_view_detail on the first flow step opens the work order for the same business id.
        Intent order = opens(report.findViewById(R.id.btn_view_detail), MaintenDetailActivity.class);
        assertEquals("bk13", order.getStringExtra("key_business_id"));

        // Finishing this detail first means the next openTask clicks and follows from the main
        // list only.
        repair.finish();
        TodoDetailActivity check = openTask(main, "空调维修（维修）");
        // A repair waiting for its check opens CleanRejectActivity from btn_reject, with the type
        // and task extras asserted below.
        Intent failed = opens(check.findViewById(R.id.btn_reject), CleanRejectActivity.class);
        assertEquals("10", failed.getStringExtra("key_type"));
        assertEquals("task15", failed.getStringExtra("key_task_id"));
    }

    @Test
    public void theDoneListShowsFinishedTasksFiltersThemAndOpensTheirResults() throws Exception {
        Activity main = login("zhangwei", "zw123456");
        AppDriver.page(main, "TodoFragment").findViewById(R.id.tv_done).performClick();
        Activity done = follow();
        // Three finished tasks for this account; the count is awaited because the done list loads
        // asynchronously.
        pumpUntil(() -> rows(done) == 3);

        TodoDetailActivity checked = (TodoDetailActivity) openRow(done, "0502房间查房");
        // The status is awaited, not read at once, because this detail is opened with openRow,
        // which does not wait for loading.
        pumpUntil(() -> string(R.string.status_finished).equals(status(checked)));
        Intent result = opens(checked.findViewById(R.id.btn_reception), CheckDetailActivity.class);
        assertEquals("0502", result.getStringExtra("key_room_no"));
        checked.finish();

        // ll_right opens the filter screen, which gets the done list's status in key_event_status.
        done.findViewById(R.id.ll_right).performClick();
        Activity filter = follow();
        assertEquals(1, filter.getIntent().getIntExtra("key_event_status", 0));
        pickType(filter, R.string.type_refund_order);
        clickLabel(filter, R.string.confirm);
        // The filter applies to the done list that is still open, which reloads to the one task of
        // the chosen type.
        pumpUntil(() -> rows(done) == 1);
        assertTrue(rowOf(list(done), "照明") >= 0);

        // Resetting the filter lists every done task again.
        done.findViewById(R.id.ll_right).performClick();
        // Reset on a new filter screen takes effect without confirming, bringing back all three.
        clickLabel(follow(), R.string.reset);
        pumpUntil(() -> rows(done) == 3);
    }

    static void pickType(Activity filter, int type) {
        android.widget.AdapterView<?> grid = filter.findViewById(R.id.gv_types);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Matches a row that contains the type's text, and throws below when none does, so a
            // missing type fails with its name.
            if (texts(grid.getAdapter().getView(i, null, grid)).contains(string(type))) {
                AppDriver.clickItem(grid, i);
                return;
            }
        }
        throw new AssertionError("no type " + string(type));
    }

    /** Taps the button (or label) with this text. */
    static void clickLabel(Activity screen, int label) {
        clickLabel(screen, string(label));
    }

    static void clickLabel(Activity screen, String label) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so searching for 通过 also finds
        // 不通过; the loop below keeps only the view whose text equals the label.
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // The cast assumes every match is a TextView, which holds for the buttons and labels
            // this is used on.
            if (((TextView) view).getText().toString().equals(label)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    @Test
    public void withoutTheRightToCheckRoomsTheFilterOffersEveryOtherType() throws Exception {
        Activity main = AppDriver.login("lina", "ln123456");
        AppDriver.page(main, "TodoFragment").findViewById(R.id.iv_screen).performClick();
        Activity filter = follow();
        // Picking another type proves the grid is loaded and offers types, so the loop below
        // cannot pass on an empty grid.
        pickType(filter, R.string.type_early_checkOut_order);
        android.widget.AdapterView<?> grid = filter.findViewById(R.id.gv_types);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            assertFalse(texts(grid.getAdapter().getView(i, null, grid)).contains(string(R.string.type_inspect_order)));
        }
    }

    @Test
    public void filteringTheToDoListByTypeAndDateReachesTheList() throws Exception {
        Activity main = loginSeeing("zhangwei", "zw123456", 6);
        AppDriver.page(main, "TodoFragment").findViewById(R.id.iv_screen).performClick();
        Activity filter = follow();
        pickType(filter, R.string.type_alteration_order);
        // Up to the end of yesterday: the check of 1808 (ten minutes ago) is out, that of 0906 (a day ago) in.
        filter.findViewById(R.id.tv_date_end).performClick();
        // The date dialog's yesterday button sets the end date, which the field shows as
        // yyyy/MM/dd.
        AppDriver.dialogView(R.id.yesterday).performClick();
        String end = ((TextView) filter.findViewById(R.id.tv_date_end)).getText().toString();
        assertEquals(DateUtil.format(DateUtil.getYesterday(System.currentTimeMillis()), "yyyy/MM/dd"), end);
        clickLabel(filter, R.string.confirm);

        // In the first ten minutes of a day, a task created ten minutes ago falls on yesterday and
        // also passes the filter: at 00:05 the 23:55 check counts, making two rows instead of one.
        boolean justAfterMidnight = System.currentTimeMillis() - 600_000 < DateUtil.getDayStart(System.currentTimeMillis());
        pumpUntil(() -> rows(main) == (justAfterMidnight ? 2 : 1));
        assertTrue(rowOf(list(main), "0906房间查房") >= 0);
    }

    static Activity tapAndFollow(View tap) throws ClassNotFoundException {
        tap.performClick();
        return follow();
    }

    /** Pulls the list down to refresh it. */
    static void pull(Activity screen) {
        ((BGARefreshLayout) AppDriver.page(screen, "TodoListFragment").findViewById(R.id.pull_holder)).beginRefreshing();
    }

    /** Every open to-do, 26 of them, goes to 张伟 at the hotel: twenty on the first page, six on the next. */
    static void allOpenToZhangwei(com.nordeno.hs.server.Store store) {
        // Every unfinished to-do is reassigned to user u1, so the first page fills with twenty and
        // the second page holds the remaining six.
        for (com.google.gson.JsonObject todo : store.rows("todos")) {
            if (!todo.get("finished").getAsBoolean()) {
                store.set("todos", todo.get("id").getAsString(), "userId", "u1");
            }
        }
        store.set("todos", "t9", "hotelId", "h1");
    }

    @Test
    public void aNextPageThatFailedComesWithTheNextPullUp() throws Exception {
        allOpenToZhangwei(host.server.store());
        Activity main = loginSeeing("zhangwei", "zw123456", 20);
        BGARefreshLayout more = AppDriver.page(main, "TodoListFragment").findViewById(R.id.pull_holder);
        // The network drops while the next page loads (nothing answers there), then comes back.
        PrefStore.setBaseUrl(main, "http://127.0.0.1:1/");
        // The Retrofit client is rebuilt so the new base URL takes effect; port 1 on localhost has
        // nothing listening, so the page request fails.
        ApiClient.createRetrofit();
        more.beginLoadingMore();
        // Waits until the failed load has ended before pointing the client back at the server.
        pumpUntil(() -> !more.isLoadingMore());
        PrefStore.setBaseUrl(main, host.server.url());
        ApiClient.createRetrofit();
        // Reaching 26 proves the page that failed is asked for again on the next pull-up instead
        // of being skipped.
        more.beginLoadingMore();
        pumpUntil(() -> rows(main) == 26);
    }

    static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    /** Opens a price task from the list and waits for its reservation. */
    static PriceWarrantActivity openPrice(Activity main, String task) throws ClassNotFoundException {
        PriceWarrantActivity price = (PriceWarrantActivity) openRow(main, task);
        // tv_duetono gets filled only once the reservation has loaded, so an empty text means
        // still loading.
        pumpUntil(() -> text(price, R.id.tv_duetono).length() > 0);
        return price;
    }

    @Test
    public void authorisingAPriceChangeRecordsTheNoteAndClosesTheTask() throws Exception {
        // The 230 off is more than the authoriser has left.
        host.server.store().set("priceTasks", "pt1", "authorizerBalanceAmount", "200");
        Activity main = loginSeeing("chenjing", "cj123456", 2);
        PriceWarrantActivity price = openPrice(main, "1806房协议价授权");
        assertEquals("R2024061801", text(price, R.id.tv_duetono));
        assertEquals(string(R.string.personal), text(price, R.id.tv_duetype));
        // The balance stored as 200 is shown as 200.0, and it is visible for an authorisation.
        assertEquals("200.0", text(price, R.id.tv_balance));
        assertEquals(View.VISIBLE, price.findViewById(R.id.tv_balance).getVisibility());
        // An authorisation hides the approval note; an approval shows it instead.
        assertEquals(View.GONE, price.findViewById(R.id.et_approvalnote).getVisibility());

        // The nightly prices, room by room.
        Activity nights = tapAndFollow(price.findViewById(R.id.tv_warrant_detail));
        RecyclerView rooms = nights.findViewById(R.id.recyclerView);
        // The nightly screen lists one room; tapping its header expands it to show the night's
        // price and guest.
        pumpUntil(() -> rooms.getChildCount() == 1);
        assertTrue(texts(rooms).contains("房号：1806"));
        rooms.getChildAt(0).findViewById(R.id.headerLayout).performClick();
        pumpUntil(() -> texts(rooms).contains("458.0"));
        assertTrue(texts(rooms).contains("王建国"));

        ((EditText) price.findViewById(R.id.et_authorizednote)).setText("常住客人，同意协议价");
        price.findViewById(R.id.btn_reception).performClick();
        // The server asks to confirm; confirmed, the grant goes through.
        assertTrue(((TextView) AppDriver.dialogView(R.id.tvLable)).getText().toString().contains("超出授权余额"));
        // The grant goes through only after the over-balance dialog is confirmed.
        AppDriver.dialogView(R.id.btnOk).performClick();
        pumpUntil(price::isFinishing);
        // Reopening the task shows the note the server kept with the grant.
        PriceWarrantActivity again = openPrice(main, "1806房协议价授权");
        assertEquals("常住客人，同意协议价", text(again, R.id.et_authorizednote));
        // The main list does not drop the task by itself; only the pull to refresh brings it down
        // from two to one.
        pull(main);
        pumpUntil(() -> rows(main) == 1);
    }

    @Test
    public void rejectingAPriceApprovalRecordsTheNote() throws Exception {
        Activity main = loginSeeing("chenjing", "cj123456", 2);
        PriceWarrantActivity price = openPrice(main, "年会团队房价审批");
        assertEquals("华东医药年会", text(price, R.id.tv_team));
        assertEquals("赵磊", text(price, R.id.tv_authorizedperson));
        // An approval task shows the approval note field for the reviewer to fill in.
        assertEquals(View.VISIBLE, price.findViewById(R.id.et_approvalnote).getVisibility());

        ((EditText) price.findViewById(R.id.et_approvalnote)).setText("团队价低于底价");
        price.findViewById(R.id.btn_reject).performClick();
        pumpUntil(price::isFinishing);
        // The reopened task shows the rejection note as the server kept it.
        assertEquals("团队价低于底价", text(openPrice(main, "年会团队房价审批"), R.id.et_approvalnote));
    }

    /** Accepts zhangwei's registration to-do and opens the audit screen it leads to. */
    static TodoRegisterActivity openRegistration(Activity main) throws ClassNotFoundException {
        TodoDetailActivity detail = openTask(main, "刘洋提交了登记");
        TodoRegisterActivity audit = (TodoRegisterActivity) tapAndFollow(detail.findViewById(R.id.btn_reception));
        // tv_dep is filled only once the audit screen has loaded the registration.
        pumpUntil(() -> text(audit, R.id.tv_dep).length() > 0);
        return audit;
    }

    static void pick(Activity screen, int field, String choice) {
        screen.findViewById(field).performClick();
        // The popup is checked for both existence and showing, since the latest popup may be an
        // earlier one that has already closed.
        pumpUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = popup.getContentView().findViewById(R.id.lvItem);
        AppDriver.clickItem(items, rowOf(items, choice));
        // Picking an item has to close the popup, otherwise the next pick would find this one
        // still showing.
        assertFalse(popup.isShowing());
    }

    @Test
    public void passingARegistrationNeedsAJobATypeAndAnExpiry() throws Exception {
        Activity main = loginSeeing("zhangwei", "zw123456", 6);
        TodoRegisterActivity audit = openRegistration(main);
        assertEquals("刘洋", text(audit, R.id.tv_name));
        assertEquals("13912340004", text(audit, R.id.tv_phone));
        assertEquals("诺德诺大酒店", text(audit, R.id.tv_hotel));
        assertEquals("礼宾组", text(audit, R.id.tv_dep));

        clickLabel(audit, "通过");
        // With nothing picked, passing is refused and the toast is the expiry tip.
        assertEquals(string(R.string.tip_select_expire), ShadowToast.getTextOfLatestToast());

        pick(audit, R.id.tv_job, "行李员");
        pick(audit, R.id.tv_type, "实习生");
        // A chosen expiry must lie ahead.
        pick(audit, R.id.tv_time, string(R.string.text_custom_time));
        // A custom expiry set to yesterday is refused with the past-time toast.
        AppDriver.dialogView(R.id.yesterday).performClick();
        assertEquals(string(R.string.past_time_error), ShadowToast.getTextOfLatestToast());
        // Choosing a preset expiry leaves the job picked earlier unchanged, as the next line
        // checks.
        pick(audit, R.id.tv_time, string(R.string.text_100_day));
        assertEquals("行李员", text(audit, R.id.tv_job));
        clickLabel(audit, "通过");
        waitForToast(R.string.incorrect_reg_success);
        // After the audit succeeds, the app asks for MainActivity; the existing main screen then
        // reloads from six tasks to five.
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        pumpUntil(() -> rows(main) == 5);
        TodoDetailActivity passed = openDone(main, "刘洋提交了登记");
        assertEquals(string(R.string.status_finished), status(passed));
        assertEquals(View.GONE, passed.findViewById(R.id.ll_btns).getVisibility());
    }

    @Test
    public void rejectingARegistrationNeedsANote() throws Exception {
        Activity main = loginSeeing("zhangwei", "zw123456", 6);
        TodoRegisterActivity audit = openRegistration(main);
        clickLabel(audit, "不通过");
        // An empty note is refused with its own tip, and the popup stays up for the second
        // attempt.
        typeReason("");
        assertEquals(string(R.string.hint_need_audit_note), ShadowToast.getTextOfLatestToast());
        typeReason("证件信息不全");
        waitForToast(R.string.incorrect_reg_success);
        pumpUntil(() -> rows(main) == 5);
    }

    @Test
    public void theRepairerFinishesARepairFromTheEngineeringList() throws Exception {
        Activity repairs = AppDriver.openEntry(login("zhaolei", "zl123456"), R.id.grid_view, R.string.tool_mainten);
        ListView list = repairs.findViewById(R.id.lv_todo);
        pumpUntil(() -> rowOf(list, "水管维修") >= 0);
        // The engineering list is a plain activity list, so its row is found and clicked directly
        // rather than through the to-do tab.
        AppDriver.clickItem(list, rowOf(list, "水管维修"));
        TodoDetailActivity detail = (TodoDetailActivity) follow();
        pumpUntil(() -> detail.findViewById(R.id.fl_info).getVisibility() == View.VISIBLE);

        detail.findViewById(R.id.btn_reception).performClick();
        // Finishing asks for confirmation before anything is sent.
        AppDriver.dialogView(R.id.btnOk).performClick();
        waitForToast(R.string.mait_success);
        assertTrue(detail.isFinishing());
        // The engineering list reloads after the detail closes, and the finished repair is no
        // longer in it.
        pumpUntil(() -> rowOf(list, "水管维修") < 0);
    }
}
