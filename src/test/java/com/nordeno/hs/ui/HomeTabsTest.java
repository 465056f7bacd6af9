/*
 * Tests the main screen's tabs after login: the to-do list, the tool grid limited to the user's
 * rights, switching hotel from the tool tab or by scanning a hotel code, the profile header, and
 * what happens when the server ends the session. Tests reach tabs through AppDriver.open and
 * AppDriver.page and wait with pumpUntil for exact counts or texts. Several tests first change the
 * rule's server, by expiring tokens, signing a user out or changing a password. They then open a
 * tab so that a request runs into that change.
 */
package com.nordeno.hs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.nordeno.hs.AppDriver.login;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.account.LoginActivity;
import com.nordeno.hs.ui.work.room.RoomActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    static int todoRows(Activity main) {
        ListView list = AppDriver.page(main, "TodoListFragment").findViewById(R.id.lv_todo);
        // This gives -1 while the list has no adapter, so waits for a row count neither fail on
        // null nor match before the list loads.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    @Test
    public void theToDoListShowsTheUsersOpenTasksOfItsHotel() throws Exception {
        Activity main = login("zhangwei", "zw123456");
        // Six open tasks of zhangwei's in hotel h1 (seed/todos.json); done ones and other hotels' are not listed.
        AppDriver.pumpUntil(() -> todoRows(main) == 6);
        assertTrue(AppDriver.texts(AppDriver.page(main, "TodoListFragment")).contains("1206房间清洁"));
    }

    @Test
    public void theToolGridShowsOnlyWhatTheUserMayOpen() throws Exception {
        Activity main = login("lina", "ln123456");
        View tool = AppDriver.open(main, R.id.tv_bottom_3, "ToolFragment");
        AdapterView<?> grid = tool.findViewById(R.id.grid_view);
        List<String> tools = AppDriver.labels(grid);
        // Contacts and in-house lookup are always there; lina holds app_roomStatus and app_daily, no data rights.
        assertEquals(Arrays.asList("通讯录", "房态", "迷你吧", "在住查询"), tools);
        // A user with no data rights does not see the data section.
        assertEquals(View.GONE, tool.findViewById(R.id.ll_data).getVisibility());

        // A granted entry opens its screen.
        int room = tools.indexOf(RuntimeEnvironment.getApplication().getString(R.string.room_status));
        AppDriver.clickItem(grid, room);
        assertEquals(RoomActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    @Test
    public void switchingHotelReloadsTheHomeForThatHotel() throws Exception {
        Activity main = login("zhangwei", "zw123456");
        AppDriver.pumpUntil(() -> todoRows(main) == 6);
        View tool = AppDriver.open(main, R.id.tv_bottom_3, "ToolFragment");
        TextView hotel = tool.findViewById(R.id.tv_hotel);
        // The hotels arrive after the tab opens; a picker opened before that lists none and is closed again.
        ListView[] hotels = new ListView[1];
        // Each try clicks the hotel label, takes the newest popup and reads its list. With one row
        // or fewer the hotels have not arrived, so the popup is dismissed and the next try opens a
        // new one.
        AppDriver.pumpUntil(() -> {
            hotel.performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            hotels[0] = popup.getContentView().findViewById(R.id.lvItem);
            if (hotels[0].getAdapter().getCount() > 1) {
                return true;
            }
            popup.dismiss();
            return false;
        });
        AppDriver.clickItem(hotels[0], 1);
        AppDriver.pumpUntil(() -> "诺德诺海滨度假酒店".equals(hotel.getText().toString()));
        // The choice is stored as the user's default hotel, and the to-do list reloads to that
        // hotel's single open task.
        assertEquals("h2", PrefStore.getUserInfo(main).defaultHotelId);
        AppDriver.pumpUntil(() -> todoRows(main) == 1);
    }

    @Test
    public void scanningAHotelCodeLogsInAgainForThatHotel() throws Exception {
        Activity main = login("zhangwei", "zw123456");
        AppDriver.open(main, R.id.tv_bottom_3, "ToolFragment").findViewById(R.id.iv_scan).performClick();
        // The scan button starts an activity for a result. Its class is read from the intent and
        // launched by hand.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        Activity capture = AppDriver.launch(
                Class.forName(scan.intent.getComponent().getClassName()).asSubclass(Activity.class), scan.intent);
        EditText code = AppDriver.findFirst(capture.getWindow().getDecorView(), EditText.class);
        // The capture screen takes the code as typed text, here JSON that names group g1 and hotel
        // h2.
        code.setText("{\"groupId\":\"g1\",\"hotelId\":\"h2\",\"hotelName\":\"诺德诺海滨度假酒店\",\"appUrl\":\"\"}");
        AppDriver.findFirst(capture.getWindow().getDecorView(), android.widget.Button.class).performClick();
        // The capture screen's result is fed back to the main screen, as would happen on return.
        shadowOf(main).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        // Confirming the dialog signs the user out and opens the login screen, keeping h2 as the
        // default hotel.
        AppDriver.dialogView(R.id.yes).performClick();
        Intent next = AppDriver.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(PrefStore.isLoggedIn(main));
        assertEquals("h2", PrefStore.getUserInfo(main).defaultHotelId);
    }

    @Test
    public void anExpiredSessionLogsInAgainUnnoticed() throws Exception {
        Activity main = login("zhangwei", "zw123456");
        // The tag is read before the server expires it, so the two values can be compared
        // afterwards.
        String token = KvKeys.tag;
        host.server.expireTokens();
        View mine = AppDriver.open(main, R.id.tv_bottom_4, "MineFragment");
        AppDriver.pumpUntil(() -> "前厅经理".equals(((TextView) mine.findViewById(R.id.tv_job)).getText().toString()));
        // A different tag after the profile loads means a new session was obtained, and the null
        // from nextStarted shows no login screen was opened.
        assertNotEquals(token, KvKeys.tag);
        assertEquals(null, AppDriver.nextStarted());
    }

    @Test
    public void anExpiredSessionWhosePasswordChangedReturnsToTheLoginScreen() throws Exception {
        Activity main = login("zhangwei", "zw123456");
        // Changed elsewhere: the silent login with the stored password is refused.
        host.server.store().set("users", "u1", "password", "zw654321");
        // Opening the Mine tab sends a request that meets the expired token, and the silent login
        // that follows is refused.
        host.server.expireTokens();
        AppDriver.open(main, R.id.tv_bottom_4, "MineFragment");
        Intent[] next = new Intent[1];
        // Assigning inside the lambda keeps the started intent once one appears.
        AppDriver.pumpUntil(() -> (next[0] = AppDriver.nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(AppDriver.string(R.string.fetch_token_failed), ShadowToast.getTextOfLatestToast());
        // The request that found the session gone ends as well.
        AppDriver.pumpUntil(AppDriver::answered);
    }

    @Test
    public void aForcedSignOutReturnsToTheLoginScreen() throws Exception {
        Activity main = login("zhangwei", "zw123456");
        // The Mine tab's request is the first one to meet the server-side sign-out.
        host.server.signOut("zhangwei");
        AppDriver.open(main, R.id.tv_bottom_4, "MineFragment");
        Intent[] next = new Intent[1];
        AppDriver.pumpUntil(() -> (next[0] = AppDriver.nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The local login state is cleared as well.
        assertFalse(PrefStore.isLoggedIn(main));
    }

    @Test
    public void theProfileHeaderShowsTheUser() throws Exception {
        Activity main = login("zhangwei", "zw123456");
        View mine = AppDriver.open(main, R.id.tv_bottom_4, "MineFragment");
        AppDriver.pumpUntil(() -> "前厅经理".equals(((TextView) mine.findViewById(R.id.tv_job)).getText().toString()));
        assertTrue(((TextView) mine.findViewById(R.id.tv_name)).getText().toString().startsWith("张伟"));
        assertEquals("诺德诺大酒店", ((TextView) mine.findViewById(R.id.tv_hotel)).getText().toString());
    }
}
