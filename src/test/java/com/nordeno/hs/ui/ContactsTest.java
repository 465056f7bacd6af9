/*
 * Tests the contacts screens: work groups and often contacts, the organisation tree, search, a
 * colleague's page and picking people for other screens. The list helpers build group and child
 * views straight from the adapter with no convertView, so rows are read without being laid out.
 * clickChild and longPress expand the group first and turn (group, child) into a flat list
 * position before acting. Server-side changes to often contacts are checked through
 * AccountTest.row, while a multi-person pick is read back from the default Realm.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.follow;
import static com.nordeno.hs.AppDriver.login;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.ui.AccountTest.openForResult;
import static com.nordeno.hs.ui.AccountTest.returnResult;
import static com.nordeno.hs.ui.AccountTest.row;
import static com.nordeno.hs.ui.AccountTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.ui.account.ContactsActivity;
import com.nordeno.hs.ui.account.ContactsSubActivity;
import com.nordeno.hs.ui.account.PeopleActivity;
import com.nordeno.hs.ui.account.SearchContactActivity;
import com.nordeno.hs.ui.im.ChatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/** Contacts, the organisation tree, search, colleagues' pages and picking people for other screens. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /**
     * Each test gets its own server; its oftenContacts rows are checked after the screens change
     * them.
     */
    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    static ContactsActivity openContacts(Activity main) throws ClassNotFoundException {
        return (ContactsActivity) AppDriver.openEntry(main, R.id.grid_view, R.string.tool_contacts);
    }

    /** The names listed under a group of an expandable list. */
    static List<String> children(ExpandableListView list, int group) {
        List<String> names = new ArrayList<>();
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // getChildView with a null convertView builds a fresh row, and trim drops the trailing
        // line break that texts() adds.
        for (int i = 0; i < adapter.getChildrenCount(group); i++) {
            names.add(AppDriver.texts(adapter.getChildView(group, i, false, null, list)).trim());
        }
        return names;
    }

    static List<String> groups(ExpandableListView list) {
        List<String> names = new ArrayList<>();
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Group texts are left untrimmed, so callers match them with contains.
            names.add(AppDriver.texts(adapter.getGroupView(i, false, null, list)));
        }
        return names;
    }

    static void clickChild(ExpandableListView list, int group, int child) {
        // The group is expanded first, because getFlatListPosition returns -1 for a child that is
        // not visible.
        list.expandGroup(group);
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        list.performItemClick(list.getExpandableListAdapter().getChildView(group, child, false, null, list), flat, 0);
    }

    static int often(ContactsActivity contacts) {
        // Returns -1 when there is no elv_list, else the index of the last group, where the often
        // contacts are listed.
        return contacts.findViewById(R.id.elv_list) == null ? -1
                : ((ExpandableListView) contacts.findViewById(R.id.elv_list)).getExpandableListAdapter().getGroupCount() - 1;
    }

    @Test
    public void contactsListTheWorkGroupsAndTheOftenContacts() throws Exception {
        ContactsActivity contacts = openContacts(login("zhangwei", "zw123456"));
        ExpandableListView list = contacts.findViewById(R.id.elv_list);
        // Two work groups come first and the often contacts are the third and last group.
        pumpUntil(() -> list.getExpandableListAdapter().getGroupCount() == 3);
        assertTrue(groups(list).get(0).contains("前厅值班组"));
        assertTrue(groups(list).get(2).contains(string(R.string.oft_contact)));
        assertEquals(2, children(list, 2).size());
        assertTrue(children(list, 2).get(0).startsWith("李娜"));

        // A colleague's page: details, and one tab per hotel with the department and job there.
        clickChild(list, 2, 0);
        // openForResult returns the screen the tap started.
        PeopleActivity people = (PeopleActivity) openForResult(contacts);
        pumpUntil(() -> people.findViewById(R.id.holder).getVisibility() == View.VISIBLE);
        String shown = AppDriver.texts(people.findViewById(R.id.holder));
        assertTrue(shown, shown.contains("李娜") && shown.contains("13800000002") && shown.contains("诺德诺大酒店"));
        // Each label and its value come out on consecutive lines.
        assertTrue(shown, shown.contains("姓名\n李娜"));
        // The per-hotel tabs fill in after the details, so they get their own wait.
        pumpUntil(() -> AppDriver.texts(people.findViewById(R.id.vp_people)).contains("客房服务员"));
        assertTrue(AppDriver.texts(people.findViewById(R.id.vp_people)).contains("楼层组"));
    }

    @Test
    public void theOrganisationTreeOpensDepartmentsLevelByLevel() throws Exception {
        ContactsActivity contacts = openContacts(login("zhangwei", "zw123456"));
        tap(contacts, string(R.string.contacts_tab_org));
        ExpandableListView org = contacts.findViewById(R.id.exlv_org);
        assertEquals(View.VISIBLE, org.getVisibility());
        // Two top-level groups, and the first group's first child is the front office.
        pumpUntil(() -> org.getExpandableListAdapter().getGroupCount() == 2);
        org.expandGroup(0);
        assertTrue(children(org, 0).get(0).startsWith("前厅部"));

        clickChild(org, 0, 0);
        ContactsSubActivity sub = (ContactsSubActivity) openForResult(contacts);
        ListView items = sub.findViewById(R.id.lv_item);
        // The front office: its sub-department, then its leader.
        pumpUntil(() -> items.getAdapter() != null && items.getAdapter().getCount() == 2);
        assertTrue(AppDriver.texts(items.getAdapter().getView(0, null, items)).contains("礼宾组"));
        assertTrue(AppDriver.texts(items.getAdapter().getView(1, null, items)).contains("张伟"));
        // Tapping a sub-department reloads this same screen one level down, and ll_tab shows the
        // path taken.
        AppDriver.clickItem(items, 0);
        pumpUntil(() -> "礼宾组".equals(((TextView) sub.findViewById(R.id.tv_title)).getText().toString()));
        assertTrue(AppDriver.texts(sub.findViewById(R.id.ll_tab)).contains("前厅部\n礼宾组"));
        // Back goes up one level, not out.
        sub.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pumpUntil(() -> "前厅部".equals(((TextView) sub.findViewById(R.id.tv_title)).getText().toString()));
        // The back key is handled by the activity, so it moves up a level and leaves the screen
        // open.
        assertTrue(!sub.isFinishing());
    }

    @Test
    public void aColleagueFoundBySearchIsFavouritedCalledAndMessaged() throws Exception {
        ContactsActivity contacts = openContacts(login("zhangwei", "zw123456"));
        // ll_right opens the search screen.
        contacts.findViewById(R.id.ll_right).performClick();
        SearchContactActivity search = (SearchContactActivity) openForResult(contacts);
        EditText keyword = search.findViewById(R.id.etKeyword);
        keyword.setText("陈");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView results = search.findViewById(R.id.lvResult);
        pumpUntil(() -> results.getVisibility() == View.VISIBLE && results.getAdapter().getCount() == 1);
        View first = results.getAdapter().getView(0, null, results);
        assertTrue(AppDriver.texts(first).contains("财务部-财务主管"));
        // The row's action icon opens the person's page.
        first.findViewById(R.id.item_contact_iv_action).performClick();

        PeopleActivity people = (PeopleActivity) openForResult(search);
        pumpUntil(() -> people.findViewById(R.id.holder).getVisibility() == View.VISIBLE);
        // The favourite toggle adds an oftenContacts row on the server, and a second tap removes
        // it again.
        people.findViewById(R.id.tv_fav).performClick();
        pumpUntil(() -> string(R.string.cancel_fav).equals(((TextView) people.findViewById(R.id.tv_fav)).getText().toString()));
        assertNotNull(row(host, "oftenContacts", "userId", "u5"));

        // Calling starts an ACTION_DIAL intent with a tel: URI, and messaging starts the chat
        // screen with the userId extra.
        tap(people, "拨打");
        Intent dial = shadowOf(people).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000005", dial.getData().toString());
        tap(people, "发消息");
        Intent chat = shadowOf(people).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u5", chat.getStringExtra("userId"));

        people.findViewById(R.id.tv_fav).performClick();
        pumpUntil(() -> row(host, "oftenContacts", "userId", "u5") == null);
    }

    @Test
    public void aLongPressRemovesAnOftenContactOrAddsAGroupMember() throws Exception {
        ContactsActivity contacts = openContacts(login("zhangwei", "zw123456"));
        ExpandableListView list = contacts.findViewById(R.id.elv_list);
        pumpUntil(() -> list.getExpandableListAdapter().getGroupCount() == 3);
        pumpUntil(() -> list.isGroupExpanded(2));
        // A long press on the first often contact, once confirmed, removes them from the group and
        // from the server.
        longPress(list, 2, 0);
        AppDriver.dialogView(R.id.btnOk).performClick();
        pumpUntil(() -> children(list, 2).size() == 1);
        assertNull(row(host, "oftenContacts", "userId", "u2"));

        // 刘洋 of the duty group is added to the often contacts.
        longPress(list, 0, 2);
        AppDriver.dialogView(R.id.btnOk).performClick();
        pumpUntil(() -> children(list, 2).size() == 2);
        assertNotNull(row(host, "oftenContacts", "userId", "u4"));
    }

    private static void longPress(ExpandableListView list, int group, int child) {
        list.expandGroup(group);
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // Calls the list's long-click listener directly with no view, using only the flat
        // position.
        list.getOnItemLongClickListener().onItemLongClick(list, null, flat, 0);
    }

    @Test
    public void anotherScreenPicksPeopleOrAChatPartner() throws Exception {
        login("zhangwei", "zw123456");
        // As the notice form asks: several people, confirmed at the bottom.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class)
                .putExtra("key_pick_person", true);
        ContactsActivity contacts = AppDriver.launch(ContactsActivity.class, pick);
        assertEquals(View.VISIBLE, contacts.findViewById(R.id.ll_pick).getVisibility());
        ExpandableListView list = contacts.findViewById(R.id.elv_list);
        pumpUntil(() -> list.getExpandableListAdapter().getGroupCount() == 3);
        list.expandGroup(2);
        // iv_pick on the second often contact marks that person as picked.
        list.getExpandableListAdapter().getChildView(2, 1, false, null, list).findViewById(R.id.iv_pick).performClick();
        tap(contacts, string(R.string.ok));
        // Confirming sets RESULT_OK, and the picked people are written to the Realm for the
        // caller.
        assertEquals(Activity.RESULT_OK, shadowOf(contacts).getResultCode());
        // The caller reads the picked people from the realm.
        pumpUntil(() -> picked().size() == 1);
        assertEquals("u6", picked().get(0));

        // As the to-do transfer asks: one person, returned at once.
        Intent transfer = new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class)
                .putExtra("key_pick_chat", true).putExtra("key_pick_single", true);
        ContactsActivity single = AppDriver.launch(ContactsActivity.class, transfer);
        ExpandableListView list2 = single.findViewById(R.id.elv_list);
        pumpUntil(() -> list2.getExpandableListAdapter().getGroupCount() == 3);
        clickChild(list2, 2, 0);
        assertTrue(single.isFinishing());
        assertEquals("u2", shadowOf(single).getResultIntent().getStringExtra("key_user_id"));
        assertEquals("李娜", shadowOf(single).getResultIntent().getStringExtra("key_user_name"));
    }

    static List<String> picked() {
        // The ids are copied out before the Realm is closed, as managed objects cannot be read
        // after close.
        Realm realm = Realm.getDefaultInstance();
        List<String> ids = new ArrayList<>();
        for (People p : RealmDao.getAllPeople(realm)) {
            ids.add(p.userId);
        }
        realm.close();
        return ids;
    }

    @Test
    public void theMessagesMenuOpensTheContacts() throws Exception {
        Activity main = login("zhangwei", "zw123456");
        // Opens the messages fragment from the second bottom tab; its more-menu's second entry
        // starts the contacts screen.
        View msg = AppDriver.open(main, R.id.tv_bottom_2, "MsgFragment");
        msg.findViewById(R.id.btn_more).performClick();
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppDriver.clickItem(AppDriver.findFirst(menu.getContentView(), android.widget.AdapterView.class), 1);
        assertEquals(ContactsActivity.class, follow().getClass());
    }

}
