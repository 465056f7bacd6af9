/*
 * Robolectric tests of the room status list against the fake server. openRooms waits for the first
 * page to show 0701. row finds a row's full text by its room number, and choose taps rows to
 * choose them. filter runs a Choice on the filter screen, confirms it and hands the result back. A
 * row's text is its view texts joined by newlines, so the tests check prefixes such as the number,
 * building and status.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.ui.RoomSteps.firstLines;
import static com.nordeno.hs.ui.RoomSteps.rows;
import static com.nordeno.hs.ui.RoomSteps.tap;
import static com.nordeno.hs.ui.RoomSteps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** 房态 (tool entry 7): the room list, setting rooms' status, releasing rooms held for repair, the filter. */
@RunWith(RobolectricTestRunner.class)
public class RoomListTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /** The room list of hotel h1, once its first page is shown. */
    static Activity openRooms() throws Exception {
        Activity rooms = RoomSteps.openTool(R.string.tool_room_state);
        ListView list = rooms.findViewById(R.id.lv_repair);
        // Polls the rows' first lines, which are the room numbers, because the list fills only
        // after the server answers.
        pumpUntil(() -> firstLines(list).contains("0701"));
        return rooms;
    }

    /** The rooms listed, below the header row. */
    static List<String> roomNos(ListView list) {
        List<String> rows = firstLines(list);
        // Drops index 0, the header row, which firstLines includes.
        return rows.subList(1, rows.size());
    }

    static String row(Activity rooms, String roomNo) {
        ListView list = rooms.findViewById(R.id.lv_repair);
        // Looks the room up among the first lines and reads the same index from rows. Both lists
        // include the header, so their indexes line up.
        return rows(list).get(firstLines(list).indexOf(roomNo));
    }

    static void choose(Activity rooms, String... roomNos) {
        for (String roomNo : roomNos) {
            tapRow(rooms.findViewById(R.id.lv_repair), roomNo);
        }
    }

    @Test
    public void chosenRoomsGetTheCleanStatusPickedInThePopup() throws Exception {
        Activity rooms = openRooms();
        // Row 0701 starts with its number, building, status O OD, then 入住, 查房 and a person's name.
        assertTrue(row(rooms, "0701").startsWith("0701\n主楼\nO OD\n入住\n查房\n陈志远\n"));
        choose(rooms, "0701", "0906");
        // tv_count shows how many rooms are chosen.
        assertEquals("2", RoomSteps.text(rooms, R.id.tv_count));

        rooms.findViewById(R.id.btn_commit).performClick();
        PopupWindow popup = RoomSteps.latestPopup();
        // C is picked in the popup and confirmed with btnOk. Only the chosen rooms change: 0701
        // and 0906 become O OC, while 0702 stays V VC.
        tap(popup.getContentView(), "C 干净");
        popup.getContentView().findViewById(R.id.btnOk).performClick();

        pumpUntil(() -> row(rooms, "0701").startsWith("0701\n主楼\nO OC\n"));
        assertTrue(row(rooms, "0906").startsWith("0906\n主楼\nO OC\n"));
        assertTrue(row(rooms, "0702").startsWith("0702\n主楼\nV VC\n"));
        assertEquals(string(R.string.change_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRoomHeldForRepairIsReleased() throws Exception {
        Activity rooms = openRooms();
        assertTrue(row(rooms, "1208").startsWith("1208\n主楼\nOOO\n"));
        choose(rooms, "1208");
        // Choosing a room held for repair turns the commit button into 解除维修.
        assertEquals("解除维修", RoomSteps.text(rooms, R.id.btn_commit));

        rooms.findViewById(R.id.btn_commit).performClick();
        // The release asks for confirmation in a dialog. Afterwards 1208 shows V VD.
        AppDriver.dialogView(R.id.btnOk).performClick();

        pumpUntil(() -> row(rooms, "1208").startsWith("1208\n主楼\nV VD\n"));
        assertEquals(string(R.string.remove_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSwipedRowsStatusButtonSetsThatRoomsCleanStatus() throws Exception {
        Activity rooms = openRooms();
        ListView list = rooms.findViewById(R.id.lv_repair);
        // The row's buttons lie to its right: 维修, a line, 标记, D, C, P, I.
        ViewGroup row = (ViewGroup) list.getChildAt(firstLines(list).indexOf("0201") - list.getFirstVisiblePosition());
        ViewGroup menu = (ViewGroup) row.getChildAt(1);
        assertEquals("D", AppDriver.texts(menu.getChildAt(3)).trim());
        menu.getChildAt(3).performClick();

        pumpUntil(() -> row(rooms, "0201").startsWith("0201\n西楼\nV VD\n"));
    }

    @Test
    public void pullingUpLoadsTheNextPage() throws Exception {
        Activity rooms = openRooms();
        ListView list = rooms.findViewById(R.id.lv_repair);
        // The header row and the first 20 of hotel h1's 25 rooms.
        assertEquals(21, list.getAdapter().getCount());
        ((cn.bingoogolapple.refreshlayout.BGARefreshLayout) rooms.findViewById(R.id.pull_holder)).beginLoadingMore();
        // 26 entries are the header plus all 25 rooms, after the second page added five.
        pumpUntil(() -> list.getAdapter().getCount() == 26);
        // Indexes 20 to 24 of the room numbers are the five rooms from the second page.
        assertEquals(Arrays.asList("1513", "1515", "1808", "1809", "1810"), roomNos(list).subList(20, 25));
        assertEquals("房间数: 25", RoomSteps.text(rooms, R.id.tv_tourist_count));
    }

    @Test
    public void roomsWithAndWithoutRepairsAreNotChosenTogether() throws Exception {
        Activity rooms = openRooms();
        rooms.findViewById(R.id.btn_commit).performClick();
        // Committing with nothing chosen only shows a toast.
        assertEquals(string(R.string.choose), ShadowToast.getTextOfLatestToast());

        choose(rooms, "1208", "0701");
        // 0701 cannot join 1208, which is held for repair. A toast refuses it and the count stays
        // at 1.
        assertEquals(string(R.string.tip_repair_merge), ShadowToast.getTextOfLatestToast());
        assertEquals("1", RoomSteps.text(rooms, R.id.tv_count));

        rooms.findViewById(R.id.tv_all).performClick();
        // 全选 is refused with its own toast while the repair room is chosen.
        assertEquals(string(R.string.tip_repair_cant_merger_when_select_all), ShadowToast.getTextOfLatestToast());
    }

    /** Opens the filter from the title bar, lets the test choose, confirms and hands the choice back. */
    static void filter(Activity rooms, Choice choice) throws Exception {
        rooms.findViewById(R.id.ll_right).performClick();
        Activity filter = RoomSteps.followForResult(rooms);
        // The choice is made on the filter screen before 确定. The filter must finish on 确定, and
        // returnResult passes its result to the list.
        choice.make(filter);
        tap(filter, "确定");
        assertTrue(filter.isFinishing());
        RoomSteps.returnResult(rooms, filter);
    }

    interface Choice {
        /**
         * Lets a choice throw checked exceptions, so lambdas can call the test steps directly.
         */
        void make(Activity filter) throws Exception;
    }

    @Test
    public void theFilterShowsOnlyTheRoomsThatMatch() throws Exception {
        Activity rooms = openRooms();
        ListView list = rooms.findViewById(R.id.lv_repair);
        // OOO alone leaves 0302 and 1208.
        filter(rooms, f -> tap(f, "OOO"));
        pumpUntil(() -> roomNos(list).equals(Arrays.asList("0302", "1208")));

        filter(rooms, f -> {
            // The result 1513 and 1515 is not among the OOO rooms, so this tap turns off the OOO
            // choice kept from the last filter.
            tap(f, "OOO");
            tap(f, "楼栋");
            pumpUntil(() -> RoomSteps.labelled(f.getWindow().getDecorView(), "主楼") != null);
            tap(f, "主楼");
            tap(f, "楼层");
            pumpUntil(() -> RoomSteps.labelled(f.getWindow().getDecorView(), "15") != null);
            tap(f, "15");
            tap(f, "Sleep");
        });
        // Building 主楼, floor 15 and Sleep together leave 1513 and 1515.
        pumpUntil(() -> roomNos(list).equals(Arrays.asList("1513", "1515")));
    }

    @Test
    public void theFilterNeedsOneChoiceAndAWholeRange() throws Exception {
        Activity rooms = openRooms();
        rooms.findViewById(R.id.ll_right).performClick();
        Activity filter = RoomSteps.followForResult(rooms);
        tap(filter, "确定");
        // 确定 with nothing chosen is refused, and 楼层 asks for a building first.
        assertEquals(string(R.string.r_filter_tip), ShadowToast.getTextOfLatestToast());

        tap(filter, "楼层");
        assertEquals(string(R.string.first_building), ShadowToast.getTextOfLatestToast());

        tap(filter, "房号范围");
        ((EditText) filter.findViewById(R.id.et_room_begin)).setText("0701");
        tap(filter, "确定");
        // A range with only a begin is an error, and equal ends are a different error. The filter
        // stays open through both.
        assertEquals(string(R.string.room_range_error), ShadowToast.getTextOfLatestToast());
        ((EditText) filter.findViewById(R.id.et_room_end)).setText("0701");
        tap(filter, "确定");
        assertEquals(string(R.string.room_range_eq), ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());

        ((EditText) filter.findViewById(R.id.et_room)).setText("1808");
        tap(filter, "添加");
        ((EditText) filter.findViewById(R.id.et_room)).setText("1808");
        tap(filter, "添加");
        // Adding 1808 twice is refused, and tv_room_id shows that the room was added.
        assertEquals(string(R.string.room_repeat), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, filter.findViewById(R.id.tv_room_id).getVisibility());
    }
}
