/*
 * Tests the floor room-state tool. Each state tab's fragment shows a table of room counts per
 * floor and per room type, and a filter screen narrows that table to one floor of one building.
 * page finds a tab's fragment by its "status" argument. table flattens the page's header, floor
 * column and count grid into one string per line, so a whole table is checked with one list
 * comparison.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.ui.RoomSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.work.floor.FloorRoomFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 楼层房态 (tool entry 18): rooms per floor and room type for each state tab, and the building/floor filter. */
@RunWith(RobolectricTestRunner.class)
public class FloorRoomTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /** The page of the tab with this index (its fragment's "status" argument). */
    static View page(Activity screen, int tab) {
        for (Fragment f : screen.getFragmentManager().getFragments()) {
            // The tab index is compared as text because the argument is read with getString.
            if (f instanceof FloorRoomFragment && String.valueOf(tab).equals(f.getArguments().getString("status"))) {
                return f.getView();
            }
        }
        // This is null while the tab's fragment is not attached yet, which is why every wait
        // checks page first.
        return null;
    }

    /** A floor table as text: the header line, then one line per floor (floor, subtotal, one count per room type). */
    static List<String> table(View page, int header, int floors, int cells) {
        List<String> out = new ArrayList<>();
        out.add(AppDriver.texts(page.findViewById(header)).replace('\n', ' ').trim());
        ListView left = page.findViewById(floors);
        List<String> rows = RoomSteps.rows(page.findViewById(cells));
        for (int i = 0; i < rows.size(); i++) {
            // A floor row from the left list and the count row beside it are joined, with line
            // breaks turned into spaces. This gives lines such as "2 1 0 0 0 1": floor 2, subtotal
            // 1, then one count per room type.
            out.add((RoomSteps.rows(left).get(i) + rows.get(i)).replace('\n', ' ').trim());
        }
        return out;
    }

    static List<String> table(Activity screen, int tab) {
        return table(page(screen, tab), R.id.horizontal_line_list, R.id.room_list, R.id.roomGrid_list);
    }

    @Test
    public void eachTabCountsItsRoomsByFloorAndRoomType() throws Exception {
        Activity screen = RoomSteps.openTool(R.string.tool_floor_room);
        // There are 10 lines: the header, eight floors and the total row. Its 9 is both the sum of
        // the eight subtotals and 3+4+1+1 across the room types.
        pumpUntil(() -> page(screen, 0) != null && table(screen, 0).size() == 10);
        // Rooms cleaned and waiting for inspection in hotel h1.
        assertEquals(Arrays.asList("小计 双床房 大床房 套房 标准间", "2 1 0 0 0 1", "7 2 1 1 0 0", "9 1 1 0 0 0",
                "10 1 0 0 1 0", "11 1 0 1 0 0", "12 1 1 0 0 0", "15 1 0 1 0 0", "18 1 0 1 0 0",
                "合计 9 3 4 1 1"), table(screen, 0));

        tap(screen, string(R.string.precellWaitForInspection));
        // Tab 1 has only three room-type columns and 6 lines: the header, four floors and a total
        // of 5, which is 2+1+2.
        pumpUntil(() -> page(screen, 1) != null && table(screen, 1).size() == 6);
        assertEquals(Arrays.asList("小计 大床房 套房 标准间", "9 1 1 0 0", "11 2 1 0 1", "15 1 0 0 1", "18 1 0 1 0",
                "合计 5 2 1 2"),
                table(screen, 1));
    }

    @Test
    public void theFilterShowsOneFloorOfOneBuilding() throws Exception {
        Activity screen = RoomSteps.openTool(R.string.tool_floor_room);
        pumpUntil(() -> page(screen, 0) != null && table(screen, 0).size() == 10);
        screen.findViewById(R.id.llRight).performClick();
        Activity filter = AppDriver.follow();
        tap(filter, "楼层");
        // Picking a floor before a building is refused with a toast.
        assertEquals(string(R.string.hs_choose_building), ShadowToast.getTextOfLatestToast());
        RoomStatusBoardTest.open(filter, "楼栋", "主楼");
        RoomStatusBoardTest.open(filter, "楼层", "18");
        // Confirming the filter closes the filter screen.
        RoomSteps.tapNextFrame(filter.findViewById(R.id.btn_reception));
        assertTrue(filter.isFinishing());

        // Only floor 18 of the chosen building remains, with one room of one type.
        pumpUntil(() -> table(screen, 0).equals(Arrays.asList("小计 大床房", "18 1 1", "合计 1 1")));
    }
}
