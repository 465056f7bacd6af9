/*
 * Robolectric tests of the room status board against the fake server. openBoard and shows wait
 * until the grid's tiles are exactly the given rooms. filter drives the filter screen through a
 * RoomListTest.Choice, and open taps a section and then a choice in it once it appears.
 * openStatistics opens the statistics screen once its total is shown, and its taps send a
 * selection back to the board.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.ui.RoomSteps.firstLines;
import static com.nordeno.hs.ui.RoomSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** 房态图 (tool entry 8): the room status board by floor, a room's detail, the filter, the statistics. */
@RunWith(RobolectricTestRunner.class)
public class RoomStatusBoardTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /** The board of hotel h1, showing its first building's first floor. */
    static Activity openBoard() throws Exception {
        Activity board = RoomSteps.openTool(R.string.tool_room_status_img);
        // The board first shows the first floor of the first building: 0701 to 0703.
        shows(board, "0701", "0702", "0703");
        return board;
    }

    /** Waits until the board's tiles are these rooms. */
    static void shows(Activity board, String... rooms) {
        GridView grid = board.findViewById(R.id.gv_status);
        // Compares the whole list of first lines, so it waits until no other tiles remain.
        pumpUntil(() -> firstLines(grid).equals(Arrays.asList(rooms)));
    }

    @Test
    public void theBoardShowsAFloorsRoomsAsTilesOrAsRows() throws Exception {
        Activity board = openBoard();
        assertEquals("主楼", RoomSteps.text(board, R.id.tv_building));
        // Floors are buttons labelled by number. Tile 1208 also shows OOO.
        tap(board, "12");
        shows(board, "1206", "1207", "1208");
        assertEquals(Arrays.asList("1206\n大床房\n", "1207\n双床房\n", "1208\n标准间\nOOO\n"),
                RoomSteps.rows(board.findViewById(R.id.gv_status)));

        // 切换 swaps the grid for a list whose rows also show the guest.
        tap(board, "切换");
        ListView list = board.findViewById(R.id.lv_status);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, board.findViewById(R.id.gv_status).getVisibility());
        assertEquals("1206\n大床房\n赵敏\n", RoomSteps.rows(list).get(0));

        tap(board, "主楼");
        // Item 1 in the building popup is 西楼, whose first floor shows 0201 and 0202.
        AppDriver.clickItem(RoomSteps.latestPopup().getContentView().findViewById(R.id.lvItem), 1);
        shows(board, "0201", "0202");
        assertEquals("西楼", RoomSteps.text(board, R.id.tv_building));
    }

    @Test
    public void aRoomsDetailShowsItsGuestsAndItsRepair() throws Exception {
        Activity board = openBoard();
        tap(board, "15");
        shows(board, "1512", "1513", "1515");
        RoomSteps.tapRow(board.findViewById(R.id.gv_status), "1512");
        Activity detail = AppDriver.follow();
        // The detail text is filled only after the server answers.
        pumpUntil(() -> RoomSteps.text(detail, R.id.tv_detail).length() > 0);
        assertEquals("1512", RoomSteps.text(detail, R.id.tv_title));
        assertEquals("房号: 1512\n房间特征: 一张大床，江景\n房态: OOS", RoomSteps.text(detail, R.id.tv_detail));
        assertEquals("KNG 大床房", RoomSteps.text(detail, R.id.tv_type));
        assertTrue(AppDriver.texts(detail.findViewById(R.id.ll_info)).contains("客人: 周杰"));
        assertTrue(RoomSteps.text(detail, R.id.tv_oos).contains("原因: 空调不制冷"));
    }

    /** Opens the filter from the bar, lets the test choose, confirms and hands the choice back. */
    static void filter(Activity board, RoomListTest.Choice choice) throws Exception {
        tap(board, "筛选");
        Activity filter = RoomSteps.followForResult(board);
        // Waits until the filter's confirm button exists and no request is waiting, so the choice
        // taps hit loaded sections.
        pumpUntil(() -> RoomSteps.labelled(filter.getWindow().getDecorView(), "确定") != null && AppDriver.answered());
        choice.make(filter);
        tap(filter, "确定");
        RoomSteps.returnResult(board, filter);
    }

    static void open(Activity screen, String section, String choice) {
        // open taps the section header, waits until the choice appears, then taps it.
        tap(screen, section);
        pumpUntil(() -> RoomSteps.labelled(screen.getWindow().getDecorView(), choice) != null);
        tap(screen, choice);
    }

    @Test
    public void theFilterKeepsTheRoomsThatMatch() throws Exception {
        Activity board = openBoard();
        // Clean status D leaves only 0701 on the floor being shown.
        filter(board, f -> open(f, "清洁状态", "D"));
        shows(board, "0701");

        // The filter reopens as it was left: the clean status section open, D chosen.
        filter(board, f -> {
            // The first tap turns D off. Then 主楼 with room type 套房 matches nothing on the floor
            // shown, so a no-data toast appears, and floor 10 shows 1006.
            tap(f, "D");
            open(f, "楼栋", "主楼");
            open(f, "房型", "套房");
        });
        pumpUntil(() -> string(R.string.no_data_empty).equals(ShadowToast.getTextOfLatestToast()));
        tap(board, "10");
        shows(board, "1006");
    }

    @Test
    public void theFilterAsksForTheBuildingBeforeItsRoomTypes() throws Exception {
        Activity board = openBoard();
        tap(board, "筛选");
        Activity filter = RoomSteps.followForResult(board);
        tap(filter, "房型");
        // Room types need a building first, and floors need a room type first.
        assertEquals(string(R.string.choose_building_first), ShadowToast.getTextOfLatestToast());
        tap(filter, "楼层");
        assertEquals(string(R.string.choose_room_model), ShadowToast.getTextOfLatestToast());
    }

    /** Opens the statistics from the board's bar once its counts are shown. */
    static Activity openStatistics(Activity board) throws Exception {
        tap(board, "统计");
        Activity stats = AppDriver.follow();
        // Returns the statistics once tv_totalNumber has text.
        pumpUntil(() -> !RoomSteps.text(stats, R.id.tv_totalNumber).isEmpty());
        return stats;
    }

    @Test
    public void theStatisticsCountTheRoomsAndATapShowsThemOnTheBoard() throws Exception {
        Activity board = openBoard();
        Activity stats = openStatistics(board);
        assertEquals("25", RoomSteps.text(stats, R.id.tv_totalNumber));
        // The 维修房 count is 2. Tapping it finishes the statistics, and the board shows 0302 and
        // 1208 across all floors.
        assertTrue(AppDriver.texts(stats.findViewById(R.id.recylerview2)).contains("维修房\n2\n"));

        tap(stats, "维修房");
        assertTrue(stats.isFinishing());
        shows(board, "0302", "1208");
        assertEquals("已选择 全部楼层", RoomSteps.text(board, R.id.tv_statistical));
    }

    @Test
    public void aTableNumberIsChosenAndItsArrowShowsThoseRooms() throws Exception {
        Activity board = openBoard();
        Activity stats = openStatistics(board);
        RecyclerView table = stats.findViewById(R.id.recylerview6);
        pumpUntil(() -> table.getChildCount() == 4);
        // The 预离 row, the 标准间 column: two rooms due out.
        View dueOut = table.getChildAt(2);
        assertTrue(AppDriver.texts(dueOut).startsWith("预离\n5\n2\n"));
        // Tapping the number only selects it. The arrow finishes the statistics and shows 1102 and
        // 1515 on the board.
        dueOut.findViewById(R.id.tv_floor_1).performClick();
        assertTrue(!stats.isFinishing());
        dueOut.findViewById(R.id.img_floor_1).performClick();
        assertTrue(stats.isFinishing());
        shows(board, "1102", "1515");
    }

    @Test
    public void theFloorChoiceNarrowsTheStatistics() throws Exception {
        Activity stats = openStatistics(openBoard());
        stats.findViewById(R.id.ll_right).performClick();
        Activity floors = AppDriver.follow();
        tap(floors, "确定");
        // 确定 with no floor condition is refused.
        assertEquals(string(R.string.select_at_least_one_condition), ShadowToast.getTextOfLatestToast());

        // Its buttons take one tap per frame.
        RoomSteps.tapNextFrame(floors.findViewById(R.id.iv_oneimg));
        RoomSteps.tapNextFrame(floors.findViewById(R.id.iv_twoimg));
        // Waits until the floor tags reach 18.
        pumpUntil(() -> RoomSteps.labelled(floors.findViewById(R.id.tags_layout), "18") != null);
        // 18 is the top floor.
        ((EditText) floors.findViewById(R.id.et_start)).setText("3");
        ((EditText) floors.findViewById(R.id.et_end)).setText("20");
        tap(floors, "确定");
        // A range of 3 to 20 goes past the top floor and is refused.
        assertEquals(string(R.string.incorrect_range_search), ShadowToast.getTextOfLatestToast());

        ((EditText) floors.findViewById(R.id.et_end)).setText("");
        ((EditText) floors.findViewById(R.id.et_start)).setText("");
        // With the range cleared, only tag 18 is chosen. Committing finishes the screen, and the
        // total becomes 3.
        tap(floors, "18");
        RoomSteps.tapNextFrame(floors.findViewById(R.id.tv_comit));
        assertTrue(floors.isFinishing());
        pumpUntil(() -> "3".equals(RoomSteps.text(stats, R.id.tv_totalNumber)));
    }
}
