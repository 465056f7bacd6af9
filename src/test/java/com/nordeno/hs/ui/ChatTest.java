package com.nordeno.hs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.account.LoginActivity;
import com.nordeno.hs.ui.im.ChatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /** Logs in and waits until the chat client has logged in too (the app does so three seconds later). */
    static Activity loginChat(String account, String password, String userId) throws Exception {
        Activity main = AppDriver.login(account, password);
        AppDriver.pumpUntil(() -> userId.equals(EMClient.getInstance().getCurrentUser()));
        return main;
    }

    /**
     * The server signs the user out (another device logged in); the next screen's requests are refused, the app
     * returns to the login screen, and another user logs in.
     */
    Activity switchUser(Activity main, String from, String account, String password, String userId) throws Exception {
        host.server.signOut(from);
        AppDriver.openEntry(main, R.id.grid_view, R.string.contacts);
        assertEquals(LoginActivity.class, AppDriver.follow().getClass());
        return loginChat(account, password, userId);
    }

    /**
     * Contacts, organisation tab, a department of hotel h1 (0 前厅部, 1 客房部, 2 工程部, 3 财务部), its leader, then
     * "send a message" on his profile: the chat with him.
     */
    static ChatActivity chatWithLeaderOf(Activity main, int department) throws Exception {
        Activity contacts = AppDriver.openEntry(main, R.id.grid_view, R.string.contacts);
        ExpandableListView org = contacts.findViewById(R.id.exlv_org);
        AppDriver.pumpUntil(() -> org.getExpandableListAdapter().getGroupCount() > 0);
        org.expandGroup(0);
        org.performItemClick(null, 1 + department, 0);
        Activity sub = AppDriver.follow();
        ListView items = sub.findViewById(R.id.lv_item);
        AppDriver.pumpUntil(() -> items.getFooterViewsCount() > 0);
        items.getAdapter().getView(items.getAdapter().getCount() - 1, null, items).performClick();
        Activity people = AppDriver.follow();
        AppDriver.pumpUntil(() -> ((TextView) people.findViewById(R.id.tv_name)).getText().length() > 0);
        clickText(people.getWindow().getDecorView(), "发送");
        return (ChatActivity) AppDriver.follow();
    }

    /** Clicks the first visible view showing exactly this text. */
    static void clickText(View root, String text) {
        View view = withText(root, text);
        assertTrue("no view shows " + text, view != null);
        view.performClick();
    }

    static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void send(Activity chat, String text) {
        View root = chat.getWindow().getDecorView();
        AppDriver.findFirst(root, EditText.class).setText(text);
        clickText(root, "发送");
    }

    static String screen(Activity activity) {
        return AppDriver.texts(activity.getWindow().getDecorView());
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
}
