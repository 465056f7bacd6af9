/*
 * Drives the app's area screens against the rule's test server: it logs in, opens the Mine tab's
 * area list or the Settings area picker, and checks the rows it reads back. rows turns the area
 * list into one string per row, and ticks adds a mark to each picker row whose icon came from the
 * choose drawable. The second test relies on its order of steps: it submits a device selection,
 * expects the Mine list to show a device heading before the user's own heading, then expects the
 * reopened picker to keep the same ticks.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.follow;
import static com.nordeno.hs.AppDriver.login;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.ui.AccountTest.openMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ListView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Work areas: the user's own and this device's (Mine tab), their rooms, and setting this device's (Settings). */
@RunWith(RobolectricTestRunner.class)
public class AreaTest {

    /**
     * JUnit builds a new test class instance for each test method, so each test gets its own
     * ServerRule object.
     */
    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /**
     * Expected list rows as RoomSteps.rows renders them: each line holds a label and a value and
     * ends in a newline, so these compare directly with list entries.
     */
    static final String LOW = "区域: 主楼低区（7-10层）\n楼栋: 主楼\n";
    static final String HIGH = "区域: 主楼高区（11-18层）\n楼栋: 主楼\n";
    static final String WEST = "区域: 西楼\n楼栋: 西楼\n";

    /**
     * Both tests compare the whole list, headings included, so an extra or reordered row fails
     * them.
     */
    static List<String> rows(Activity screen) {
        return RoomSteps.rows((ListView) screen.findViewById(R.id.lv_area));
    }

    /** The areas to tick in the settings, each with whether it is ticked. */
    static List<String> ticks(Activity set) {
        ListView list = set.findViewById(R.id.lv_area);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView builds a new row for each position, so the tick is
            // read from what the adapter binds.
            ImageView tick = list.getAdapter().getView(i, null, list).findViewById(R.id.choose);
            // A row counts as ticked only when its icon's drawable was created from
            // R.drawable.choose; any other drawable leaves the row unmarked.
            boolean on = shadowOf(tick.getDrawable()).getCreatedFromResId() == R.drawable.choose;
            // Trimming drops the trailing newline, so a ticked row reads as its area line followed
            // by " ✓".
            out.add(AppDriver.texts(list.getAdapter().getView(i, null, list)).trim() + (on ? " ✓" : ""));
        }
        return out;
    }

    @Test
    public void myAreasOpenTheirRooms() throws Exception {
        Activity areas = openMine(login("zhangwei", "zw123456"), R.id.ll_area);
        assertEquals(string(R.string.my_area), RoomSteps.text(areas, R.id.tv_title));
        // Waits until the list, which fills after the screen opens, shows the own-areas heading
        // followed by the low and high zones.
        pumpUntil(() -> rows(areas).equals(Arrays.asList(string(R.string.area_my) + "\n", LOW, HIGH)));

        // The heading opens nothing; an area opens its rooms.
        AppDriver.clickItem(areas.findViewById(R.id.lv_area), 0);
        // Position 0 is the heading, so clicking it must start no activity; nextStarted returning
        // null proves that.
        assertEquals(null, AppDriver.nextStarted());
        AppDriver.clickItem(areas.findViewById(R.id.lv_area), 2);
        Activity rooms = follow();
        // Only the start of the title is checked, so whatever follows the area name is not pinned.
        assertTrue(RoomSteps.text(rooms, R.id.tv_title).startsWith("主楼高区（11-18层）"));
        pumpUntil(() -> RoomSteps.rows(rooms.findViewById(R.id.gv_rooms))
                .equals(Arrays.asList("1101\n", "1206\n", "1512\n", "1808\n")));
    }

    @Test
    public void theAreasSetForThisDeviceAreListedAndStayTicked() throws Exception {
        Activity main = login("zhangwei", "zw123456");
        Activity settings = openMine(main, R.id.ll_setting);
        settings.findViewById(R.id.linAreaSet).performClick();
        Activity set = follow();
        // At first none of the three rows carries the mark.
        pumpUntil(() -> ticks(set).equals(Arrays.asList("区域: 主楼低区（7-10层）", "区域: 主楼高区（11-18层）", "区域: 西楼")));
        // Ticks rows 0 and 2, then taps row 1 twice so that it ends unticked, which checks that a
        // second tap turns a tick off.
        AppDriver.clickItem(set.findViewById(R.id.lv_area), 0);
        AppDriver.clickItem(set.findViewById(R.id.lv_area), 2);
        AppDriver.clickItem(set.findViewById(R.id.lv_area), 1);
        AppDriver.clickItem(set.findViewById(R.id.lv_area), 1);
        RoomSteps.tap(set, string(R.string.confirm));
        // The picker closes itself after a successful submit, so the toast is checked only after
        // that wait.
        pumpUntil(set::isFinishing);
        assertEquals(string(R.string.submit_success), ShadowToast.getTextOfLatestToast());

        Activity areas = openMine(main, R.id.ll_area);
        // The device's heading now comes first with the two ticked areas (low and west), followed
        // by the user's own heading and areas, which are unchanged.
        pumpUntil(() -> rows(areas).equals(Arrays.asList(string(R.string.area_device) + "\n", LOW, WEST,
                string(R.string.area_my) + "\n", LOW, HIGH)));

        // Reopens the picker from the same settings screen; its ticks must match what was
        // submitted.
        settings.findViewById(R.id.linAreaSet).performClick();
        Activity again = follow();
        pumpUntil(() -> ticks(again).equals(Arrays.asList("区域: 主楼低区（7-10层） ✓", "区域: 主楼高区（11-18层）", "区域: 西楼 ✓")));
    }
}
