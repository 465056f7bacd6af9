/*
 * Robolectric tests of the trace list opened from the tool tab. Each list is read as row strings
 * and compared with fixed rows that match the host's seeded data, where the first row is today's
 * date header. Arranging an item is checked twice: in the row text and in the status field of the
 * host store. The filter screen is opened for a result. Each test passes a Choice that works the
 * filter, and filter returns the result only when the screen has finished, so input the filter
 * refuses leaves it open. The filter keeps its earlier choices when reopened, so the steps inside
 * one test build on each other.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.util.DateUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** 宾客跟踪 (tool entry 17): the day's trace items of the hotel's guests, arranging them, the filter. */
@RunWith(RobolectricTestRunner.class)
public class TraceTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /**
     * The date header row: today's date as yyyy/MM/dd with 今日 after it.
     */
    static final String TODAY = DateUtil.formatDate(System.currentTimeMillis(), "yyyy/MM/dd") + " 今日";
    /**
     * An item nobody has arranged shows an empty operator and the 安排 button. R1006 is already
     * arranged, so it shows its operator and 取消安排.
     */
    static final String R0702 = "0702 水果篮  数量：1 备注：抵店前布置 操作员： 安排";
    static final String R1003 = "1003 水果篮  数量：1 备注：每日更换水果 操作员： 安排";
    static final String R1006 = "1006 鲜花  数量：2 备注：房间摆放百合 操作员：王芳 取消安排";
    static final String R1808 = "1808 欢迎卡  数量：1 备注：总经理签名 操作员： 安排";

    static List<String> rows(Activity traces) {
        return WorkSteps.rows((RecyclerView) traces.findViewById(R.id.recylerview_trace));
    }

    static Activity openTraces() throws Exception {
        // The 5 equals the row count of the full list, the date header plus four items, which is
        // also the count checked after the filter is reset.
        return WorkSteps.openTool(R.string.tool_trace, TraceTest::rows, 5);
    }

    /** Opens the filter, lets the test choose, and hands the filter's answer back to the list. */
    static void filter(Activity traces, Choice choice) throws Exception {
        traces.findViewById(R.id.ll_right).performClick();
        Activity filter = RoomSteps.followForResult(traces);
        // The 水果篮 tile appears only after the filter has loaded its contents, so the choice is
        // never made on an empty screen.
        pumpUntil(() -> RoomSteps.labelled(filter.getWindow().getDecorView(), "水果篮") != null);
        choice.make(filter);
        // When validation refuses the input the screen stays open and no result is handed back.
        if (filter.isFinishing()) {
            RoomSteps.returnResult(traces, filter);
        }
    }

    interface Choice {
        void make(Activity filter) throws Exception;
    }

    static void today(Activity filter) {
        // Both dates are needed; confirming without them is refused with 请选择时间, as a test below
        // shows.
        WorkSteps.pickToday(filter.findViewById(R.id.tv_date_begin));
        WorkSteps.pickToday(filter.findViewById(R.id.tv_date_end));
    }

    /** Taps the confirm button (the screen's title reads 确定 too). */
    static void confirm(Activity filter) {
        RoomSteps.tapNextFrame(filter.findViewById(R.id.btnReception));
    }

    @Test
    public void todaysTraceItemsAreListedByRoom() throws Exception {
        Activity traces = openTraces();
        assertEquals(string(R.string.title_trace), RoomSteps.text(traces, R.id.tv_title));
        assertEquals(Arrays.asList(TODAY, R0702, R1003, R1006, R1808), rows(traces));
    }

    @Test
    public void anItemIsArrangedAndTheArrangementTakenBack() throws Exception {
        Activity traces = openTraces();
        WorkSteps.tapRow(traces.findViewById(R.id.recylerview_trace), "1003", R.id.arrange);
        // Row 2 is room 1003 because row 0 is the date header. Arranging it sets the logged-in
        // user as operator, flips the button to 取消安排 and stores status "1".
        pumpUntil(() -> rows(traces).get(2).equals("1003 水果篮  数量：1 备注：每日更换水果 操作员：张伟 取消安排"));
        assertEquals("1", host.server.store().get("traces", "t1", "status"));

        // Tapping the already arranged 1006 takes the arrangement back: the operator is cleared
        // and the status becomes "0".
        WorkSteps.tapRow(traces.findViewById(R.id.recylerview_trace), "1006", R.id.arrange);
        pumpUntil(() -> rows(traces).get(3).equals("1006 鲜花  数量：2 备注：房间摆放百合 操作员： 安排"));
        assertEquals("0", host.server.store().get("traces", "t2", "status"));
    }

    @Test
    public void theFilterNarrowsTheListByContentBuildingFloorAndRooms() throws Exception {
        Activity traces = openTraces();
        filter(traces, filter -> {
            // Content 水果篮 with today's dates leaves only 0702 and 1003.
            RoomSteps.tap(filter, "水果篮");
            today(filter);
            confirm(filter);
        });
        pumpUntil(() -> rows(traces).equals(Arrays.asList(TODAY, R0702, R1003)));

        filter(traces, filter -> {
            // The filter opens as it was left: 水果篮 is still chosen.
            RoomSteps.tap(filter, "水果篮");
            RoomSteps.tap(filter, "楼栋");
            // The floors are loaded only after a building is chosen, hence the wait for the 10
            // tile.
            pumpUntil(() -> RoomSteps.labelled(filter.getWindow().getDecorView(), "主楼") != null);
            RoomSteps.tap(filter, "主楼");
            RoomSteps.tap(filter, "楼层");
            pumpUntil(() -> RoomSteps.labelled(filter.getWindow().getDecorView(), "10") != null);
            RoomSteps.tap(filter, "10");
            today(filter);
            confirm(filter);
        });
        pumpUntil(() -> rows(traces).equals(Arrays.asList(TODAY, R1003, R1006)));

        filter(traces, filter -> {
            // Rejecting clears the filter, and the full list of five rows comes back.
            RoomSteps.tapNextFrame(filter.findViewById(R.id.btnReject));
        });
        pumpUntil(() -> rows(traces).size() == 5);

        filter(traces, filter -> {
            RoomSteps.tap(filter, "房号范围");
            ((EditText) filter.findViewById(R.id.et_room_begin)).setText("1810");
            ((EditText) filter.findViewById(R.id.et_room_end)).setText("1000");
            today(filter);
            confirm(filter);
        });
        pumpUntil(() -> rows(traces).equals(Arrays.asList(TODAY, R1003, R1006, R1808)));
    }

    @Test
    public void aFilterThatMatchesNothingEmptiesTheList() throws Exception {
        Activity traces = openTraces();
        filter(traces, filter -> {
            RoomSteps.tap(filter, "房号范围");
            ((EditText) filter.findViewById(R.id.et_room_begin)).setText("1900");
            ((EditText) filter.findViewById(R.id.et_room_end)).setText("1999");
            today(filter);
            confirm(filter);
        });
        pumpUntil(() -> rows(traces).isEmpty());
    }

    @Test
    public void theFilterNeedsDatesAWholeRoomRangeAndABuildingBeforeItsFloors() throws Exception {
        Activity traces = openTraces();
        filter(traces, filter -> {
            // Each failed confirm shows one toast, checked in turn: missing dates, a floor chosen
            // before any building, a range with one end, and then a range whose ends are equal.
            confirm(filter);
            assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
            RoomSteps.tap(filter, "楼层");
            assertEquals(string(R.string.toast_please_choose_building), ShadowToast.getTextOfLatestToast());
            today(filter);
            RoomSteps.tap(filter, "房号范围");
            ((EditText) filter.findViewById(R.id.et_room_begin)).setText("1003");
            confirm(filter);
            assertEquals(string(R.string.toast_room_both_input), ShadowToast.getTextOfLatestToast());
            ((EditText) filter.findViewById(R.id.et_room_end)).setText("1003");
            confirm(filter);
            assertEquals(string(R.string.toast_room_not_equal), ShadowToast.getTextOfLatestToast());
            // After all these refusals the filter is still open, so filter() hands no result back.
            assertFalse(filter.isFinishing());
        });
    }

    @Test
    public void aBeginRefusedForTooLongARangeDoesNotHoldBackTheEnd() throws Exception {
        Activity traces = openTraces();
        filter(traces, filter -> {
            WorkSteps.pickDay(filter.findViewById(R.id.tv_date_begin), 1);
            WorkSteps.pickDay(filter.findViewById(R.id.tv_date_end), 8);
            // Moving the begin to today would stretch the range to eight days, so it is refused
            // and the begin stays tomorrow.
            WorkSteps.pickToday(filter.findViewById(R.id.tv_date_begin));
            assertEquals(string(R.string.toast_trace_screen_date), ShadowToast.getTextOfLatestToast());
            // The end counts from the begin still shown, tomorrow: a week after it is allowed.
            ShadowToast.reset();
            WorkSteps.pickDay(filter.findViewById(R.id.tv_date_end), 8);
            assertEquals(null, ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void theFilterOpensWithoutContentsToChoose() throws Exception {
        for (String content : new String[] {"TC1", "TC2", "TC3", "TC4", "TC5"}) {
            // All five content dictionary entries are withdrawn in the host store. filter() cannot
            // be used here because it waits for a 水果篮 tile that will now never appear.
            host.server.store().set("dicts", content, "dict", "withdrawn");
        }
        Activity traces = openTraces();
        traces.findViewById(R.id.ll_right).performClick();
        Activity filter = RoomSteps.followForResult(traces);
        today(filter);
        confirm(filter);
        RoomSteps.returnResult(traces, filter);
        // With dates only and no contents to choose from, confirming still lists all five rows.
        pumpUntil(() -> rows(traces).size() == 5);
    }
}
