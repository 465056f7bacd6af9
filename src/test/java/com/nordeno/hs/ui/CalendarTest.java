/*
 * Robolectric tests that drive the work calendar against the server held by the rule, each one
 * starting from zhangwei's calendar with today's four tasks listed. The openCalendar helper logs
 * in, opens the tool tab's plan row and waits for that list. The tasks and tapTask helpers read
 * rows and choose them by their text. Tests then check the list, toasts and the status fields the
 * server's store keeps for each calendar task.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.login;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 工作日历 (the tool tab's plan row): a user's tasks by day; adding, editing, finishing and deleting them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class CalendarTest {

    /**
     * A fresh server for each test, so a task finished, edited or deleted in one test is back to
     * its seeded state in the next; the finish tests read its store directly.
     */
    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /**
     * Kept in the order the list shows them, since tests compare with equals, expect the edited
     * task at index 1 and drop the last entry with subList(0, 3).
     */
    static final List<String> TODAY = Arrays.asList("晨会", "检查大堂布置", "与销售部对接团队入住", "准备周报");

    /** zhangwei's calendar, opened from the tool tab's plan row, once today's tasks are listed. */
    static Activity openCalendar() throws Exception {
        // The tool tab is the third bottom tab; the calendar is reached only through its plan row,
        // not started directly.
        View tool = AppDriver.open(login("zhangwei", "zw123456"), R.id.tv_bottom_3, "ToolFragment");
        tool.findViewById(R.id.rl_plan).performClick();
        Activity calendar = AppDriver.follow();
        // Waiting on the exact list, not on any rows, keeps tests from tapping before the day's
        // answer has replaced the hint-only list.
        pumpUntil(() -> tasks(calendar).equals(TODAY));
        return calendar;
    }

    /** The tasks listed under the month, below the list's hint row. */
    static List<String> tasks(Activity calendar) {
        RecyclerView list = calendar.findViewById(R.id.rv_to_do_list);
        List<String> out = new ArrayList<>();
        // Starts at 1 to skip the hint row, and counts only the children the RecyclerView has laid
        // out, so a task outside the laid-out area would not be listed.
        for (int i = 1; i < list.getChildCount(); i++) {
            out.add(AppDriver.texts(list.getChildAt(i)).trim());
        }
        return out;
    }

    static void tapTask(Activity calendar, String task) {
        RecyclerView list = calendar.findViewById(R.id.rv_to_do_list);
        // The task's list index plus one is its child index because of the hint row: "检查大堂布置" at
        // index 1 is child 2. A task not listed gives -1 + 1 = 0, so the hint row takes the click.
        list.getChildAt(tasks(calendar).indexOf(task) + 1).performClick();
    }

    static void tap(Activity screen, int label) {
        // Looks the label up by resource id, so the buttons are found by their text in the current
        // language.
        RoomSteps.tap(screen, string(label));
    }

    @Test
    public void aDayWithTasksIsRingedAndTappingItListsThem() throws Exception {
        Activity calendar = openCalendar();
        // Tomorrow, or yesterday when tomorrow lies in the next month.
        CalendarDate today = new CalendarDate();
        // On the last day of a month, plusDays(1) falls in the next month, so the 29th of a 30-day
        // month is tapped instead of the 31st; the seeded tasks differ for those two days.
        boolean tomorrow = today.plusDays(1).isSameMonth(today);
        CalendarDate other = today.plusDays(tomorrow ? 1 : -1);
        View cell = WorkSteps.day(calendar.findViewById(R.id.calendar_view), other.getDay());
        // The cell's background shows only once the month's task days are marked, so the tap waits
        // for that.
        pumpUntil(() -> cell.findViewById(R.id.date).getBackground() != null);

        cell.performClick();
        pumpUntil(() -> tasks(calendar).equals(Arrays.asList(tomorrow ? "月度盘点" : "交接班记录")));
        // Choosing another day in the same month leaves the header on today's year and month.
        assertEquals(today.getYear() + "年" + today.getMonth() + "月", RoomSteps.text(calendar, R.id.tv_date));
    }

    @Test
    public void aTaskWrittenForTodayIsListedUnderToday() throws Exception {
        Activity calendar = openCalendar();
        calendar.findViewById(R.id.ll_right).performClick();
        Activity add = AppDriver.follow();
        assertEquals(string(R.string.title_calendar_add), RoomSteps.text(add, R.id.tv_title));
        WorkSteps.pickToday((View) add.findViewById(R.id.calendar_add_tv_date_begin).getParent());
        WorkSteps.pickToday((View) add.findViewById(R.id.calendar_add_tv_date_end).getParent());
        // Same pattern as the picker's text, so a pick of today must read exactly this.
        String today = com.nordeno.hs.util.DateUtil.formatDate(System.currentTimeMillis(), "yyyy/MM/dd");
        assertEquals(today, RoomSteps.text(add, R.id.calendar_add_tv_date_begin));
        assertEquals(today, RoomSteps.text(add, R.id.calendar_add_tv_date_end));
        ((EditText) add.findViewById(R.id.calendar_add_et_content)).setText("检查消防通道");
        // The counter is the content's length over the limit: "检查消防通道" has 6 characters, giving
        // 6/200.
        assertEquals("6/200", RoomSteps.text(add, R.id.calendar_add_tv_size));
        add.findViewById(R.id.calendar_add_btn_publish).performClick();

        // The add screen closes only after a save succeeds, so the toast and the list are checked
        // after it finishes.
        pumpUntil(add::isFinishing);
        assertEquals(string(R.string.save_done), ShadowToast.getTextOfLatestToast());
        pumpUntil(() -> tasks(calendar).contains("检查消防通道"));
    }

    @Test
    public void aChosenTaskIsEdited() throws Exception {
        Activity calendar = openCalendar();
        tapTask(calendar, "检查大堂布置");
        tap(calendar, R.string.edit);
        Activity edit = AppDriver.follow();
        assertEquals(string(R.string.title_calendar_edit), RoomSteps.text(edit, R.id.tv_title));
        // Editing hides the date row; only the content can be changed here.
        assertEquals(View.GONE, edit.findViewById(R.id.calendar_add_ll_date).getVisibility());
        EditText content = edit.findViewById(R.id.calendar_add_et_content);
        assertEquals("检查大堂布置", content.getText().toString());
        content.setText("检查大堂与电梯厅布置");
        edit.findViewById(R.id.calendar_add_btn_publish).performClick();

        pumpUntil(edit::isFinishing);
        pumpUntil(() -> tasks(calendar).contains("检查大堂与电梯厅布置"));
        // Only the content changed: the task keeps its day and place.
        assertEquals(1, tasks(calendar).indexOf("检查大堂与电梯厅布置"));
    }

    @Test
    public void chosenTasksAreFinished() throws Exception {
        Activity calendar = openCalendar();
        tapTask(calendar, "检查大堂布置");
        tapTask(calendar, "准备周报");
        tap(calendar, R.string.finish);
        pumpUntil(() -> string(R.string.save_done).equals(ShadowToast.getTextOfLatestToast()));
        // The two tapped tasks move to "02"; c2 keeping "01" shows that tasks not chosen are left
        // as they were.
        assertEquals("02", host.server.store().get("calendarTasks", "c1", "status"));
        assertEquals("02", host.server.store().get("calendarTasks", "c6", "status"));
        assertEquals("01", host.server.store().get("calendarTasks", "c2", "status"));
    }

    @Test
    public void aChosenTaskIsLeftAloneOnceAnotherDayIsTapped() throws Exception {
        Activity calendar = openCalendar();
        tapTask(calendar, "准备周报");
        CalendarDate today = new CalendarDate();
        // Three days on, or three back when that leaves the month, so the cell tapped is always in
        // the shown month.
        CalendarDate other = today.plusDays(today.plusDays(3).isSameMonth(today) ? 3 : -3);
        WorkSteps.day(calendar.findViewById(R.id.calendar_view), other.getDay()).performClick();
        // Done before the day's answer is in.
        tap(calendar, R.string.finish);
        // Tapping another day clears the choice at once; c6 keeps "00" because nothing was sent.
        assertEquals(string(R.string.calendar_choose_none), ShadowToast.getTextOfLatestToast());
        assertEquals("00", host.server.store().get("calendarTasks", "c6", "status"));
    }

    @Test
    public void aChosenTaskIsDeleted() throws Exception {
        Activity calendar = openCalendar();
        tapTask(calendar, "准备周报");
        tap(calendar, R.string.delete);
        // The deleted task is the last of today's, so the list becomes the first three.
        pumpUntil(() -> tasks(calendar).equals(TODAY.subList(0, 3)));
        assertEquals(string(R.string.delete_done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyTheUsersOwnTasksAreChosenAndEditedOneAtATime() throws Exception {
        Activity calendar = openCalendar();
        // With nothing chosen yet, edit and delete both refuse with the same toast.
        tap(calendar, R.string.edit);
        assertEquals(string(R.string.calendar_choose_none), ShadowToast.getTextOfLatestToast());
        tap(calendar, R.string.delete);
        assertEquals(string(R.string.calendar_choose_none), ShadowToast.getTextOfLatestToast());

        // A daily task handed to the user (type 02) is not chosen.
        tapTask(calendar, "与销售部对接团队入住");
        tap(calendar, R.string.finish);
        assertEquals(string(R.string.calendar_choose_none), ShadowToast.getTextOfLatestToast());

        tapTask(calendar, "晨会");
        tapTask(calendar, "准备周报");
        // Two chosen tasks are too many for edit, which takes exactly one.
        tap(calendar, R.string.edit);
        assertEquals(string(R.string.calendar_choose_one), ShadowToast.getTextOfLatestToast());
        // Tapping a chosen task again lets it go.
        tapTask(calendar, "晨会");
        tap(calendar, R.string.edit);
        Activity edit = AppDriver.follow();
        assertEquals("准备周报", ((TextView) edit.findViewById(R.id.calendar_add_et_content)).getText().toString());
    }

    @Test
    public void aNewTaskNeedsItsDatesAndContent() throws Exception {
        Activity calendar = openCalendar();
        calendar.findViewById(R.id.ll_right).performClick();
        Activity add = AppDriver.follow();
        View save = add.findViewById(R.id.calendar_add_btn_publish);
        // Each press stops at the first missing field, checked in the order begin date, end date,
        // content, so the toasts follow that order.
        save.performClick();
        assertEquals(string(R.string.begin_date_required), ShadowToast.getTextOfLatestToast());
        WorkSteps.pickToday((View) add.findViewById(R.id.calendar_add_tv_date_begin).getParent());
        save.performClick();
        assertEquals(string(R.string.end_date_required), ShadowToast.getTextOfLatestToast());
        WorkSteps.pickToday((View) add.findViewById(R.id.calendar_add_tv_date_end).getParent());
        save.performClick();
        assertEquals(string(R.string.calendar_content_required), ShadowToast.getTextOfLatestToast());
    }
}
