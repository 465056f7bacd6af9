/*
 * Tests the guest lookup tool by typing a keyword and firing the search editor action, then
 * reading the result list through RoomSteps helpers. The cases cover room-digit versus name
 * matches, the empty and not-found messages, and a next page that must be asked for again after
 * coming back empty.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** 客户资料 (tool entry 5): guests looked up by room number or by name. */
@RunWith(RobolectricTestRunner.class)
public class ClientTest {

    /**
     * Each test gets its own server, whose guest rows can be changed mid-test through
     * host.server.store().
     */
    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /** Types the keyword and presses the keyboard's search key. */
    static void search(Activity clients, String keyword) {
        EditText box = clients.findViewById(R.id.et_keyword);
        box.setText(keyword);
        // Calling onEditorAction with IME_ACTION_SEARCH runs the box's action listener as the
        // keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * The whole window's text, for checks that only need a message to appear somewhere.
     */
    static String screen(Activity clients) {
        return AppDriver.texts(clients.getWindow().getDecorView());
    }

    @Test
    public void guestsAreFoundByRoomNumberOrByName() throws Exception {
        Activity clients = RoomSteps.openTool(R.string.tool_client);
        assertTrue(screen(clients).contains(string(R.string.enter_keyword)));
        ListView list = clients.findViewById(R.id.lv_client);

        // "07" matches two guests by room number; only the first row's details are checked in
        // full.
        search(clients, "07");
        pumpUntil(() -> RoomSteps.rows(list).size() == 2);
        assertEquals(Arrays.asList("陈志远(男)", "Emily Clark(女)"), RoomSteps.firstLines(list));
        String first = RoomSteps.rows(list).get(0);
        assertTrue(first, first.contains("13611110701\n公司: 上海远景科技有限公司\n证件号: 310101198203150512\n房号: 0701\n"));
        assertTrue(first, first.contains("到店: "));

        // Five letters are a name, not a room number.
        search(clients, "Emily");
        pumpUntil(() -> RoomSteps.rows(list).size() == 1);
        assertEquals("Emily Clark(女)", RoomSteps.firstLines(list).get(0));

        search(clients, "李明");
        pumpUntil(() -> RoomSteps.firstLines(list).equals(Arrays.asList("李明(男)")));
        assertTrue(RoomSteps.rows(list).get(0).startsWith("李明(男)\nV1808\n"));
    }

    @Test
    public void anEmptyKeywordOrNoGuestFoundSaysSo() throws Exception {
        Activity clients = RoomSteps.openTool(R.string.tool_client);
        // A keyword of only spaces counts as empty and is refused with a toast, with no search
        // made.
        search(clients, "  ");
        assertEquals(string(R.string.enter_keyword), ShadowToast.getTextOfLatestToast());

        // A digit keyword with no match reports no_such_client_code, and a name keyword reports
        // no_such_client_name.
        search(clients, "0000");
        pumpUntil(() -> screen(clients).contains(string(R.string.no_such_client_code)));
        search(clients, "钱多多");
        pumpUntil(() -> screen(clients).contains(string(R.string.no_such_client_name)));
    }

    @Test
    public void aNextPageThatCameBackEmptyIsAskedForAgain() throws Exception {
        // Eleven guests' rooms start with 1: ten on the first page, one on the next.
        host.server.store().set("guests", "gu11", "roomNo", "1999");
        Activity clients = RoomSteps.openTool(R.string.tool_client);
        ListView list = clients.findViewById(R.id.lv_client);
        search(clients, "1");
        // Ten rows fill the first page, leaving the eleventh guest for the next one.
        pumpUntil(() -> RoomSteps.rows(list).size() == 10);
        BGARefreshLayout more = clients.findViewById(R.id.pull_holder);
        // 马强 is moved out of 1999 just then, so the next page comes back without him; he moves back in.
        host.server.store().set("guests", "gu11", "roomNo", "0202");
        // This load more runs while the guest's room no longer starts with 1, so the page comes
        // back empty.
        more.beginLoadingMore();
        pumpUntil(() -> !more.isLoadingMore());
        host.server.store().set("guests", "gu11", "roomNo", "1999");
        // Loading again after the room is restored must fetch the same page again and add the
        // eleventh row.
        more.beginLoadingMore();
        pumpUntil(() -> RoomSteps.rows(list).size() == 11);
        assertTrue(RoomSteps.firstLines(list).get(10).startsWith("马强"));
    }
}
