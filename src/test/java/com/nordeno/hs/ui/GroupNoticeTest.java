/*
 * Tests group notices and votes from start to finish. It covers reading, replying to and deleting
 * a notice with its read and unread lists, casting a vote that has a cap, posting both from a
 * group chat, and refusing to post when the group cannot be loaded. ownNotices opens the user's
 * own list from the Messages menu and waits for an exact row count, and open taps one row. form
 * opens a chat entry's form and records the intent that launched it, so ChatTest.returnResult can
 * hand the form's result back to the chat. Tests read and edit the rule server's store to set up
 * state and to check that nothing was written.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.ui.ChatTest.clickText;
import static com.nordeno.hs.ui.ChatTest.confirm;
import static com.nordeno.hs.ui.ChatTest.loginChat;
import static com.nordeno.hs.ui.ChatTest.screen;
import static com.nordeno.hs.ui.ChatTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.im.AddNoticeActivity;
import com.nordeno.hs.ui.im.AddVoteActivity;
import com.nordeno.hs.ui.im.ChatActivity;
import com.nordeno.hs.ui.im.VoteActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Group notices and votes: posted from a group chat, listed, read, replied to, voted on, deleted. */
@RunWith(RobolectricTestRunner.class)
public class GroupNoticeTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /** The user's own group notices and votes (Messages tab, menu), once listed; seed: n4 vote, n1 notice. */
    static Activity ownNotices(Activity main, int rows) throws Exception {
        // Entry 2 of the Messages tab menu opens the list.
        Activity list = ChatTest.messagesMenu(main, 2);
        ListView notices = list.findViewById(R.id.lv_notice);
        AppDriver.pumpUntil(() -> notices.getAdapter().getCount() == rows);
        return list;
    }

    static void open(Activity list, int row) {
        AppDriver.clickItem((ListView) list.findViewById(R.id.lv_notice), row);
    }

    @Test
    public void aNoticeIsReadRepliedToItsReadersShownAndDeletedByItsAuthor() throws Exception {
        // zhangwei has not read the notice yet: his first read is among those counted.
        host.server.store().set("imNoticeReads", "r1", "noticeId", "n0");
        Activity main = loginChat("zhangwei", "zw123456", "u1");
        Activity list = ownNotices(main, 2);
        assertTrue(screen(list).contains("本周五消防演练") && screen(list).contains("前厅部工作群 | 张伟"));
        // Row 1 is the notice and row 0 is the vote.
        open(list, 1);
        Activity notice = AppDriver.follow();
        AppDriver.pumpUntil(() -> screen(notice).contains("周五下午三点在大堂集合"));
        // The counts show two readers and two members who have not read it.
        assertTrue(screen(notice).contains("2人已读/2人未读") && screen(notice).contains("收到，客房部会准时参加。"));

        EditText reply = notice.findViewById(R.id.et_msg);
        // An empty reply is refused with a toast, and nothing is sent.
        clickText(notice.getWindow().getDecorView(), string(R.string.send));
        assertEquals(string(R.string.please_input_reply), ShadowToast.getTextOfLatestToast());
        reply.setText("前厅部也准时参加");
        clickText(notice.getWindow().getDecorView(), string(R.string.send));
        // The reply count rises to 2: the seeded reply plus this one.
        AppDriver.pumpUntil(() -> screen(notice).contains("回复 ( 2 )"));
        assertTrue(screen(notice).contains("前厅部也准时参加"));

        notice.findViewById(R.id.tv_read).performClick();
        Activity readers = AppDriver.follow();
        Button read = readers.findViewById(R.id.btn_read);
        AppDriver.pumpUntil(() -> "未读（2）".equals(((Button) readers.findViewById(R.id.btn_unread)).getText().toString())
                && "已读（2）".equals(read.getText().toString()));
        AppDriver.pumpUntil(() -> screen(readers).contains("张伟") && screen(readers).contains("李娜"));
        // The unread tab lists the other two members and no longer lists the reader shown on the
        // read tab.
        readers.findViewById(R.id.btn_unread).performClick();
        AppDriver.pumpUntil(() -> screen(readers).contains("陈静") && screen(readers).contains("赵磊"));
        assertTrue(!screen(readers).contains("李娜"));

        notice.findViewById(R.id.ll_right).performClick();
        confirm();
        // Once the delete is confirmed the screen closes, and the list below drops from 2 rows to
        // 1.
        AppDriver.pumpUntil(notice::isFinishing);
        assertEquals(string(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        ownNotices(main, 1);
    }

    @Test
    public void aVoteTakesUpToItsChoicesAndShowsTheResult() throws Exception {
        Activity main = loginChat("zhangwei", "zw123456", "u1");
        // Row 0 is the seeded vote.
        open(ownNotices(main, 2), 0);
        VoteActivity vote = (VoteActivity) AppDriver.follow();
        AppDriver.pumpUntil(() -> screen(vote).contains("农家乐"));
        // One of four members has voted, and the title states the cap of two choices.
        assertTrue(screen(vote).contains("团建地点投票 (最多选2项)") && screen(vote).contains("1人已投票/3人未投票"));

        View root = vote.getWindow().getDecorView();
        clickText(root, "提交投票");
        // Submitting with nothing chosen is refused.
        assertEquals(string(R.string.vote_choose_option), ShadowToast.getTextOfLatestToast());
        clickText(root, "郊外露营");
        clickText(root, "温泉酒店");
        clickText(root, "农家乐");
        // The third pick is refused with a toast, so only the first two are submitted.
        assertEquals("最多可选2项", ShadowToast.getTextOfLatestToast());
        clickText(root, "提交投票");

        Activity result = AppDriver.follow();
        AppDriver.pumpUntil(() -> screen(result).contains("农家乐") && screen(result).contains("2人已投票"));
        // Each picked option rises to 2 votes while the refused one stays at 0, and the tally
        // moves from 1/3 to 2/2.
        assertTrue(screen(result).contains("郊外露营（已选）\n2票") && screen(result).contains("温泉酒店（已选）\n2票"));
        assertTrue(screen(result).contains("农家乐\n0票") && screen(result).contains("2人已投票/2人未投票"));
        // The voting screen closes as the result screen opens.
        assertTrue(vote.isFinishing());
    }

    /** In the group chat: "+", then the entry; the form it opens for its result. */
    static Activity form(ChatActivity chat, int entry, Class<? extends Activity> type, Intent[] opened) {
        // The entry may already be visible, so "+" is clicked only when its text is not found.
        if (ChatTest.withText(chat.getWindow().getDecorView(), string(entry), true) == null) {
            clickText(chat.getWindow().getDecorView(), "+");
        }
        clickText(chat.getWindow().getDecorView(), string(entry));
        // The launch intent is kept in opened[0], a one-slot array used as an out parameter,
        // because the caller needs it later to pass the form's result back.
        opened[0] = started(type);
        return AppDriver.launch(type, opened[0]);
    }

    @Test
    public void aNoticeAndAVotePostedInAGroupChatReachItsMembers() throws Exception {
        Activity main = loginChat("zhangwei", "zw123456", "u1");
        ChatActivity chat = ChatTest.groupOfThree(main);
        Intent[] opened = new Intent[1];

        Activity add = form(chat, R.string.chat_menu_group_notice, AddNoticeActivity.class, opened);
        View root = add.getWindow().getDecorView();
        clickText(root, "发布");
        // The checks run in order, title first and then content, each with its own toast.
        assertEquals(string(R.string.input_notice_title), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.etTitle)).setText("本周六消防检查");
        clickText(root, "发布");
        assertEquals(string(R.string.notice_content_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.etContent)).setText("周六上午九点起逐层检查消防设施。");
        clickText(root, "发布");
        AppDriver.pumpUntil(add::isFinishing);
        // Once the form has finished, its result goes to the chat, which then shows the posted
        // notice.
        ChatTest.returnResult(chat, opened[0], add);
        AppDriver.pumpUntil(() -> screen(chat).contains("公告本周六消防检查"));

        Activity poll = form(chat, R.string.chat_menu_group_vote, AddVoteActivity.class, opened);
        root = poll.getWindow().getDecorView();
        ((EditText) poll.findViewById(R.id.et_title)).setText("聚餐去哪儿");
        LinearLayout options = poll.findViewById(R.id.ll_holder);
        ((EditText) options.getChildAt(0).findViewById(R.id.etContent)).setText("火锅");
        clickText(root, "发布");
        // With only one option filled in, posting is refused until a second one is given.
        assertEquals(string(R.string.min_choice_count_2), ShadowToast.getTextOfLatestToast());
        ((EditText) options.getChildAt(1).findViewById(R.id.etContent)).setText("烧烤");
        // This adds a third option row, reached below as child 2.
        clickText(root, "+ 添加选项");
        ((EditText) options.getChildAt(2).findViewById(R.id.etContent)).setText("自助餐");
        clickText(root, "发布");
        AppDriver.pumpUntil(poll::isFinishing);
        ChatTest.returnResult(chat, opened[0], poll);
        AppDriver.pumpUntil(() -> screen(chat).contains("投票聚餐去哪儿"));

        // The notice form's 历史公告: the group notices the user receives (his own and 陈静's seeded one too).
        add = form(chat, R.string.chat_menu_group_notice, AddNoticeActivity.class, opened);
        add.findViewById(R.id.ll_right).performClick();
        Activity history = AppDriver.follow();
        ListView received = history.findViewById(R.id.lv_notice);
        // Three received notices: the two just posted and one seeded from another member.
        AppDriver.pumpUntil(() -> received.getAdapter().getCount() == 3);
        assertTrue(ChatTest.rows(received).contains("本周六消防检查") && ChatTest.rows(received).contains("本月报销截止"));

        // Both are the user's own now, newest first; the vote has the three options.
        open(ownNotices(main, 4), 0);
        Activity vote = AppDriver.follow();
        AppDriver.pumpUntil(() -> screen(vote).contains("自助餐"));
        // No cap was set, so the vote is single choice, and none of the three members has voted.
        assertTrue(screen(vote).contains("聚餐去哪儿 (单选)") && screen(vote).contains("0人已投票/3人未投票"));
    }

    @Test
    public void aNoticeOrVoteWhoseGroupCannotBeLoadedSaysSoAndSendsNothing() throws Exception {
        loginChat("zhangwei", "zw123456", "u1");
        int notices = host.server.store().rows("imNotices").size();
        // The group was dissolved before the form loaded its members.
        Intent gone = new Intent(RuntimeEnvironment.getApplication(), AddNoticeActivity.class).putExtra("group_id", "gone");
        // The form is launched directly with a group id the server does not know.
        Activity add = AppDriver.launch(AddNoticeActivity.class, gone);
        AppDriver.pumpUntil(() -> string(R.string.load_data_failed).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) add.findViewById(R.id.etTitle)).setText("本周六消防检查");
        ((EditText) add.findViewById(R.id.etContent)).setText("周六上午九点起逐层检查消防设施。");
        // Clearing the load-failure toast means the next assertion can only pass on a toast raised
        // by the publish tap.
        ShadowToast.reset();
        clickText(add.getWindow().getDecorView(), "发布");
        assertEquals(string(R.string.load_data_failed), ShadowToast.getTextOfLatestToast());

        Activity poll = AppDriver.launch(AddVoteActivity.class, gone.setClass(add, AddVoteActivity.class));
        // Two toasts since the reset: the notice form's refusal and this form's load failure.
        AppDriver.pumpUntil(() -> ShadowToast.shownToastCount() == 2);
        ((EditText) poll.findViewById(R.id.et_title)).setText("聚餐去哪儿");
        LinearLayout options = poll.findViewById(R.id.ll_holder);
        ((EditText) options.getChildAt(0).findViewById(R.id.etContent)).setText("火锅");
        ((EditText) options.getChildAt(1).findViewById(R.id.etContent)).setText("烧烤");
        clickText(poll.getWindow().getDecorView(), "发布");
        // The third toast is the vote form's refusal to publish.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(string(R.string.load_data_failed), ShadowToast.getTextOfLatestToast());
        // The notice table has the same row count as before, so neither form wrote anything.
        assertEquals(notices, host.server.store().rows("imNotices").size());
    }
}
