/*
 * Robolectric tests of the Q room tool, each run against the fake server that the ServerRule sets
 * up. page finds the fragment that is showing, counts reads the floor-by-room-type table from one
 * fragment and rooms reads the queue list from the other. Each test opens the tool and pumps until
 * the rows it expects are there, and only then compares them, so no assertion runs before the
 * server has answered.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.ui.RoomSteps.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.work.qroom.QRoomDetailFragment;
import com.nordeno.hs.ui.work.qroom.QRoomDetailFragment2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Q房 (tool entry 15): Q rooms counted by floor and room type, the list of today's Q rooms, the filter. */
@RunWith(RobolectricTestRunner.class)
public class QRoomTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /**
     * Returns the view of the first fragment of the given type that has already built its view, or
     * null when there is none yet; a tab that has not loaded gives null instead of an error.
     */
    static View page(Activity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    static List<String> counts(Activity screen) {
        View page = page(screen, QRoomDetailFragment2.class);
        // A missing page gives an empty list, so pumpUntil can keep polling. Each table row comes
        // back as one space-joined string, with the header row first.
        return page == null ? new ArrayList<>() : FloorRoomTest.table(page, R.id.ll_simple_h, R.id.lv_title, R.id.gv_rv);
    }

    static List<String> rooms(Activity screen) {
        List<String> out = new ArrayList<>();
        // This call does not check for null, unlike counts, so it is only used after the list tab
        // has been tapped.
        RecyclerView list = page(screen, QRoomDetailFragment.class).findViewById(R.id.recylerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Line breaks inside a row become spaces, so a row reads like "1 09:00 0702 大床房 VC".
            out.add(AppDriver.texts(list.getChildAt(i)).replace('\n', ' ').trim());
        }
        return out;
    }

    @Test
    public void qRoomsAreCountedByFloorAndRoomType() throws Exception {
        Activity screen = RoomSteps.openTool(R.string.tool_qroom);
        // Eight rows: the header, one row for each of the six floors, and the totals row.
        pumpUntil(() -> counts(screen).size() == 8);
        // The totals add up by column: 大床房 has 1 on each of floors 3, 7 and 18, which makes 3. 家庭房
        // has 1 (floor 15). 标准间 has 2 (floors 10 and 12). The grand total is 6, the six floor
        // subtotals of 1.
        assertEquals(Arrays.asList("大床房 家庭房 标准间 小计", "3 1 0 0 1", "7 1 0 0 1", "10 0 0 1 1", "12 0 0 1 1",
                "15 0 1 0 1", "18 1 0 0 1", "小计 3 1 2 6"), counts(screen));
    }

    @Test
    public void theListShowsTodaysQRoomsInQueueOrder() throws Exception {
        Activity screen = RoomSteps.openTool(R.string.tool_qroom);
        tap(screen, string(R.string.throughout_room));
        pumpUntil(() -> rooms(screen).size() == 6);
        assertEquals(Arrays.asList("1 09:00 0702 大床房 VC", "2 10:00 1005 标准间 VD", "3 10:00 1208 标准间 VD",
                "4 11:00 1809 大床房 VC", "5 11:00 0301 大床房 VP", "6 12:00 1513 家庭房 OI"), rooms(screen));
    }

    @Test
    public void theFilterNarrowsEachTabToItsChoice() throws Exception {
        Activity screen = RoomSteps.openTool(R.string.tool_qroom);
        tap(screen, string(R.string.throughout_room));
        pumpUntil(() -> rooms(screen).size() == 6);
        tap(screen, string(R.string.filter));
        Activity filter = AppDriver.follow();
        pumpUntil(AppDriver::answered);
        // On the list's tab the room type and floor sections start open.
        RoomStatusBoardTest.open(filter, "楼栋", "西楼");
        pumpUntil(() -> RoomSteps.labelled(filter.getWindow().getDecorView(), "大床房") != null && AppDriver.answered());
        tap(filter, "大床房");
        tap(filter, "确定");
        // With building 西楼 and room type 大床房 chosen, only room 0301 is left in the queue.
        pumpUntil(() -> rooms(screen).equals(Arrays.asList("5 11:00 0301 大床房 VP")));

        tap(screen, string(R.string.qroom_status));
        tap(screen, string(R.string.filter));
        tap(AppDriver.follow(), "确定");
        // The filter is confirmed on the status tab without new taps, and the earlier choice still
        // applies: the table shrinks to floor 3 with one 大床房 room.
        pumpUntil(() -> counts(screen).equals(Arrays.asList("大床房 小计", "3 1 1", "小计 1 1")));
    }
}
