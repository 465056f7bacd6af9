/*
 * Drives the daily checklist screens under Robolectric against the per-test server from the rule
 * below. checklist() logs in, opens the tool-grid entry and waits through settled() until the rows
 * are loaded and quiet. The head, tabs, record and item helpers then find views inside that
 * RecyclerView, scrolling it when the wanted row is off screen. menu() opens the title-bar popup
 * and follows the started activity, so the leave, colleague, setting and template screens are all
 * reached from a live list. Some tests change the server's store before or during a run, then
 * check the screen and what the server keeps.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.follow;
import static com.nordeno.hs.AppDriver.login;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.AppDriver.texts;
import static com.nordeno.hs.ui.BarTest.text;
import static com.nordeno.hs.ui.BarTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.view.calendar.view.CalendarPage;
import com.nordeno.hs.ui.view.calendar.view.MonthPager;
import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;
import com.nordeno.hs.ui.work.checklist.CheckListActivity;
import com.nordeno.hs.ui.work.checklist.CheckRestActivity;
import com.nordeno.hs.ui.work.checklist.CheckSetActivity;
import com.nordeno.hs.ui.work.checklist.CheckTabSetActivity;
import com.nordeno.hs.ui.work.checklist.CheckViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The daily checklist (tool grid): answering the day's items, marking leave days, colleagues' lists, the
 * reminder setting and the templates shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ChecklistTest {

    /**
     * Each test gets its own server, and host.server.store() lets a test seed or change rows
     * before or during a run.
     */
    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /** Logs in as zhangwei and opens the checklist once today's items are listed. */
    static CheckListActivity checklist() throws Exception {
        // openEntry clicks the grid cell labelled tool_check_list; the cast fails if any other
        // activity is opened.
        CheckListActivity list = (CheckListActivity) AppDriver.openEntry(login("zhangwei", "zw123456"),
                R.id.grid_view, R.string.tool_check_list);
        // Waiting for a known item of the seeded day guarantees the rows exist before callers read
        // the head or tabs.
        settled(list, "上岗前是否检查工牌佩戴");
        return list;
    }

    /**
     * Waits until the list shows the text, every request is answered and the list has not changed for half a
     * second: the screen loads the day at its start and again once its leave days are in.
     */
    static void settled(Activity list, String text) {
        RecyclerView rows = list.findViewById(R.id.list);
        // A one-slot array lets the anonymous observer update a time the lambda below reads; a
        // plain local could not be reassigned from inside either.
        long[] changed = {System.currentTimeMillis()};
        RecyclerView.AdapterDataObserver watch = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only onChanged is overridden, so only whole-list notifications reset the clock;
                // range insert, remove or change calls do not.
                changed[0] = System.currentTimeMillis();
            }
        };
        rows.getAdapter().registerAdapterDataObserver(watch);
        // All three conditions must hold at once, so a reload at time t keeps the wait going until
        // at least t + 500 ms, even when the text was already shown.
        pumpUntil(() -> withText(rows, text) != null && System.currentTimeMillis() - changed[0] > 500
                && AppDriver.answered());
        // Removing the observer keeps it off the adapter once this wait is over.
        rows.getAdapter().unregisterAdapterDataObserver(watch);
    }

    /** The list's head (the day, its progress and the tabs), scrolled into view. */
    static View head(Activity list) {
        RecyclerView rows = list.findViewById(R.id.list);
        // The head is the first row; once it has scrolled off, this lookup finds nothing until it
        // is scrolled back.
        if (rows.findViewById(R.id.tv_hint) == null) {
            rows.scrollToPosition(0);
            // Idling the main looper for 50 ms lets the scroll lay out before the lookup below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The parent of tv_hint is taken as the head, and ll_tabs and ll_status are looked up
        // inside it.
        return (View) rows.findViewById(R.id.tv_hint).getParent();
    }

    /**
     * Each tab comes out on its own line as name plus answered/total, e.g. "前厅规范 (0/3)\n".
     */
    static String tabs(Activity list) {
        return texts(head(list).findViewById(R.id.ll_tabs));
    }

    /**
     * Builds the expected done-rate text from the app's own format string, so checks match
     * whatever wording surrounds the percent.
     */
    static String doneRate(String percent) {
        return RuntimeEnvironment.getApplication().getString(R.string.check_done_rate, percent);
    }

    /**
     * Tests only check that this hint line ends with doneRate(...).
     */
    static String record(Activity list) {
        return ((TextView) head(list).findViewById(R.id.tv_hint)).getText().toString();
    }

    /** The item row showing the text, scrolled into view. */
    static View item(Activity list, String content) {
        RecyclerView rows = list.findViewById(R.id.list);
        // Scrolls one position further per pass until the text is bound, stopping after the last
        // position; if the text never shows, view is null and the walk below throws.
        for (int i = 0; withText(rows, content) == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        View view = withText(rows, content);
        // Climbs from the matching text view to the nearest ancestor that holds skip_btn, and
        // takes that as the item's row, so its buttons and answer box are found inside it.
        while (view.findViewById(R.id.skip_btn) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    static void tap(View row, int button) {
        row.findViewById(button).performClick();
    }

    /** Opens the checklist's menu entry (0 colleagues, 1 leave, 2 settings, 3 templates) and its screen. */
    static Activity menu(Activity list, int entry) throws ClassNotFoundException {
        // ll_right opens a popup; Robolectric's application shadow hands back the latest popup
        // window, whose list holds the entries.
        list.findViewById(R.id.ll_right).performClick();
        AdapterView<?> entries = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lvItem);
        AppDriver.clickItem(entries, entry);
        // follow returns the activity the click started, so callers can cast it to the expected
        // screen.
        return follow();
    }

    /** Taps the day on the month page shown by the pager. */
    static void tapDay(Activity screen, int pager, CalendarDate day) {
        MonthPager months = screen.findViewById(pager);
        CalendarPage page = null;
        // The pager can hold neighbouring months as children; only the page whose position equals
        // the current item is the one on screen.
        for (int i = 0; i < months.getChildCount(); i++) {
            View child = months.getChildAt(i);
            if (child instanceof CalendarPage && ((CalendarPage) child).getPosition() == months.getCurrentItem()) {
                page = (CalendarPage) child;
            }
        }
        // start is the first day of the grid's first row, the week start of the 1st of the day's
        // month.
        long start = day.firstOfMonthPlus(0).weekStart().getMillis();
        // The day's offset from that start picks row index / 7 and column index % 7; rounding
        // absorbs an hour's shift from daylight saving. If the first row starts three days before
        // the 1st, the 1st is index 3 (row 0, column 3) and the 10th is index 12 (row 1, column
        // 5).
        int index = (int) Math.round((day.getMillis() - start) / 86400000.0);
        ((ViewGroup) page.getChildAt(index / 7)).getChildAt(index % 7).performClick();
    }

    @Test
    public void answeredItemsCountAsDoneAndTheServerKeepsTheirAnswers() throws Exception {
        CheckListActivity list = checklist();
        // The seeded day has 1 of 6 items answered across both tabs, and 1/6 ≈ 16.7 shows as 17%.
        assertEquals("前厅规范 (0/3)\n安全巡查 (1/2)\n", tabs(list));
        assertTrue(record(list), record(list).endsWith(doneRate("17%")));

        tap(item(list, "上岗前是否检查工牌佩戴"), R.id.tv_choice_yes);
        pumpUntil(() -> tabs(list).startsWith("前厅规范 (1/3)"));
        // Two of six answered gives 33%.
        assertTrue(record(list), record(list).endsWith(doneRate("33%")));
        View badge = item(list, "上岗前是否检查工牌佩戴");
        // Before any remark is written, the row's skip_btn reads none_remark.
        assertEquals(string(R.string.none_remark), ((TextView) badge.findViewById(R.id.skip_btn)).getText().toString());
        // The first tap opens the answer box, and the tap after typing sends the remark; the wait
        // below ends once tv_ask_text shows on that row.
        tap(badge, R.id.skip_btn);
        ((EditText) item(list, "上岗前是否检查工牌佩戴").findViewById(R.id.et_answer)).setText("工牌已佩戴");
        tap(item(list, "上岗前是否检查工牌佩戴"), R.id.skip_btn);
        pumpUntil(() -> item(list, "上岗前是否检查工牌佩戴").findViewById(R.id.tv_ask_text).isShown());

        View question = item(list, "VIP客人");
        // A question item labels skip_btn remark2 and only counts as done once its answer is
        // written.
        assertEquals(string(R.string.remark2), ((TextView) question.findViewById(R.id.skip_btn)).getText().toString());
        tap(question, R.id.skip_btn);
        // A second tap with the answer box still empty is refused with the check_risk_3 toast.
        tap(item(list, "VIP客人"), R.id.skip_btn);
        assertEquals(string(R.string.check_risk_3), ShadowToast.getTextOfLatestToast());
        ((EditText) item(list, "VIP客人").findViewById(R.id.et_answer)).setText("1808李先生需要加床");
        tap(item(list, "VIP客人"), R.id.skip_btn);
        pumpUntil(() -> tabs(list).startsWith("前厅规范 (2/3)"));
        // Three of six answered gives 50%.
        assertTrue(record(list), record(list).endsWith(doneRate("50%")));

        ((ViewGroup) head(list).findViewById(R.id.ll_status)).getChildAt(1).performClick();
        // After the status filter's second child is chosen, the rows are rebuilt, and the saved
        // answers read back in them show they were kept.
        RecyclerView rows = list.findViewById(R.id.list);
        pumpUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertTrue(texts(item(list, "上岗前是否检查工牌佩戴")).contains("工牌已佩戴"));
        assertTrue(texts(item(list, "VIP客人")).contains("1808李先生需要加床"));
    }

    @Test
    public void aTemplateNamedWithASpaceKeepsItsWholeNameInItsTab() throws Exception {
        // Gives the first template a tag containing a space; its tab must show the whole name, not
        // the part before the space.
        host.server.store().set("checkTemplateTypes", "tf1", "templateTag", "前厅 规范");
        CheckListActivity list = checklist();
        tap(item(list, "上岗前是否检查工牌佩戴"), R.id.tv_choice_yes);
        pumpUntil(() -> tabs(list).startsWith("前厅 规范 (1/3)"));
    }

    @Test
    public void theChosenTemplatesSubjectClassAndStatusNarrowTheItems() throws Exception {
        CheckListActivity list = checklist();
        RecyclerView rows = list.findViewById(R.id.list);
        ((ViewGroup) head(list).findViewById(R.id.ll_tabs)).getChildAt(0).performClick();
        // Tapping the first tab opens a popup listing that template's subject classes.
        AdapterView<?> classes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lvItem);
        assertEquals(3, classes.getAdapter().getCount());
        // Choosing the third class narrows the rows and renames the tab to the class with its own
        // count, 0 of 1.
        AppDriver.clickItem(classes, 2);
        pumpUntil(() -> rows.getAdapter().getItemCount() == 2 && tabs(list).startsWith("仪容仪表 (0/1)"));
        assertTrue(texts(item(list, "仪容仪表是否符合标准")).contains(string(R.string.is_ok)));

        ((ViewGroup) head(list).findViewById(R.id.ll_tabs)).getChildAt(1).performClick();
        // The second tab loads its own items, among them the fire-exit check.
        pumpUntil(() -> rows.getAdapter().getItemCount() == 3 && withText(rows, "消防通道是否畅通") != null);
        ((ViewGroup) head(list).findViewById(R.id.ll_status)).getChildAt(2).performClick();
        // The status filter's third child leaves two entries: the fire-exit item stays and the
        // extinguisher item is gone.
        pumpUntil(() -> rows.getAdapter().getItemCount() == 2);
        item(list, "消防通道是否畅通");
        assertEquals(null, withText(rows, "灭火器"));
    }

    @Test
    public void aLeaveDayIsMarkedWithItsTypeAndNoteAndDeleted() throws Exception {
        CheckRestActivity rest = (CheckRestActivity) menu(checklist(), 1);
        View form = rest.findViewById(R.id.ll_holder);
        // A shown form with no cancel button means today has no leave yet.
        pumpUntil(() -> form.isShown() && !rest.findViewById(R.id.btn_cancel).isShown());
        // Saving without a type gives leave_type_required; once btn2 picks a type, the missing
        // note gives leave_desc_required.
        rest.findViewById(R.id.btn_ok).performClick();
        assertEquals(string(R.string.leave_type_required), ShadowToast.getTextOfLatestToast());
        rest.findViewById(R.id.btn2).performClick();
        rest.findViewById(R.id.btn_ok).performClick();
        assertEquals(string(R.string.leave_desc_required), ShadowToast.getTextOfLatestToast());

        // With a type and a note the day is saved; afterwards the note is read-only, prefixed with
        // label_mission_detail, and the save button is hidden.
        rest.findViewById(R.id.btn1).performClick();
        ((EditText) rest.findViewById(R.id.et_desc)).setText("补休");
        rest.findViewById(R.id.btn_ok).performClick();
        pumpUntil(() -> rest.findViewById(R.id.btn_cancel).isShown());
        assertFalse(rest.findViewById(R.id.et_desc).isEnabled());
        assertEquals(string(R.string.label_mission_detail) + "补休", text(rest, R.id.et_desc));
        assertFalse(rest.findViewById(R.id.btn_ok).isShown());

        // Deleting needs the dialog's confirm; afterwards the form is editable again and save is
        // back.
        rest.findViewById(R.id.btn_cancel).performClick();
        AppDriver.dialogView(R.id.btnOk).performClick();
        pumpUntil(() -> !rest.findViewById(R.id.btn_cancel).isShown() && rest.findViewById(R.id.et_desc).isEnabled());
        assertTrue(rest.findViewById(R.id.btn_ok).isShown());
    }

    @Test
    public void severalFutureDaysAreMarkedAtOnceButNoPastOrAlreadyMarkedOne() throws Exception {
        CheckRestActivity rest = (CheckRestActivity) menu(checklist(), 1);
        pumpUntil(() -> rest.findViewById(R.id.ll_holder).isShown() && AppDriver.answered());
        // The test treats the day two days after today as one the seeded server already marks.
        CalendarDate today = new CalendarDate();
        CalendarDate marked = today.plusDays(2);
        // ll_right switches to marking several days; tv_right then offers leave_batch_cancel.
        rest.findViewById(R.id.ll_right).performClick();
        assertEquals(string(R.string.leave_batch_cancel), text(rest, R.id.tv_right));

        // Any day of the previous month is in the past and is refused with leave_past_date.
        rest.findViewById(R.id.fl_last).performClick();
        tapDay(rest, R.id.monthPager, today.firstOfMonthPlus(-1));
        assertEquals(string(R.string.leave_past_date), ShadowToast.getTextOfLatestToast());
        // Checked only when the marked day falls in the current month, e.g. not when today is the
        // 30th of a 31-day month, as the pager would need another month.
        if (marked.isSameMonth(today)) {
            rest.findViewById(R.id.fl_next).performClick();
            tapDay(rest, R.id.monthPager, marked);
            assertEquals(string(R.string.leave_not_marked), ShadowToast.getTextOfLatestToast());
            rest.findViewById(R.id.fl_last).performClick();
        }

        // Two steps forward from the previous month land on next month, whose first two days are
        // all in the future and unmarked.
        rest.findViewById(R.id.fl_next).performClick();
        rest.findViewById(R.id.fl_next).performClick();
        CalendarDate first = today.firstOfMonthPlus(1);
        tapDay(rest, R.id.monthPager, first);
        tapDay(rest, R.id.monthPager, first.plusDays(1));
        rest.findViewById(R.id.btn4).performClick();
        ((EditText) rest.findViewById(R.id.et_desc)).setText("探亲");
        rest.findViewById(R.id.btn_ok).performClick();
        // Once saved, tv_right reads header_edit again, ending the batch mode.
        pumpUntil(() -> string(R.string.header_edit).equals(text(rest, R.id.tv_right)));

        // Tapping a saved day shows its note and the cancel button; the unmarked third day shows
        // neither.
        tapDay(rest, R.id.monthPager, first.plusDays(1));
        pumpUntil(() -> rest.findViewById(R.id.btn_cancel).isShown());
        assertEquals(string(R.string.label_mission_detail) + "探亲", text(rest, R.id.et_desc));
        tapDay(rest, R.id.monthPager, first.plusDays(2));
        pumpUntil(() -> !rest.findViewById(R.id.btn_cancel).isShown());
        assertEquals("", text(rest, R.id.et_desc));
    }

    @Test
    public void colleaguesListsShowTheirDayAndOpenToReadOnly() throws Exception {
        CheckViewActivity others = (CheckViewActivity) menu(checklist(), 0);
        ViewGroup people = others.findViewById(R.id.ll_holder);
        // Two colleagues are listed for the day.
        pumpUntil(() -> people.getChildCount() == 2);
        // Each row reads name, job, then the done rate; a colleague on leave shows check_leave in
        // its place.
        assertEquals("李娜\n客房服务员\n50%\n", texts(people.getChildAt(0)));
        assertEquals("陈静\n财务主管\n" + string(R.string.check_leave) + "\n", texts(people.getChildAt(1)));

        // Moving past today is refused with the check_view_tomorrow toast.
        withText(others.getWindow().getDecorView(), string(R.string.check_view_next)).performClick();
        assertEquals(string(R.string.check_view_tomorrow), ShadowToast.getTextOfLatestToast());

        // Tapping a colleague opens their list, titled with their name and without the img_right
        // control.
        people.getChildAt(0).performClick();
        CheckListActivity hers = (CheckListActivity) follow();
        settled(hers, "迷你吧是否补齐");
        assertEquals("李娜", text(hers, R.id.tv_title));
        assertEquals("客房服务 (1/2)\n", tabs(hers));
        assertFalse(hers.findViewById(R.id.img_right).isShown());
        // An answered item shows only the chosen answer, and an unanswered one hides its choice
        // row.
        View answered = item(hers, "客房毛巾");
        assertTrue(answered.findViewById(R.id.tv_choice_yes).isShown());
        assertFalse(answered.findViewById(R.id.tv_choice_no).isShown());
        assertFalse(item(hers, "迷你吧是否补齐").findViewById(R.id.ll_choice_row).isShown());

        // Stepping back a day empties the list, so no colleagues are listed for yesterday.
        withText(others.getWindow().getDecorView(), string(R.string.check_view_last)).performClick();
        pumpUntil(() -> people.getChildCount() == 0);
    }

    @Test
    public void theReminderSwitchIsKeptOnTheServer() throws Exception {
        CheckListActivity list = checklist();
        CheckSetActivity set = (CheckSetActivity) menu(list, 2);
        EaseSwitchButton reminder = set.findViewById(R.id.switch_speaker);
        // The test waits until progress is shown and the switch reads on before using it.
        pumpUntil(() -> set.findViewById(R.id.progress).isShown() && reminder.isSwitchOpen());
        reminder.performClick();
        assertFalse(reminder.isSwitchOpen());
        // Nothing here signals the save, so the test pumps 1.5 s of wall time before closing the
        // screen.
        long saved = System.currentTimeMillis() + 1500;
        pumpUntil(() -> System.currentTimeMillis() > saved);
        set.finish();

        // A fresh screen reads the setting again, so an off switch shows the server kept the
        // change.
        CheckSetActivity again = (CheckSetActivity) menu(list, 2);
        pumpUntil(() -> again.findViewById(R.id.progress).isShown());
        assertFalse(((EaseSwitchButton) again.findViewById(R.id.switch_speaker)).isSwitchOpen());
    }

    @Test
    public void templatesSwitchedOnOrOffJoinOrLeaveTheDaysTabs() throws Exception {
        CheckListActivity list = checklist();
        CheckTabSetActivity templates = (CheckTabSetActivity) menu(list, 3);
        ViewGroup rows = templates.findViewById(R.id.ll_holder);
        // Three templates are listed, and the third starts switched off.
        pumpUntil(() -> rows.getChildCount() == 3);
        assertEquals("前厅规范\n安全巡查\n卫生检查\n", texts(rows));
        EaseSwitchButton cleaning = rows.getChildAt(2).findViewById(R.id.switch_tab);
        assertFalse(cleaning.isSwitchOpen());
        // Switching it on adds its tab, 0 of 1, to the checklist still open underneath.
        cleaning.performClick();
        pumpUntil(() -> tabs(list).contains("卫生检查 (0/1)"));

        EaseSwitchButton safety = rows.getChildAt(1).findViewById(R.id.switch_tab);
        // Switching a template off asks first; after the confirm its tab leaves the day's tabs.
        safety.performClick();
        AppDriver.dialogView(R.id.btnOk).performClick();
        assertFalse(safety.isSwitchOpen());
        pumpUntil(() -> tabs(list).equals("前厅规范 (0/3)\n卫生检查 (0/1)\n"));
    }
}
