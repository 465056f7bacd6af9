/*
 * Robolectric tests of the repair tool, each against a fresh fake server whose stored roomRepairs
 * rows the tests read back after a submit. The helpers open the list and wait for the known row
 * 1208, open the report form and wait until its tabs and grids are loaded, tap grid entries by
 * their text, and set the date-time picker dialog. Most of the shared steps come from AccountTest,
 * CompenTest and LoseTest. Each step that depends on a server answer is followed by pumpUntil or
 * waitForToast before any assertion. Screens opened for a result are handed back with
 * returnResult, so the caller sees their choice.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.follow;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.AppDriver.texts;
import static com.nordeno.hs.ui.AccountTest.field;
import static com.nordeno.hs.ui.AccountTest.openForResult;
import static com.nordeno.hs.ui.AccountTest.pickWhenShown;
import static com.nordeno.hs.ui.AccountTest.returnResult;
import static com.nordeno.hs.ui.AccountTest.row;
import static com.nordeno.hs.ui.AccountTest.tap;
import static com.nordeno.hs.ui.AccountTest.type;
import static com.nordeno.hs.ui.AccountTest.waitForToast;
import static com.nordeno.hs.ui.CompenTest.entry;
import static com.nordeno.hs.ui.CompenTest.listShowing;
import static com.nordeno.hs.ui.CompenTest.rowOf;
import static com.nordeno.hs.ui.CompenTest.tapRow;
import static com.nordeno.hs.ui.CompenTest.waitLoaded;
import static com.nordeno.hs.ui.LoseTest.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.ui.work.repair.RepairActivity;
import com.nordeno.hs.ui.work.repair.RepairAddActivity;
import com.nordeno.hs.ui.work.repair.RepairDetailActivity;
import com.nordeno.hs.ui.work.repair.RepairEditActivity;
import com.nordeno.hs.ui.work.repair.RepairFilterActivity;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Room fault repairs (tool grid entry 维修): report rooms, see, edit, cancel or stop, filter. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /**
     * The list is returned only once row 1208 shows, so callers can look up rows straight away.
     */
    static RepairActivity openRepairs() throws Exception {
        RepairActivity repairs = (RepairActivity) entry(R.string.tool_repair);
        listShowing(repairs, R.id.lv_repair, "1208");
        return repairs;
    }

    static AdapterView<?> list(Activity repairs) {
        // Returns the first list found under that id in the activity.
        return CompenTest.lists(repairs, R.id.lv_repair).get(0);
    }

    /** Opens the report form and waits until its buildings, repair types, floors and room tabs are there. */
    static RepairAddActivity openAdd(Activity repairs) throws Exception {
        tap(repairs, "报修");
        RepairAddActivity add = (RepairAddActivity) follow();
        // The form counts as loaded when all of these hold at once: three room tabs, non-empty
        // repair-type and floor grids, and no request still waiting for an answer. waitLoaded then
        // covers whatever else the form loads.
        pumpUntil(() -> ((ViewGroup) add.findViewById(R.id.ll_tab)).getChildCount() == 3
                && filled(add, R.id.gv_maintenance_room) && filled(add, R.id.gv_floors) && AppDriver.answered());
        waitLoaded(add);
        return add;
    }

    static boolean filled(Activity screen, int grid) {
        AdapterView<?> view = screen.findViewById(grid);
        // Returns false while the grid has no adapter yet, so it is safe to poll before the screen
        // has loaded.
        return view.getAdapter() != null && view.getAdapter().getCount() > 0;
    }

    /** Taps the grid's entry that shows the text. */
    static void choose(Activity screen, int grid, String text) {
        AdapterView<?> view = screen.findViewById(grid);
        // Waits for the entry to appear, because grids fill only after a server answer; rowOf
        // gives a negative index while the text is absent.
        pumpUntil(() -> view.getAdapter() != null && rowOf(view, text) >= 0);
        AppDriver.clickItem(view, rowOf(view, text));
    }

    /**
     * Builds the time at the given hour on the day that many days from today, with minutes,
     * seconds and milliseconds set to zero. For example, inDays(1, 9) is tomorrow at 09:00:00.000.
     * The zeroing is what lets the test compare the stored millisecond values with assertEquals.
     */
    static Calendar inDays(int days, int hour) {
        Calendar at = Calendar.getInstance();
        at.add(Calendar.DAY_OF_YEAR, days);
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, 0);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        return at;
    }

    /** Sets the date and time picker the row opens and confirms it. */
    static void pickTime(Activity screen, String row, Calendar at) {
        tap(screen, row);
        // Relies on the row tap having made the picker the most recent dialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.dpPicker)).updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH),
                at.get(Calendar.DAY_OF_MONTH));
        TimePicker time = picker.findViewById(R.id.tpPicker);
        time.setHour(at.get(Calendar.HOUR_OF_DAY));
        time.setMinute(at.get(Calendar.MINUTE));
        // Confirming with btnOk writes the chosen date and time back into the form's row.
        picker.findViewById(R.id.btnOk).performClick();
    }

    static JsonObject repairOf(AppDriver.ServerRule host, String room) {
        // Returns the stored roomRepairs row whose roomNo matches, or null when there is none; the
        // assertNull on 0906 depends on the null.
        return row(host, "roomRepairs", "roomNo", room);
    }

    @Test
    public void aRoomIsReportedForRepairAndListed() throws Exception {
        RepairActivity repairs = openRepairs();
        RepairAddActivity add = openAdd(repairs);
        type(add, R.id.et_room, "1809");
        tap(add, "添加");
        // The typed room is added to the al_rooms list as soon as 添加 is tapped, before the form is
        // submitted.
        assertTrue(texts(add.findViewById(R.id.al_rooms)).contains("1809"));
        Calendar begin = inDays(1, 9);
        Calendar end = inDays(2, 18);
        pickTime(add, "开始时间", begin);
        pickTime(add, "结束时间", end);
        tap(add, "维修性质");
        pickWhenShown("空调不制冷");
        assertEquals("空调不制冷", ((TextView) add.findViewById(R.id.tv_reason)).getText().toString());
        tap(add, "C 清洁");
        type(add, R.id.et_desc, "更换空调压缩机");
        // Reminding the engineering head: picked from the contacts, told by a chat message.
        add.findViewById(R.id.msg_switch).performClick();
        tap(add, "选择人员");
        Activity contacts = openForResult(add);
        ExpandableListView people = contacts.findViewById(R.id.elv_list);
        // The contacts load from the server into three groups. The person picked here is the
        // second child of the third group.
        pumpUntil(() -> people.getExpandableListAdapter() != null && people.getExpandableListAdapter().getGroupCount() == 3);
        people.expandGroup(2);
        // The child view is built from the adapter directly, not found on screen, and its pick
        // icon is clicked.
        people.getExpandableListAdapter().getChildView(2, 1, false, null, people).findViewById(R.id.iv_pick).performClick();
        tap(contacts, string(R.string.ok));
        // The contacts screen keeps the picked people in the realm, where the form reads them.
        pumpUntil(() -> {
            // Each poll opens its own Realm instance and closes it in finally, so no instance
            // stays open between pumps.
            Realm realm = Realm.getDefaultInstance();
            try {
                return !RealmDao.getAllPeople(realm).isEmpty();
            } finally {
                realm.close();
            }
        });
        // Hands the contacts screen's result back to the form, which then lists the picked person
        // by name.
        returnResult(add, contacts);
        assertTrue(texts(add.findViewById(R.id.al_persons)).contains("赵磊"));
        type(add, R.id.et_msg, "1809明天停房维修");
        // The message goes out through the chat client, which the app logs in a few seconds after the login.
        pumpUntil(() -> EMClient.getInstance().getCurrentUser() != null);
        tap(add, "提交");

        // The success toast appears only after the server has answered the submit, so the stored
        // row can be read right after.
        waitForToast(R.string.repair_success);
        assertTrue(add.isFinishing());
        JsonObject saved = repairOf(host, "1809");
        // The form opens on the OOO tab and no other tab was chosen. rr1 is the server's id for
        // the reason 空调不制冷, and C comes from the tapped "C 清洁". Building B1 and the room type were
        // not entered in the form.
        assertEquals("OOO", saved.get("repairType").getAsString());
        assertEquals("rr1", saved.get("repairReasonId").getAsString());
        assertEquals("C", saved.get("removeStatus").getAsString());
        assertEquals("B1", saved.get("buildingNo").getAsString());
        assertEquals("大床房", saved.get("roomModel").getAsString());
        // These times can be compared exactly because inDays set the seconds and milliseconds to
        // zero.
        assertEquals(begin.getTimeInMillis(), saved.get("beginTime").getAsLong());
        assertEquals(end.getTimeInMillis(), saved.get("endTime").getAsLong());
        assertEquals("更换空调压缩机", saved.get("remark").getAsString());
        assertTrue(saved.get("pushFlag").getAsBoolean());
        // receiverIds is a JSON array holding the picked person's id, u6. Exactly one message went
        // to the chat conversation with u6.
        assertEquals("[\"u6\"]", saved.get("receiverIds").toString());
        assertEquals("1809明天停房维修", saved.get("pushMessage").getAsString());
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("u6").getAllMessages().size());
        // The list reloads on the app's event and shows the new repair.
        AdapterView<?> rows = listShowing(repairs, R.id.lv_repair, "1809");
        String shown = texts(rows.getAdapter().getView(rowOf(rows, "1809"), null, (ViewGroup) rows));
        // shown is passed as the failure message, so a failed check prints the row's text.
        assertTrue(shown, shown.contains("维修房") && shown.contains("主楼") && shown.contains(string(R.string.repair_status)));
    }

    @Test
    public void aRangeOfRoomsOrWholeFloorsAreReportedAtOnce() throws Exception {
        RepairActivity repairs = openRepairs();
        RepairAddActivity add = openAdd(repairs);
        tap(add, string(R.string.repair_mode_2));
        // Range mode hides the single-room field and uses the begin and end fields instead.
        assertFalse(add.findViewById(R.id.et_room).isShown());
        type(add, R.id.et_roomBegin, "0703");
        // The begin room 0703 is higher than the end room 0701. The three stored rows below show
        // the reversed range is still accepted and every room between the two is filled in.
        type(add, R.id.et_roomEnd, "0701");
        // At once: no begin time to pick.
        add.findViewById(R.id.time_switch).performClick();
        // With the begin-time row hidden, only the end time is picked.
        assertFalse(add.findViewById(R.id.ll_date_begin).isShown());
        pickTime(add, "结束时间", inDays(1, 12));
        tap(add, "维修性质");
        pickWhenShown("墙面粉刷");
        tap(add, "提交");
        waitForToast(R.string.repairsucc);
        // Each room in the range gets its own row with reason rr4 (墙面粉刷). Room 0906 lies outside
        // the range and gets no row.
        for (String room : new String[]{"0701", "0702", "0703"}) {
            assertEquals("rr4", repairOf(host, room).get("repairReasonId").getAsString());
        }
        assertNull(repairOf(host, "0906"));

        add = openAdd(repairs);
        tap(add, string(R.string.repair_mode_3));
        choose(add, R.id.gv_buildings, "West Wing");
        // The west wing's floors: 2 and 3.
        AdapterView<?> floors = add.findViewById(R.id.gv_floors);
        // Waits for the floor grid to be refilled for the chosen building, which comes from a new
        // server answer.
        pumpUntil(() -> floors.getAdapter().getCount() == 2);
        choose(add, R.id.gv_floors, "2");
        choose(add, R.id.gv_maintenance_room, "停用房");
        add.findViewById(R.id.time_switch).performClick();
        pickTime(add, "结束时间", inDays(3, 12));
        tap(add, "维修性质");
        pickWhenShown("家具更换");
        // The first report's toast still shows.
        ShadowToast.reset();
        tap(add, "提交");
        waitForToast(R.string.repairsucc);
        // Counts the stored rows on floor 2 with type OOS, the type of the 停用房 tab. The
        // whole-floor report must have created exactly two of them.
        int floor2 = 0;
        for (JsonObject repair : host.server.store().rows("roomRepairs")) {
            if (repair.get("floor").getAsString().equals("2") && repair.get("repairType").getAsString().equals("OOS")) {
                floor2++;
            }
        }
        assertEquals(2, floor2);
    }

    @Test
    public void theFormAsksForRoomsTimesAndAReason() throws Exception {
        RepairActivity repairs = openRepairs();
        RepairAddActivity add = openAdd(repairs);
        // Each submit shows the toast for the first rule that fails, in this order: no room,
        // duplicate room, no begin time, no end time, end before begin, begin too early, no
        // reason, no person while the message is on. Then, in the other modes, come the room range
        // and the floor.
        tap(add, "提交");
        assertEquals(string(R.string.select_at_least_one_room), ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_room, "9901");
        tap(add, "添加");
        // A room the server does not list opens a dialog instead of a toast. The dialog is
        // dismissed so that later checks see a fresh latest dialog.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(string(R.string.room_not_in_list)));
        ShadowDialog.getLatestDialog().dismiss();
        type(add, R.id.et_room, "0701");
        tap(add, "添加");
        // The same room 0701 added a second time is refused with a toast, and the list keeps one
        // entry.
        type(add, R.id.et_room, "0701");
        tap(add, "添加");
        assertEquals(string(R.string.room_already_exists), ShadowToast.getTextOfLatestToast());

        tap(add, "提交");
        assertEquals(string(R.string.date_begin_cannot_be_none), ShadowToast.getTextOfLatestToast());
        pickTime(add, "开始时间", inDays(1, 9));
        tap(add, "提交");
        assertEquals(string(R.string.date_end_cannot_be_none), ShadowToast.getTextOfLatestToast());
        pickTime(add, "结束时间", inDays(1, 8));
        tap(add, "提交");
        assertEquals(string(R.string.end_cannot_before_begin), ShadowToast.getTextOfLatestToast());
        // A begin time one day in the past is refused with its own toast.
        pickTime(add, "开始时间", inDays(-1, 9));
        tap(add, "提交");
        assertEquals(string(R.string.can_not_earlier_two_days), ShadowToast.getTextOfLatestToast());
        // Tomorrow at 07:00 comes before the 08:00 end, so all the time checks pass and the
        // missing reason is reported next.
        pickTime(add, "开始时间", inDays(1, 7));
        tap(add, "提交");
        assertEquals(string(R.string.please_choose_repair_reson), ShadowToast.getTextOfLatestToast());
        tap(add, "维修性质");
        pickWhenShown("空调不制冷");
        // The message switch is turned on with nobody picked, so the person check is the one that
        // fails.
        add.findViewById(R.id.msg_switch).performClick();
        tap(add, "提交");
        assertEquals(string(R.string.choose_least_one_person), ShadowToast.getTextOfLatestToast());

        tap(add, string(R.string.repair_mode_2));
        tap(add, "提交");
        // Range mode with both room fields left empty.
        assertEquals(string(R.string.must_input_room_range), ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_roomBegin, "0701");
        type(add, R.id.et_roomEnd, "0701");
        tap(add, "提交");
        // A range whose begin and end are the same room is refused.
        assertEquals(string(R.string.room_cannot_be_same), ShadowToast.getTextOfLatestToast());
        tap(add, string(R.string.repair_mode_3));
        tap(add, "提交");
        assertEquals(string(R.string.please_choose_floor), ShadowToast.getTextOfLatestToast());
        // None of the refused submits reached the server: the store still holds its six rows.
        assertEquals(6, host.server.store().rows("roomRepairs").size());
    }

    static RepairDetailActivity openRepair(Activity repairs, String room) throws Exception {
        tapRow(repairs, R.id.lv_repair, room);
        RepairDetailActivity detail = (RepairDetailActivity) follow();
        // The detail can be read only once ll_detail turns visible after its data arrives.
        pumpUntil(() -> detail.findViewById(R.id.ll_detail).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void aRepairShowsItsRoomTimesFaultAndWhomItReminded() throws Exception {
        RepairActivity repairs = openRepairs();
        RepairDetailActivity detail = openRepair(repairs, "1208");
        assertEquals("1208", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        String shown = texts(detail.findViewById(R.id.ll_detail));
        // The reminded people are shown joined by ", " and followed by the pushed message, next to
        // the type, status, reason and remark.
        for (String part : new String[]{"1208  标准间", "OOO(维修房)", string(R.string.processing), "卫生间漏水", "需更换水管",
                "李娜, 赵磊", "1208房卫生间维修，请勿排房"}) {
            assertTrue(shown, shown.contains(part));
        }
        // The submit bar shows for this repair, which is already in progress.
        assertTrue(detail.findViewById(R.id.ll_btn_submit).isShown());

        detail = openRepair(repairs, "0907");
        shown = texts(detail.findViewById(R.id.ll_detail));
        // Repair 0907 has not started and reminded nobody, so it shows "none" and its push section
        // is hidden.
        assertTrue(shown, shown.contains(string(R.string.to_start)) && shown.contains(string(R.string.none)));
        assertFalse(detail.findViewById(R.id.ll_push).isShown());
    }

    @Test
    public void aRepairNotBegunIsEditedAndOneBegunKeepsItsType() throws Exception {
        RepairActivity repairs = openRepairs();
        RepairDetailActivity detail = openRepair(repairs, "0907");
        // ll_right in the title bar opens the edit screen, whose title is the room number followed
        // by the edit label.
        detail.findViewById(R.id.ll_right).performClick();
        RepairEditActivity edit = (RepairEditActivity) follow();
        assertEquals("0907" + string(R.string.title_edit_e_list), ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        pumpUntil(() -> filled(edit, R.id.gv_maintenance_room) && AppDriver.answered());
        waitLoaded(edit);
        assertEquals("卫生间漏水", ((TextView) edit.findViewById(R.id.tv_reason)).getText().toString());
        // A repair that has not begun may still change its type, here to OOO (维修房).
        choose(edit, R.id.gv_maintenance_room, "维修房");
        tap(edit, "维修性质");
        pickWhenShown("墙面粉刷");
        tap(edit, "I 已查");
        type(edit, R.id.et_desc, "顺便翻新墙面");
        tap(edit, "提交");
        waitForToast(R.string.tip_edit_suc);
        // After saving, the edit screen starts RepairActivity instead of only finishing.
        assertEquals(RepairActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        // rp5 is the stored row of room 0907; the cancel test uses the same id.
        assertEquals("OOO", field(host, "roomRepairs", "rp5", "repairType"));
        assertEquals("rr4", field(host, "roomRepairs", "rp5", "repairReasonId"));
        assertEquals("I", field(host, "roomRepairs", "rp5", "removeStatus"));
        assertEquals("顺便翻新墙面", field(host, "roomRepairs", "rp5", "remark"));
        assertTrue(texts(openRepair(repairs, "0907").findViewById(R.id.ll_detail)).contains("OOO(维修房)"));

        detail = openRepair(repairs, "1208");
        detail.findViewById(R.id.ll_right).performClick();
        RepairEditActivity begun = (RepairEditActivity) follow();
        pumpUntil(() -> filled(begun, R.id.gv_maintenance_room) && AppDriver.answered());
        // For 1208, which has begun, the begin time is hidden. Choosing 停用房 is refused with the
        // tip12 toast, so the type stays as it was.
        assertFalse(begun.findViewById(R.id.ll_date_begin).isShown());
        choose(begun, R.id.gv_maintenance_room, "停用房");
        assertEquals(string(R.string.tip12), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRepairIsCancelledFromItsDetailAndSeveralFromTheList() throws Exception {
        RepairActivity repairs = openRepairs();
        RepairDetailActivity detail = openRepair(repairs, "1512");
        tap(detail, "取消报修");
        waitForToast(R.string.tip_delete_suc);
        assertTrue(detail.isFinishing());
        // Cancelling sets the row's status to "03" instead of removing it, and the list drops the
        // room once it reloads.
        assertEquals("03", field(host, "roomRepairs", "rp1", "status"));
        AdapterView<?> rows = list(repairs);
        pumpUntil(() -> rowOf(rows, "1512") < 0);

        tap(repairs, "取消报修");
        // Cancelling with nothing chosen shows only a toast.
        assertEquals(string(R.string.choose_should), ShadowToast.getTextOfLatestToast());
        // A tap on a row's circle picks it.
        for (String room : new String[]{"0907", "0302"}) {
            // The rows are built from the adapter and their icon is clicked; each click chooses
            // one row, and tv_choose shows how many are chosen.
            rows.getAdapter().getView(rowOf(rows, room), null, (ViewGroup) rows).findViewById(R.id.icon).performClick();
        }
        assertEquals(string(R.string.click_to_choose) + ": 2", ((TextView) repairs.findViewById(R.id.tv_choose)).getText().toString());
        tap(repairs, "取消报修");
        // Cancelling several rows asks for confirmation first, and confirm from LoseTest accepts
        // it.
        confirm();
        waitForToast(R.string.cancelxuanzhi);
        assertEquals("03", field(host, "roomRepairs", "rp5", "status"));
        assertEquals("03", field(host, "roomRepairs", "rp3", "status"));
        // 0302 disappears once the list reloads, while 1208 stays listed.
        pumpUntil(() -> rowOf(rows, "0302") < 0 && rowOf(rows, "1208") > 0);

        // Only 1208 is left after the three cancellations, so 全选 chooses one row.
        tap(repairs, "全选");
        assertEquals(string(R.string.click_to_choose) + ": 1", ((TextView) repairs.findViewById(R.id.tv_choose)).getText().toString());
    }

    @Test
    public void theFilterNarrowsTheListByTypeProgressRoomsAndFloors() throws Exception {
        RepairActivity repairs = openRepairs();
        AdapterView<?> rows = list(repairs);
        tap(repairs, "筛选");
        Activity filter = openForResult(repairs);
        assertTrue(filter instanceof RepairFilterActivity);
        pumpUntil(() -> filled(filter, R.id.gv_maintenance_room));
        // 维修中 keeps the repairs in progress: 1208 and 0302 stay, while 0907 and 1512 go.
        tap(filter, "维修中");
        tap(filter, "确定");
        returnResult(repairs, filter);
        pumpUntil(() -> rowOf(rows, "0907") < 0 && rowOf(rows, "1512") < 0 && rowOf(rows, "1208") > 0 && rowOf(rows, "0302") > 0);

        tap(repairs, "筛选");
        Activity second = openForResult(repairs);
        pumpUntil(() -> filled(second, R.id.gv_maintenance_room));
        tap(second, "全部");
        // 全部 lifts the progress filter. Type 停用房 together with the range 1599 to 1100 leaves only
        // 1512.
        choose(second, R.id.gv_maintenance_room, "停用房");
        tap(second, "房间范围");
        type(second, R.id.et_room_begin, "1599");
        type(second, R.id.et_room_end, "1100");
        tap(second, "确定");
        returnResult(repairs, second);
        pumpUntil(() -> rowOf(rows, "1512") > 0 && rowOf(rows, "1208") < 0 && rowOf(rows, "0907") < 0);

        tap(repairs, "筛选");
        Activity third = openForResult(repairs);
        pumpUntil(() -> filled(third, R.id.gv_maintenance_room));
        // The filter reopens with its last values, and the begin field shows 1100, so the reversed
        // range was put in ascending order when it was confirmed.
        assertEquals("1100", ((TextView) third.findViewById(R.id.et_room_begin)).getText().toString());
        tap(third, "楼层");
        // Floors cannot be chosen before a building, so the toast asks for the building.
        assertEquals(string(R.string.choose_building_no), ShadowToast.getTextOfLatestToast());
        tap(third, "楼栋");
        choose(third, R.id.gv_buildings, "西楼");
        tap(third, "楼层");
        choose(third, R.id.gv_floors, "3");
        // The range is cleared, leaving building 西楼, floor 3 and type 停用房, which keep 0302 and
        // drop 1208.
        type(third, R.id.et_room_begin, "");
        type(third, R.id.et_room_end, "");
        tap(third, "确定");
        returnResult(repairs, third);
        pumpUntil(() -> rowOf(rows, "0302") > 0 && rowOf(rows, "1208") < 0);

        tap(repairs, "筛选");
        Activity fourth = openForResult(repairs);
        // Reset takes effect at once: every row comes back without 确定 or returnResult.
        tap(fourth, "重置");
        pumpUntil(() -> rowOf(rows, "1208") > 0 && rowOf(rows, "1512") > 0 && rowOf(rows, "0907") > 0);
    }
}
