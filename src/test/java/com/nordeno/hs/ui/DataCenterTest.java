package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.login;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.datacenter.further.FurtherFitActivity;
import com.nordeno.hs.ui.datacenter.further.FurtherFitDetailActivity;
import com.nordeno.hs.ui.datacenter.income.SheetDetailActivity;
import com.nordeno.hs.ui.datacenter.income.SheetItemActivity;
import com.nordeno.hs.ui.datacenter.origin.ClientOriginDetailActivity;
import com.nordeno.hs.ui.datacenter.pjboard.PjBoardListActivity;
import com.nordeno.hs.ui.datacenter.roomboard.RoomBoardListActivity;
import com.nordeno.hs.model.result.Roomstate2Result;
import com.nordeno.hs.ui.datacenter.roomstate.adapter.RoomStateAdapter;
import com.nordeno.hs.ui.todo.TodoDetailActivity;
import com.nordeno.hs.ui.view.calendar.view.CalendarPage;
import com.nordeno.hs.ui.view.calendar.view.CustomDayView;
import com.nordeno.hs.ui.view.calendar.view.MonthPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The data-center reports (tool tab, data grid), against the hotel server stand-in's seeded figures. */
@RunWith(RobolectricTestRunner.class)
public class DataCenterTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    static Activity open(int entry) throws Exception {
        return AppDriver.openEntry(login("zhangwei", "zw123456"), R.id.grid_data, entry);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the screen's filter, the title bar's right menu. */
    static Activity filter(Activity screen) throws Exception {
        screen.findViewById(R.id.ll_right).performClick();
        return AppDriver.follow();
    }

    /** Hands the finished filter's result back to the screen that asked for it. */
    static void back(Activity screen, Activity filter) {
        assertTrue(filter.isFinishing());
        shadowOf(screen).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    /** Taps a quick pick of the single-day date picker popup. */
    static void quickPick(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    /** Taps an entry of the latest popup menu. */
    static void popupItem(int position) {
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lvItem);
        AppDriver.clickItem(menu, position);
    }

    /** Taps today's cell in the calendar of a date picker popup, then its done button. */
    static void pickToday(Dialog popup) {
        pickDay(popup, 0);
    }

    /** Picks the day this many days after today (a page shows whole weeks, so the next day's cell follows today's). */
    static void pickDay(Dialog popup, int days) {
        MonthPager pager = popup.findViewById(R.id.vp_calendar);
        pumpUntil(() -> pager.getChildCount() > 0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (((CalendarPage) page).getPosition() == pager.getCurrentItem()) {
                List<View> cells = cells(page);
                for (int c = 0; c < cells.size(); c++) {
                    TextView day = AppDriver.findFirst(cells.get(c), TextView.class);
                    // today's number is drawn in the accent colour
                    if (day.getCurrentTextColor() == 0xFF3F7FF6) {
                        cells.get(c + days).performClick();
                        popup.findViewById(R.id.done).performClick();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no cell for today");
    }

    static List<View> cells(View page) {
        List<View> out = new ArrayList<>();
        if (page instanceof CustomDayView) {
            out.add(page);
        } else if (page instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) page).getChildCount(); i++) {
                out.addAll(cells(((ViewGroup) page).getChildAt(i)));
            }
        }
        return out;
    }

    static int rows(AdapterView<?> list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    @Test
    public void theIncomeSheetTotalsTheDayAgainstThePreviousOneAndChartsAWeek() throws Exception {
        Activity sheet = open(R.string.tool_income);
        AdapterView<?> items = sheet.findViewById(R.id.gv_sheet);
        // Today's income rows of hotel h1 (seed/dailyIncomes.json): 52000 + 18000 + 8000 + 1200.
        pumpUntil(() -> text(sheet, R.id.tv_total).equals("79,200.00"));
        assertEquals(4, rows(items));
        View room = items.getAdapter().getView(0, null, items);
        assertEquals("52,000.00", ((TextView) room.findViewById(R.id.tv_price)).getText().toString());
        // Room income against yesterday's 53370: -2.6 %, shown truncated.
        assertEquals("-2%", ((TextView) room.findViewById(R.id.tv_per)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.pie).getVisibility());

        // The room income item opens the room figures for the same day: room income 52000 over 80 of 120 rooms.
        AppDriver.clickItem(items, 0);
        Activity rooms = AppDriver.follow();
        assertEquals(SheetItemActivity.class, rooms.getClass());
        pumpUntil(() -> text(rooms, R.id.tv_price).equals("650"));
        assertEquals("433.33", text(rooms, R.id.tv_par));
        assertEquals("79,200.00", text(rooms, R.id.tv_income));
        assertEquals(View.VISIBLE, rooms.findViewById(R.id.sesame_view).getVisibility());

        // The date bar's picker: this week charts one line per item over the week's days.
        ((View) sheet.findViewById(R.id.tv_date).getParent()).performClick();
        View picker = sheet.findViewById(R.id.datePicker);
        assertEquals(View.VISIBLE, picker.getVisibility());
        picker.findViewById(R.id.text_back).performClick();
        picker.findViewById(R.id.this_week).performClick();
        pumpUntil(() -> sheet.findViewById(R.id.lineChart).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, sheet.findViewById(R.id.pie).getVisibility());
        assertTrue(text(sheet, R.id.tv_date).startsWith(AppDriver.string(R.string.str_this_week)));

        // Full screen: the week's chart with one legend entry per item.
        AppDriver.findFirst(sheet.findViewById(R.id.lineChart), TextView.class).performClick();
        Activity full = AppDriver.follow();
        assertEquals(SheetDetailActivity.class, full.getClass());
        assertEquals("客房收入\n餐饮收入\n会议收入\n其他收入\n", texts(full.findViewById(R.id.ll_colors)));
    }

    @Test
    public void theMarketListShowsTheGuestsWhoCameOftenEnoughInTheChosenRange() throws Exception {
        Activity market = open(R.string.tool_market_come);
        // This month's list first (empty on the month's first day).
        pumpUntil(() -> !texts(market.findViewById(R.id.fr_content)).contains("...")
                || AppDriver.string(R.string.load_data_failed).equals(toast()));
        Activity filter = filter(market);
        LinearLayout markets = filter.findViewById(R.id.ll_market);
        pumpUntil(() -> markets.getChildCount() == 5);
        markets.getChildAt(1).performClick();
        filter.findViewById(R.id.tv_date_begin).performClick();
        quickPick(R.id.last_week);
        for (int i = 0; i < 5; i++) {
            filter.findViewById(R.id.btn_add).performClick();
        }
        assertEquals("7", text(filter, R.id.tv_count));
        filter.findViewById(R.id.btn_reception).performClick();
        back(market, filter);
        // Of the 协议公司 guests only 马丽 (seed/guestStays.json) arrived on each of last week's seven days.
        pumpUntil(() -> texts(market.findViewById(R.id.fr_content)).equals(
                "市场代码\n市场\n档案号\n姓名\n性别\n称谓\n电话\n到店次数\nM02\n协议公司\nP1011\n马丽\n女\n女士\n13901010011\n7\n"));
    }

    static int nights(String amount) {
        return Integer.parseInt(amount.replaceAll("\\D", ""));
    }

    static String bar(LinearLayout bars, int i, int id) {
        return ((TextView) bars.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void clientOriginComparesEachMarketWithTheYearBeforeAndDrillsDownToItsDays() throws Exception {
        Activity origin = open(R.string.tool_client_origin);
        LinearLayout bars = origin.findViewById(R.id.ll_holder);
        // Yesterday, by channel (seed/originGroups.json).
        pumpUntil(() -> bars.getChildCount() == 4);
        assertEquals("携程", bar(bars, 0, R.id.tv_name));

        ((View) origin.findViewById(R.id.tv_origin).getParent()).performClick();
        popupItem(1);
        pumpUntil(() -> bars.getChildCount() == 5 && bar(bars, 1, R.id.tv_name).equals("协议公司"));
        assertEquals(AppDriver.string(R.string.origin_by_market), text(origin, R.id.tv_origin));
        ((View) origin.findViewById(R.id.tv_date).getParent()).performClick();
        View picker = origin.findViewById(R.id.date_picker);
        picker.findViewById(R.id.text_back).performClick();
        picker.findViewById(R.id.last_week).performClick();
        // 马丽 (协议公司) stayed one night on each day of last week.
        pumpUntil(() -> nights(bar(bars, 1, R.id.amount1)) >= 7);
        String nights = bar(bars, 1, R.id.amount1);

        bars.getChildAt(1).performClick();
        Activity days = AppDriver.follow();
        assertEquals(ClientOriginDetailActivity.class, days.getClass());
        LinearLayout table = days.findViewById(R.id.ll_holder);
        // A header, one row per arrival day (7) and the total, which matches the list's figure.
        pumpUntil(() -> table.getChildCount() == 9);
        String total = ((TextView) table.getChildAt(8).findViewById(R.id.tv_now)).getText().toString();
        assertEquals(nights(nights), Integer.parseInt(total.replace(".0", "")));
        assertEquals(View.VISIBLE, days.findViewById(R.id.chart).getVisibility());
    }

    /** The name and count of a ranking row of a board. */
    static String ranked(Activity board, int i) {
        View row = ((LinearLayout) board.findViewById(R.id.llHolder)).getChildAt(i);
        return ((TextView) row.findViewById(R.id.tvName)).getText() + " " + ((TextView) row.findViewById(R.id.tvScore)).getText();
    }

    /** Taps the view that shows this text. */
    static void tap(Activity screen, String label) {
        List<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void theHousekeepingBoardCountsTodaysTasksAndDrillsDownToOne() throws Exception {
        Activity board = open(R.string.tool_room_board);
        // Today's finished room checks and repairs (seed/todos.json, rows b1..b13).
        pumpUntil(() -> text(board, R.id.tvCheckCount).equals("3"));
        assertEquals("1", text(board, R.id.tvMaintenCount));
        assertEquals("李娜 2", ranked(board, 0));
        assertEquals("刘洋 1", ranked(board, 1));

        ((View) board.findViewById(R.id.tvMaintenCount).getParent()).performClick();
        pumpUntil(() -> ranked(board, 0).equals("赵磊 1"));
        tap(board, "查看明细");
        Activity list = AppDriver.follow();
        assertEquals(RoomBoardListActivity.class, list.getClass());
        assertEquals(AppDriver.string(R.string.title_wf_type_clean), text(list, R.id.tv_title));
        // The first tab lists the repairs under way today.
        ListView tasks = list.findViewById(R.id.lv);
        pumpUntil(() -> texts(tasks).contains("0805房电视无信号"));
        for (int i = 0; i < tasks.getChildCount(); i++) {
            if (texts(tasks.getChildAt(i)).contains("0805房电视无信号")) {
                AppDriver.clickItem(tasks, i);
            }
        }
        Activity task = AppDriver.follow();
        assertEquals(TodoDetailActivity.class, task.getClass());
        assertEquals("btask11", task.getIntent().getStringExtra("key_task_id"));
    }

    /** Steps a board's date bar back a day, once the day shown is answered, and waits for that day's answer. */
    static void previousDay(Activity board) {
        pumpUntil(AppDriver::answered);
        tap(board, "‹");
        board.getFragmentManager().executePendingTransactions();
        pumpUntil(() -> board.getFragmentManager().findFragmentByTag("") == null && AppDriver.answered());
    }

    @Test
    public void theEngineeringBoardCountsADaysRepairsAndListsThem() throws Exception {
        Activity board = open(R.string.tool_pj_board);
        pumpUntil(() -> text(board, R.id.tvDate).length() > 0);
        // Two days ago: two engineering repairs, finished by 王强 and 赵磊 (seed/todos.json b20, b21).
        previousDay(board);
        previousDay(board);
        pumpUntil(() -> text(board, R.id.tvDesc).equals(AppDriver.string(R.string.status_sponsored) + "：2\n"
                + AppDriver.string(R.string.repair_report_done) + "：2\n" + AppDriver.string(R.string.report_check_drop) + "：0"));
        assertEquals("王强 1", ranked(board, 0));
        assertEquals("赵磊 1", ranked(board, 1));

        tap(board, "查看明细");
        Activity list = AppDriver.follow();
        assertEquals(PjBoardListActivity.class, list.getClass());
        ListView repairs = list.findViewById(R.id.lv_todo);
        pumpUntil(() -> repairs.getAdapter().getCount() == 2);
        assertTrue(texts(repairs), texts(repairs).contains("1010房马桶堵塞"));
        AppDriver.clickItem(repairs, 0);
        assertEquals(TodoDetailActivity.class, AppDriver.follow().getClass());
    }

    @Test
    public void aDayWithoutRepairsListsNoneAndSaysSo() throws Exception {
        Activity board = open(R.string.tool_pj_board);
        pumpUntil(() -> text(board, R.id.tvDate).length() > 0);
        for (int i = 0; i < 6; i++) {
            previousDay(board);
        }
        pumpUntil(() -> text(board, R.id.tvDesc).startsWith(AppDriver.string(R.string.status_sponsored) + "：0"));
        tap(board, "查看明细");
        Activity list = AppDriver.follow();
        pumpUntil(() -> texts(list.getWindow().getDecorView()).contains(AppDriver.string(R.string.current_eppty)));
        assertEquals(0, ((ListView) list.findViewById(R.id.lv_todo)).getAdapter().getCount());
    }

    @Test
    public void theSevenDayForecastCountsTheStaysOfTheChosenBuildingGroup() throws Exception {
        Activity seven = open(R.string.tool_seven);
        View table = seven.findViewById(R.id.fr_content);
        // Rooms arriving on each of the seven days from today, all buildings (seed/guestStays.json).
        pumpUntil(() -> texts(table).contains("预抵房\n6\n4\n4\n4\n4\n3\n6\n"));

        Activity filter = filter(seven);
        ((View) filter.findViewById(R.id.iv_group_arrow).getParent()).performClick();
        GridView groups = filter.findViewById(R.id.gv_group);
        pumpUntil(() -> groups.getAdapter() != null && groups.getAdapter().getCount() == 3);
        AppDriver.clickItem(groups, 2);
        filter.findViewById(R.id.tv_date_begin).performClick();
        pickToday(ShadowDialog.getLatestDialog());
        assertEquals(new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()), text(filter, R.id.tv_date_begin));
        tap(filter, AppDriver.string(R.string.confirm));
        back(seven, filter);
        // The west building (西楼区) alone.
        pumpUntil(() -> texts(table).contains("在住房\n3\n2\n1\n3\n5\n5\n3\n"));
        assertTrue(texts(table), texts(table).contains("VIP在住\n0\n2\n1\n1\n0\n0\n0\n"));
    }

    /** Opens a filter row's grid, waits for its entries and taps the one with this label. */
    static void choose(Activity screen, int arrow, int grid, String label) {
        GridView entries = screen.findViewById(grid);
        if (entries.getVisibility() != View.VISIBLE) {
            ((View) screen.findViewById(arrow).getParent()).performClick();
        }
        pumpUntil(() -> entries.getAdapter() != null && texts(entries).contains(label));
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if (texts(entries.getChildAt(i)).equals(label + "\n")) {
                AppDriver.clickItem(entries, i);
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    @Test
    public void theForwardForecastShowsTheRoomsLeftPerRoomTypeAndFiltersByBuilding() throws Exception {
        Activity further = open(R.string.tool_further);
        View table = further.findViewById(R.id.fr_contentView);
        // Rooms of each type (seed/roomModels.json) less those the seeded stays occupy, for seven days from today.
        pumpUntil(() -> texts(table).contains("标准间\n36\n38\n38\n40\n37\n36\n36\n"));
        // The header's day totals: 120 rooms less 11 occupied today.
        assertTrue(texts(table), texts(table).startsWith("日期\n周\n剩余房\n") && texts(table).contains("\n109\n"));
        further.findViewById(R.id.tv_use).performClick();
        pumpUntil(() -> texts(table).contains("标准间\n4\n2\n2\n0\n3\n4\n4\n"));

        Activity filter = filter(further);
        filter.findViewById(R.id.tv_date_begin).performClick();
        pickToday(ShadowDialog.getLatestDialog());
        choose(filter, R.id.iv_building_arrow, R.id.gv_buildings, "西楼");
        tap(filter, AppDriver.string(R.string.confirm));
        back(further, filter);
        // The filter keeps the screen's tab (rooms occupied), now of the west building's room types and stays.
        pumpUntil(() -> texts(table).contains("家庭房\n2\n2\n0\n0\n0\n0\n0\n") && !texts(table).contains("套房"));
    }

    /** The forward forecast once it shows its first week, and its fit screen opened from it. */
    static Activity[] openFit() throws Exception {
        Activity further = open(R.string.tool_further);
        pumpUntil(() -> text(further, R.id.tv_date).length() > 0);
        tap(further, AppDriver.string(R.string.title_further_fit));
        return new Activity[] {further, AppDriver.follow()};
    }

    @Test
    public void theRateFitTellsWhetherARoomTypeHoldsTheRoomsAskedFor() throws Exception {
        Activity fit = openFit()[1];
        assertEquals(FurtherFitActivity.class, fit.getClass());
        fit.findViewById(R.id.tv_date_begin).performClick();
        pickToday(ShadowDialog.getLatestDialog());
        fit.findViewById(R.id.tv_date_end).performClick();
        pickDay(ShadowDialog.getLatestDialog(), 1);
        choose(fit, R.id.iv_building_arrow, R.id.gv_buildings, "主楼");
        choose(fit, R.id.iv_floor_arrow, R.id.gv_floors, "大床房");
        LinearLayout rates = fit.findViewById(R.id.ll_holder);
        // Only the chosen room type asks for its room count.
        assertEquals("大床房\n", texts(rates));
        View row = null;
        for (int i = 0; i < rates.getChildCount(); i++) {
            if (rates.getChildAt(i).getVisibility() == View.VISIBLE) {
                row = rates.getChildAt(i);
            }
        }
        ((EditText) row.findViewById(R.id.etName)).setText("41");
        tap(fit, AppDriver.string(R.string.confirm));
        // 40 大床房 rooms of the main building are left today: 41 do not fit.
        TextView detail = row.findViewById(R.id.tvDetail);
        pumpUntil(() -> detail.getVisibility() == View.VISIBLE);
        assertEquals(fit.getResources().getColor(R.color.disable), detail.getCurrentTextColor());
        detail.performClick();
        Activity days = AppDriver.follow();
        assertEquals(FurtherFitDetailActivity.class, days.getClass());
        ListView list = days.findViewById(R.id.lv_detail);
        // One row a day, today and tomorrow (days to come have no daily figures yet).
        pumpUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertTrue(texts(list), texts(list).contains("40\n"));
    }

    /** The rows the room state tab's table binds: title and three figures each. */
    static String table(Activity state) {
        RecyclerView rows = state.findViewById(R.id.recylerview);
        StringBuilder out = new StringBuilder();
        if (rows != null && rows.getAdapter() != null) {
            for (Roomstate2Result.DataBean.DataListBean row : ((RoomStateAdapter) rows.getAdapter()).getData()) {
                out.append(row.getTitle()).append(' ').append(row.getData1()).append(' ').append(row.getData2()).append(' ')
                        .append(row.getData3()).append(';');
            }
        }
        return out.toString();
    }

    @Test
    public void theRoomStateShowsTodaysRatePerTabAndFiltersByBuildingGroup() throws Exception {
        Activity state = open(R.string.tool_roomstate);
        // 9 of the 120 rooms of the room types (seed/roomModels.json) are occupied by today's stays.
        pumpUntil(() -> text(state, R.id.tv_rate).equals("当前出租率 7.5%"));
        assertTrue(text(state, R.id.tv_desc), text(state, R.id.tv_desc).startsWith("空房 111  住房 9  可用房 108"));
        // The 在住 tab: rooms, guests and VIP rooms staying today per room type.
        pumpUntil(() -> table(state).startsWith(new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date(
                System.currentTimeMillis() - 6 * 86_400_000L))));
        tap(state, "在住");
        pumpUntil(() -> table(state).contains("套房 4 8 1;"));
        assertTrue(table(state), table(state).startsWith("null 房数 人数 VIP房数;"));

        Activity filter = filter(state);
        choose(filter, R.id.iv_group_arrow, R.id.gv_group, "西楼区");
        filter.findViewById(R.id.tv_date_begin).performClick();
        pickToday(ShadowDialog.getLatestDialog());
        tap(filter, AppDriver.string(R.string.confirm));
        back(state, filter);
        pumpUntil(() -> table(state).equals("null 房数 人数 VIP房数;家庭房 2 4 0;大床房 1 1 0;标准间 0 0 0;双床房 0 0 0;"));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theDateBarsGoNoFurtherThanTheBusinessDayAllows() throws Exception {
        Activity sheet = open(R.string.tool_income);
        pumpUntil(() -> text(sheet, R.id.tv_total).equals("79,200.00"));
        // Tomorrow has no sheet yet.
        tap(sheet, "›");
        assertEquals(AppDriver.string(R.string.error_sheet), toast());

        Activity seven = open(R.string.tool_seven);
        pumpUntil(() -> texts(seven.findViewById(R.id.fr_content)).contains("预抵房"));
        // The forecast starts at the business day.
        tap(seven, "上一周");
        assertEquals(AppDriver.string(R.string.tip_is_earliest_day), toast());
    }

    @Test
    public void theFitAndTheFiltersAskForWhatIsMissing() throws Exception {
        Activity[] screens = openFit();
        Activity further = screens[0];
        Activity fit = screens[1];
        tap(fit, AppDriver.string(R.string.confirm));
        assertEquals(AppDriver.string(R.string.begin_date_required), toast());
        fit.findViewById(R.id.tv_date_begin).performClick();
        pickToday(ShadowDialog.getLatestDialog());
        tap(fit, AppDriver.string(R.string.confirm));
        assertEquals(AppDriver.string(R.string.end_date_required), toast());
        fit.findViewById(R.id.tv_date_end).performClick();
        pickToday(ShadowDialog.getLatestDialog());
        tap(fit, AppDriver.string(R.string.confirm));
        assertEquals(AppDriver.string(R.string.further_no_rooms), toast());
        choose(fit, R.id.iv_building_arrow, R.id.gv_buildings, "主楼");
        choose(fit, R.id.iv_floor_arrow, R.id.gv_floors, "双床房");
        tap(fit, AppDriver.string(R.string.confirm));
        assertEquals(AppDriver.string(R.string.further_rate_required), toast());

        Activity filter = filter(further);
        ((View) filter.findViewById(R.id.iv_model_arrow).getParent()).performClick();
        assertEquals(AppDriver.string(R.string.choose_building_first), toast());
        tap(filter, AppDriver.string(R.string.confirm));
        assertEquals(AppDriver.string(R.string.begin_date_required), toast());
        assertTrue(!filter.isFinishing());
    }
}
