package com.nordeno.hs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.nordeno.hs.AppDriver.string;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.account.ContactsActivity;
import com.nordeno.hs.ui.account.ContactsSubActivity;
import com.nordeno.hs.ui.account.LoginActivity;
import com.nordeno.hs.ui.im.ChatActivity;
import com.nordeno.hs.ui.im.ChatDetailActivity;
import com.nordeno.hs.ui.im.GroupDetailsActivity;
import com.nordeno.hs.ui.im.PickAtUserActivity;
import com.nordeno.hs.ui.im.SearchMsgActivity;
import com.nordeno.hs.ui.view.finder.FilePicker;
import com.nordeno.hs.util.ToastUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /** Logs in and waits until the chat client has logged in too (the app does so three seconds later). */
    static Activity loginChat(String account, String password, String userId) throws Exception {
        StartPathTest.typeLogin(account, password);
        Activity main = AppDriver.launch(MainActivity.class, started(MainActivity.class));
        AppDriver.pumpUntil(() -> userId.equals(EMClient.getInstance().getCurrentUser()));
        return main;
    }

    /**
     * The server signs the user out (another device logged in); the next screen's requests are refused, the app
     * returns to the login screen, and another user logs in.
     */
    Activity switchUser(Activity main, String from, String account, String password, String userId) throws Exception {
        AppDriver.pumpUntil(AppDriver::answered);
        host.server.signOut(from);
        AppDriver.openEntry(main, R.id.grid_view, R.string.contacts);
        started(LoginActivity.class);
        AppDriver.pumpUntil(AppDriver::answered);
        return loginChat(account, password, userId);
    }

    /**
     * Contacts, organisation tab, a department of hotel h1 (0 前厅部, 1 客房部, 2 工程部, 3 财务部), its leader, then
     * "send a message" on his profile: the chat with him.
     */
    static ChatActivity chatWithLeaderOf(Activity main, int department) throws Exception {
        Activity contacts = AppDriver.openEntry(main, R.id.grid_view, R.string.contacts);
        Activity people = leaderOf(contacts, department);
        AppDriver.pumpUntil(() -> ((TextView) people.findViewById(R.id.tv_name)).getText().length() > 0);
        clickText(people.getWindow().getDecorView(), "发消息");
        return (ChatActivity) AppDriver.follow();
    }

    /** In the contacts screen: the organisation tab, a tap on the department; its screen, once its people show. */
    static ContactsSubActivity department(Activity contacts, int department) {
        ExpandableListView org = contacts.findViewById(R.id.exlv_org);
        AppDriver.pumpUntil(() -> org.getExpandableListAdapter().getGroupCount() > 0);
        org.expandGroup(0);
        org.performItemClick(null, 1 + department, 0);
        ContactsSubActivity sub = AppDriver.launch(ContactsSubActivity.class, started(ContactsSubActivity.class));
        ListView items = sub.findViewById(R.id.lv_item);
        AppDriver.pumpUntil(() -> items.getFooterViewsCount() > 0);
        return sub;
    }

    /** The department's leader: his row in its screen. */
    static View leader(ContactsSubActivity sub) {
        ListView items = sub.findViewById(R.id.lv_item);
        return items.getAdapter().getView(items.getAdapter().getCount() - 1, null, items);
    }

    /** In the contacts screen: a tap on the department's leader; the screen that opens (null: a pick, returned). */
    static Activity leaderOf(Activity contacts, int department) throws Exception {
        ContactsSubActivity sub = department(contacts, department);
        leader(sub).performClick();
        if (sub.isFinishing()) {
            returnResult(contacts, sub.getIntent(), sub);
            return null;
        }
        return AppDriver.follow();
    }

    /** Hands the result the opened screen finished with back to the screen that opened it. */
    static void returnResult(Activity from, Intent opened, Activity done) {
        shadowOf(from).receiveResult(opened, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** Clicks the first visible view showing exactly this text, or the row around it that takes the click. */
    static void clickText(View root, String text) {
        View view = withText(root, text, true);
        assertTrue("no view shows " + text, view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first visible text view under the view showing this text (exactly, or within its text). */
    static TextView withText(View view, String text, boolean exactly) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (exactly ? shown.equals(text) : shown.contains(text)) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text, exactly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Long-presses the message bubble showing this text and picks the entry of the menu that opens. */
    static void messageMenu(Activity chat, String text, String entry) {
        View root = chat.getWindow().getDecorView();
        AppDriver.pumpUntil(() -> withText(root, text, false) != null);
        withText(root, text, false).performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView entries = popup.getContentView().findViewById(R.id.lvItem);
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if (AppDriver.texts(entries.getAdapter().getView(i, null, entries)).contains(entry)) {
                AppDriver.clickItem(entries, i);
                return;
            }
        }
        throw new AssertionError("no menu entry " + entry);
    }

    /** The latest showing dialog that holds the view (loading dialogs come and go beside it). */
    static Dialog dialog(int view) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(view) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog shows the view");
    }

    /** Confirms the dialog with an OK button. */
    static void confirm() {
        dialog(R.id.btnOk).findViewById(R.id.btnOk).performClick();
    }

    static void send(Activity chat, String text) {
        View root = chat.getWindow().getDecorView();
        AppDriver.findFirst(root, EditText.class).setText(text);
        clickText(root, "发送");
    }

    static String screen(Activity activity) {
        return AppDriver.texts(activity.getWindow().getDecorView());
    }

    /** The texts of every row of the list, shown or scrolled away. */
    static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.append(AppDriver.texts(list.getAdapter().getView(i, null, list)));
        }
        return out.toString();
    }

    @Test
    public void aMessageReachesThePeerWithItsUnreadCount() throws Exception {
        Activity main = loginChat("zhangwei", "zw123456", "u1");
        ChatActivity chat = chatWithLeaderOf(main, 2);
        assertTrue(screen(chat).contains("赵磊"));
        send(chat, "请核对今晚的账目");
        AppDriver.pumpUntil(() -> screen(chat).contains("请核对今晚的账目"));

        Activity other = switchUser(main, "zhangwei", "zhaolei", "zl123456", "u6");
        View messages = AppDriver.open(other, R.id.tv_bottom_2, "MsgFragment");
        EaseConversationList list = AppDriver.findFirst(messages, EaseConversationList.class);
        AppDriver.pumpUntil(() -> list.getAdapter().getCount() == 1);
        String row = AppDriver.texts(list.getAdapter().getView(0, null, list));
        assertTrue(row.contains("张伟") && row.contains("请核对今晚的账目") && row.contains("1"));

        AppDriver.clickItem(list, 0);
        Activity opened = AppDriver.follow();
        assertTrue(screen(opened).contains("请核对今晚的账目"));
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("u1").getUnreadMsgCount());
    }

    /** Picks a file through the chat's 文件 entry: the file picker opens, the file is chosen, the chat sends it. */
    static void sendFile(ChatActivity chat, File file) throws Exception {
        View root = chat.getWindow().getDecorView();
        clickText(root, "+");
        clickText(root, string(R.string.document));
        Intent pick = started(FilePicker.class);
        Activity picker = AppDriver.launch(FilePicker.class, pick);
        AppDriver.pumpUntil(() -> withText(picker.getWindow().getDecorView(), file.getName(), true) != null);
        ListView files = AppDriver.findFirst(picker.getWindow().getDecorView(), ListView.class);
        AppDriver.clickItem(files, 0);
        confirm();
        returnResult(chat, pick, picker);
    }

    /** The next screen the app asked to start that is of this type (earlier starts of other screens are passed over). */
    static Intent started(Class<? extends Activity> type) {
        return started(next -> next.getComponent() != null && type.getName().equals(next.getComponent().getClassName()));
    }

    static Intent started(Predicate<Intent> wanted) {
        Intent[] next = new Intent[1];
        AppDriver.pumpUntil(() -> (next[0] = AppDriver.nextStarted()) != null && wanted.test(next[0]));
        return next[0];
    }

    /** A file the user downloaded earlier, in the app's download folder. */
    static File downloaded(String name, String text) throws Exception {
        File file = new File(ToastUtil.getDownloadDir() + "/1700000000000", name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Sends a downloaded file to 赵磊 and saves it, from its message's menu, into the folder of this row of the
     * folder picker (0 交班资料, 1 合同文件, 2 保险箱).
     */
    static ChatActivity saveToFavourites(Activity main, String name, int folder) throws Exception {
        ChatActivity chat = chatWithLeaderOf(main, 2);
        sendFile(chat, downloaded(name, "1201,正常\n1202,滤网待换\n"));
        messageMenu(chat, name, string(R.string.favorites));
        Activity folders = AppDriver.follow();
        ListView list = folders.findViewById(R.id.lv_folder);
        AppDriver.pumpUntil(() -> list.getAdapter().getCount() == 3);
        AppDriver.clickItem(list, folder);
        confirm();
        AppDriver.pumpUntil(folders::isFinishing);
        return chat;
    }

    @Test
    public void aFileWithoutAnExtensionIsPickedAndSent() throws Exception {
        Activity main = loginChat("zhangwei", "zw123456", "u1");
        ChatActivity chat = chatWithLeaderOf(main, 2);
        sendFile(chat, downloaded("交班记录", "1201,正常\n"));
        AppDriver.pumpUntil(() -> screen(chat).contains("交班记录"));
    }

    @Test
    public void aSentFileIsSavedToAFavouriteFolder() throws Exception {
        Activity main = loginChat("zhangwei", "zw123456", "u1");
        ChatActivity chat = saveToFavourites(main, "空调巡检表.xlsx", 0);
        assertEquals(string(R.string.save_success), ShadowToast.getTextOfLatestToast());
        assertTrue(screen(chat).contains("[文件] 空调巡检表.xlsx"));

        // The file is now in that folder of 我的文件.
        Activity mine = messagesMenu(main, 0);
        ListView folderList = mine.findViewById(R.id.lv_folder);
        AppDriver.pumpUntil(() -> folderList.getAdapter().getCount() == 3);
        AppDriver.clickItem(folderList, 1);
        Activity files = AppDriver.follow();
        ListView fileList = files.findViewById(R.id.lv_file);
        AppDriver.pumpUntil(() -> fileList.getAdapter().getCount() == 3);
        assertTrue(screen(files).contains("空调巡检表.xlsx"));
    }

    /** The Messages tab's menu (0 我的文件, 1 contacts, 2 the user's group notices and votes): the screen an entry opens. */
    static Activity messagesMenu(Activity main, int entry) throws Exception {
        View messages = AppDriver.open(main, R.id.tv_bottom_2, "MsgFragment");
        messages.findViewById(R.id.btn_more).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppDriver.clickItem((ListView) popup.getContentView().findViewById(R.id.lvItem), entry);
        return AppDriver.follow();
    }

    @Test
    public void aMessageIsForwardedToAnotherColleague() throws Exception {
        Activity main = loginChat("zhangwei", "zw123456", "u1");
        ChatActivity chat = chatWithLeaderOf(main, 2);
        send(chat, "明早八点在大堂开会");
        messageMenu(chat, "明早八点在大堂开会", string(R.string.forward));

        // The contacts screen picks the chat to forward to: 财务部's leader 陈静.
        Intent pick = started(ContactsActivity.class);
        Activity contacts = AppDriver.launch(ContactsActivity.class, pick);
        assertEquals(null, leaderOf(contacts, 3));
        returnResult(chat, pick, contacts);

        Activity forwarded = AppDriver.follow();
        AppDriver.pumpUntil(() -> screen(forwarded).contains("明早八点在大堂开会"));
        assertTrue(chat.isFinishing());
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("u5").getAllMessages().size());
    }

    @Test
    public void aRecalledMessageLeavesBothSidesAndOnlyWithinTwoMinutes() throws Exception {
        Activity main = loginChat("zhangwei", "zw123456", "u1");
        ChatActivity chat = chatWithLeaderOf(main, 2);
        send(chat, "1203房今天退房");
        send(chat, "1208房今天退房");
        messageMenu(chat, "1208房今天退房", string(R.string.recall));
        AppDriver.pumpUntil(() -> screen(chat).contains(string(R.string.msg_recall_by_self)));
        assertTrue(!screen(chat).contains("1208房今天退房"));

        // A message older than two minutes stays.
        EMMessage old = EMClient.getInstance().chatManager().getConversation("u6").getAllMessages().get(0);
        old.setMsgTime(System.currentTimeMillis() - 3 * 60 * 1000);
        messageMenu(chat, "1203房今天退房", string(R.string.recall));
        assertEquals(string(R.string.tip_cannot_revoke), ShadowToast.getTextOfLatestToast());

        // The colleague's chat holds the first message only.
        Activity other = switchUser(main, "zhangwei", "zhaolei", "zl123456", "u6");
        EaseConversationList list = AppDriver.findFirst(AppDriver.open(other, R.id.tv_bottom_2, "MsgFragment"),
                EaseConversationList.class);
        AppDriver.pumpUntil(() -> list.getAdapter().getCount() == 1);
        AppDriver.clickItem(list, 0);
        Activity received = AppDriver.follow();
        assertTrue(screen(received).contains("1203房今天退房"));
        assertTrue(!screen(received).contains("1208房今天退房"));
    }

    /**
     * The contacts screen opened to pick people: the leader of the department is ticked and the pick confirmed (the
     * sub-department screen's 确定), which the screen that asked gets back.
     */
    static void pickLeaderOf(Activity from, int department) throws Exception {
        Intent pick = started(ContactsActivity.class);
        Activity contacts = AppDriver.launch(ContactsActivity.class, pick);
        ContactsSubActivity sub = department(contacts, department);
        leader(sub).findViewById(R.id.iv_choose).performClick();
        // The pick is stored in the realm on its background thread; the screen that asked reads it from there.
        AppDriver.pumpUntil(() -> ContactsTest.picked().size() == 1);
        sub.doConfirm(null);
        returnResult(contacts, sub.getIntent(), sub);
        returnResult(from, pick, contacts);
    }

    /** The chat's details (the title bar's 详情), opened the way the chat opens them. */
    static Activity details(ChatActivity chat, Class<? extends Activity> type) throws Exception {
        clickText(chat.getWindow().getDecorView(), "详情");
        return AppDriver.launch(type, started(type));
    }

    /** One to one, 详情, "+" picks 陈静; leaving the details makes a group of the three and opens its chat. */
    static ChatActivity groupOfThree(Activity main) throws Exception {
        ChatActivity chat = chatWithLeaderOf(main, 2);
        Activity details = details(chat, ChatDetailActivity.class);
        assertTrue(screen(details).contains("张伟") && screen(details).contains("赵磊"));
        clickText(details.getWindow().getDecorView(), "添加");
        pickLeaderOf(details, 3);
        assertTrue(screen(details).contains("陈静"));
        details.onBackPressed();
        return (ChatActivity) AppDriver.follow();
    }

    @Test
    public void aChatBecomesAGroupOfThePeoplePicked() throws Exception {
        Activity main = loginChat("zhangwei", "zw123456", "u1");
        ChatActivity group = groupOfThree(main);
        assertTrue(screen(group).contains("张伟, 赵磊, 陈静"));
        send(group, "周末的值班安排见群公告");

        // Both members get the group message.
        Activity other = switchUser(main, "zhangwei", "zhaolei", "zl123456", "u6");
        EaseConversationList list = AppDriver.findFirst(AppDriver.open(other, R.id.tv_bottom_2, "MsgFragment"),
                EaseConversationList.class);
        AppDriver.pumpUntil(() -> list.getAdapter().getCount() == 1);
        String row = AppDriver.texts(list.getAdapter().getView(0, null, list));
        assertTrue(row.contains("张伟, 赵磊, 陈静") && row.contains("周末的值班安排见群公告"));

        // A member leaves it: the group and its chat are gone from his list.
        AppDriver.clickItem(list, 0);
        ChatActivity chat = (ChatActivity) AppDriver.follow();
        Activity details = details(chat, GroupDetailsActivity.class);
        clickText(details.getWindow().getDecorView(), "退出群组");
        confirm();
        AppDriver.pumpUntil(() -> details.isFinishing() && chat.isFinishing());
        assertEquals(0, EMClient.getInstance().groupManager().getAllGroups().size());
        AppDriver.open(other, R.id.tv_bottom_1, "TodoFragment");
        AppDriver.open(other, R.id.tv_bottom_2, "MsgFragment");
        AppDriver.pumpUntil(() -> list.getAdapter().getCount() == 0);
    }

    @Test
    public void theOwnerRenamesTheGroupRemovesAMemberClearsAndDissolvesIt() throws Exception {
        Activity main = loginChat("zhangwei", "zw123456", "u1");
        ChatActivity group = groupOfThree(main);
        send(group, "今天的交班记录");
        String groupId = group.getIntent().getStringExtra("userId");
        Activity details = details(group, GroupDetailsActivity.class);
        View root = details.getWindow().getDecorView();
        AppDriver.pumpUntil(() -> withText(root, "陈静", true) != null);

        clickText(root, "群名称");
        ((EditText) dialog(R.id.etLable).findViewById(R.id.etLable)).setText("工程协调群");
        confirm();
        TextView name = details.findViewById(R.id.ll_notices).findViewById(R.id.tv_name);
        AppDriver.pumpUntil(() -> "工程协调群".equals(name.getText().toString()));
        assertEquals("工程协调群", EMClient.getInstance().groupManager().getGroup(groupId).getGroupName());

        // 陈静's cross removes her.
        View chen = (View) withText(root, "陈静", true).getParent();
        chen.findViewById(R.id.iv_del).performClick();
        confirm();
        AppDriver.pumpUntil(() -> !screen(details).contains("陈静"));
        assertEquals(1, EMClient.getInstance().groupManager().getGroup(groupId).getMembers().size());

        clickText(root, "清空聊天记录");
        confirm();
        assertEquals(0, EMClient.getInstance().chatManager().getConversation(groupId).getAllMessages().size());

        clickText(root, string(R.string.disband_group));
        confirm();
        AppDriver.pumpUntil(() -> details.isFinishing() && group.isFinishing());
        assertEquals(null, EMClient.getInstance().groupManager().getGroup(groupId));
    }

    @Test
    public void searchingTheHistoryLeadsBackToTheMessage() throws Exception {
        Activity main = loginChat("zhangwei", "zw123456", "u1");
        ChatActivity chat = chatWithLeaderOf(main, 2);
        send(chat, "1203房空调漏水，请派人");
        send(chat, "1206房已打扫");

        AppDriver.open(main, R.id.tv_bottom_2, "MsgFragment").findViewById(R.id.btn_search).performClick();
        Activity search = AppDriver.launch(SearchMsgActivity.class, started(SearchMsgActivity.class));
        EditText keyword = search.findViewById(R.id.et_keyword);
        keyword.setText("空调");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(screen(search).contains("赵磊") && screen(search).contains("1" + string(R.string.number_records)));

        clickText(search.getWindow().getDecorView(), "赵磊");
        Activity found = AppDriver.follow();
        ListView results = found.findViewById(R.id.lv_result);
        assertEquals(1, results.getAdapter().getCount());
        AppDriver.clickItem(results, 0);
        Activity back = AppDriver.follow();
        String messageId = back.getIntent().getStringExtra("search_cursor_msg");
        assertEquals("1203房空调漏水，请派人", ((EMTextMessageBody) EMClient.getInstance().chatManager()
                .getMessage(messageId).getBody()).getMessage());
        assertTrue(chat.isFinishing() && screen(back).contains("1203房空调漏水，请派人"));

        // A word no message holds finds nothing.
        keyword.setText("退房");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(string(R.string.no_search_result), ShadowToast.getTextOfLatestToast());
    }

    /** The row of the list whose texts hold this text. */
    static int rowWith(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (AppDriver.texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void typingAtInAGroupChatPicksAMemberToMention() throws Exception {
        Activity main = loginChat("zhangwei", "zw123456", "u1");
        ChatActivity group = groupOfThree(main);
        EditText input = AppDriver.findFirst(group.getWindow().getDecorView(), EditText.class);
        input.getText().append("@");

        Intent pick = started(PickAtUserActivity.class);
        Activity members = AppDriver.launch(PickAtUserActivity.class, pick);
        ListView list = members.findViewById(R.id.list);
        AppDriver.pumpUntil(() -> rows(list).contains("赵磊") && rows(list).contains("陈静"));
        assertTrue(rows(list).startsWith(string(R.string.all_group_members)));
        AppDriver.clickItem(list, rowWith(list, "张伟"));
        assertEquals(string(R.string.HX_2), ShadowToast.getTextOfLatestToast());
        AppDriver.clickItem(list, rowWith(list, "赵磊"));
        assertTrue(members.isFinishing());
        returnResult(group, pick, members);
        assertEquals("@赵磊 ", input.getText().toString());
    }
}
