/*
 * Drives the hotel notice screens from end to end under Robolectric, logging in as seeded users
 * and checking both what the screens show and the rows the server keeps. The static helpers form a
 * path the tests share. strip waits for the tool tab to settle, notices reaches the notice list
 * through it, and listShowing and open find and open a notice by its title. answer returns a
 * result to a screen's pending request. The tests rely on seeded data such as the safety notice
 * n1, which lina (user u2) has read, and the users lina and zhangwei.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.follow;
import static com.nordeno.hs.AppDriver.login;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.AppDriver.texts;
import static com.nordeno.hs.ui.AccountTest.row;
import static com.nordeno.hs.ui.AccountTest.tap;
import static com.nordeno.hs.ui.MaintenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.work.notice.NoticeActivity;
import com.nordeno.hs.ui.work.notice.NoticeAddActivity;
import com.nordeno.hs.ui.work.notice.NoticeDetailActivity;
import com.nordeno.hs.util.ToastUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Hotel notices (ui/work/notice): reading by tab, replying, publishing, deleting, who read. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    /**
     * Each test reaches the server through this rule, and host.server.store() is read and written
     * directly to set up data and to check what the app sent.
     */
    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /**
     * The tool tab's notice strip once it shows the newest notice. The tab logs in again when it opens and rewrites
     * the user's rights on another thread; the strip is used once that is done.
     */
    static View strip(Activity main) {
        // The listener is registered before the tab opens so its seen flag can catch the rights
        // being stored during the tab's second login. The finally block unregisters it even when a
        // wait fails, so it never receives events in later code.
        CompenTest.RightsStored rights = new CompenTest.RightsStored();
        org.greenrobot.eventbus.EventBus.getDefault().register(rights);
        try {
            View tool = AppDriver.open(main, R.id.tv_bottom_3, "ToolFragment");
            pumpUntil(() -> rights.seen);
            // The rights wait comes first, so the 更多 label checked here is the one shown after the
            // rights were rewritten.
            pumpUntil(() -> string(R.string.more).equals(((android.widget.TextView) tool.findViewById(R.id.tv_more)).getText().toString()));
            return tool;
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(rights);
        }
    }

    /**
     * The notices screen from the strip's 更多. After the tool tab's second login the strip is drawn again and,
     * until the notices come back (the newest shows), its 更多 opens the publish form: such a screen is closed and
     * 更多 tapped again.
     */
    static Activity notices(Activity main) throws ClassNotFoundException {
        View strip = strip(main);
        android.widget.TextView newest = strip.findViewById(R.id.tv_news);
        // At most three tries. A tap that lands on the publish form finishes that screen and taps
        // again, and on the third try whatever opened is returned, so a caller's cast or lookup
        // fails instead of the loop running forever.
        for (int tries = 1; ; tries++) {
            // The newest-notice text leaving the no-news placeholder shows the notices have come
            // back, and only then does 更多 open the notice list.
            pumpUntil(() -> !string(R.string.tool_no_news).equals(newest.getText().toString()));
            strip.findViewById(R.id.tv_more).performClick();
            Activity opened = follow();
            if (opened instanceof NoticeActivity || tries == 3) {
                return opened;
            }
            // The wrong screen is finished before the next tap so it does not stay on the stack.
            opened.finish();
        }
    }

    /** The notice list the screen shows (the page of the tab chosen, or the user's own notices) if it lists the title. */
    static ListView listShowing(Activity screen, String title) {
        androidx.viewpager.widget.ViewPager pages = screen.findViewById(R.id.vp_order);
        // A tabbed screen is searched only in the page of the current tab, and only if that page
        // exists yet. For example, current item 1 with two child pages gives child 1, while
        // current item 1 with one child page gives null. A screen without a pager, such as the
        // user's own notices, is searched from the window's root view.
        View page = pages == null ? screen.getWindow().getDecorView()
                : pages.getChildCount() > pages.getCurrentItem() ? pages.getChildAt(pages.getCurrentItem()) : null;
        ListView list = page == null ? null : page.findViewById(R.id.lv_notice);
        // Null means either that there is no list or that the title is not in it, so callers can
        // wait for a title to appear or vanish with a single null check.
        return TodoTest.rowOf(list, title) >= 0 ? list : null;
    }

    /** Opens the notice with this title from the list that shows it. */
    static NoticeDetailActivity open(Activity screen, String title) throws ClassNotFoundException {
        pumpUntil(() -> listShowing(screen, title) != null);
        // The list is looked up again because the wait above keeps no result.
        ListView list = listShowing(screen, title);
        AppDriver.clickItem(list, TodoTest.rowOf(list, title));
        NoticeDetailActivity detail = (NoticeDetailActivity) follow();
        // The detail screen counts as loaded once its title field has text.
        pumpUntil(() -> text(detail, R.id.tv_tit).length() > 0);
        return detail;
    }

    @Test
    public void noticesAreReadFromTheirTabsAndAReadOneMovesToTheReadTab() throws Exception {
        Activity notices = notices(login("lina", "ln123456"));
        // The canteen notice is unread for lina, and waiting for it means the two null checks
        // below run against a loaded list rather than an empty one.
        pumpUntil(() -> listShowing(notices, "员工餐厅菜单更新") != null);
        // lina is not among the people the boiler notice is for, and she read the safety notice.
        assertNull(listShowing(notices, "工程部设备检修安排"));
        assertNull(listShowing(notices, "关于春节期间加强安全检查的通知"));
        // Switching to the 已读 tab, where the notice she already read is listed.
        tap(notices, string(R.string.notice_read));
        pumpUntil(() -> listShowing(notices, "关于春节期间加强安全检查的通知") != null);

        tap(notices, string(R.string.notice_not_read));
        NoticeDetailActivity detail = open(notices, "员工餐厅菜单更新");
        // The info line starts with the author's name followed by three spaces.
        assertTrue(text(detail, R.id.tv_info).startsWith("陈静   "));
        assertEquals("自下周一起员工餐厅增加晚间简餐。", text(detail, R.id.tv_content));
        // Every user row counts as unread. With N users the line reads 0人已读/N人未读, because the
        // count was taken as the notice opened and before this read was recorded.
        int everyone = host.server.store().rows("users").size();
        // Counted as the notice opened: no one had read it.
        assertEquals("0人已读/" + everyone + "人未读", text(detail, R.id.tv_read));
        detail.finish();
        // Read now: the lists reload, and it is under 已读.
        pumpUntil(() -> listShowing(notices, "员工餐厅菜单更新") == null);
        tap(notices, string(R.string.notice_read));
        pumpUntil(() -> listShowing(notices, "员工餐厅菜单更新") != null);
    }

    @Test
    public void theNewestNoticeOpensFromTheStripAndTakesAReply() throws Exception {
        View strip = strip(login("lina", "ln123456"));
        android.widget.TextView newest = strip.findViewById(R.id.tv_news);
        // The strip shows the safety notice's title, the newest notice in the seed data.
        pumpUntil(() -> "关于春节期间加强安全检查的通知".equals(newest.getText().toString()));
        newest.performClick();
        NoticeDetailActivity detail = (NoticeDetailActivity) follow();
        pumpUntil(() -> text(detail, R.id.tv_tit).length() > 0);
        // With no replies, the reply header shows the temporary no-reply text instead of a count.
        assertEquals(string(R.string.temp_no_reply), text(detail, R.id.tv_reply));
        detail.findViewById(R.id.btn_send).performClick();
        // An empty message is refused with a hint toast before anything is sent.
        assertEquals(string(R.string.hint_input_reply), ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_msg)).setText("收到，今晚加强楼层巡查");
        detail.findViewById(R.id.btn_send).performClick();
        AccountTest.waitForToast(R.string.leave_success);
        // The reply block starts with the replier's name on its own line.
        assertTrue(texts(detail.findViewById(R.id.ll_reply)).startsWith("李娜\n"));
        // The server's reply row for lina's user id u2 points at notice n1, the safety notice.
        assertEquals("n1", row(host, "noticeReplies", "userId", "u2").get("noticeId").getAsString());

        // Opened again, the notice shows the reply the server keeps.
        Activity notices = notices(login("lina", "ln123456"));
        tap(notices, string(R.string.notice_read));
        NoticeDetailActivity again = open(notices, "关于春节期间加强安全检查的通知");
        pumpUntil(() -> texts(again.findViewById(R.id.ll_reply)).contains("收到，今晚加强楼层巡查"));
        // After one reply, the header shows the reply label followed by the count in the form " (
        // 1 )".
        assertEquals(string(R.string.reply_msg) + " ( 1 )", text(again, R.id.tv_reply));
    }

    /** Answers the request the screen made with this code, as the screen it asked for would. */
    static void answer(Activity screen, int requestCode, android.content.Intent result) {
        // The one-element array lets the lambda keep the request it saw. Each poll takes the next
        // request started for a result, so requests with other codes are used up and dropped along
        // the way.
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        pumpUntil(() -> (asked[0] = shadowOf(screen).getNextStartedActivityForResult()) != null
                && asked[0].requestCode == requestCode);
        // The caught intent is answered with RESULT_OK and the given data, which reaches the
        // screen's onActivityResult.
        shadowOf(screen).receiveResult(asked[0].intent, Activity.RESULT_OK, result);
    }

    @Test
    public void aNoticeIsPublishedWithACoverAnAttachmentForThePeoplePicked() throws Exception {
        // zhangwei is the author who may publish.
        Activity notices = notices(login("zhangwei", "zw123456"));
        tap(notices, string(R.string.notice_btn_add));
        NoticeAddActivity add = (NoticeAddActivity) follow();
        // Each tap fills one more field, and the toast names the first check still failing: title,
        // then content, then the check the cover clears, then receivers.
        add.findViewById(R.id.btn_ok).performClick();
        assertEquals(string(R.string.notice_input_can_not_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_title)).setText("十二月消防演练通知");
        add.findViewById(R.id.btn_ok).performClick();
        assertEquals(string(R.string.notice_book_input), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_content)).setText("本周五下午三点全员参加消防演练，请提前安排好工作。");
        // The counter shows 25 characters of the 2000 allowed, punctuation included.
        assertEquals("25/2000", text(add, R.id.tv_size));
        add.findViewById(R.id.btn_ok).performClick();
        assertEquals(string(R.string.notice_book_at_least), ShadowToast.getTextOfLatestToast());

        // The cover: picked, then cropped (the system's crop screen answers OK).
        MaintenTest.addPhoto(add, "drill.png", "确定(1/1)");
        // Request code 4 is answered OK with no data, as the crop screen would, which completes
        // the cover.
        answer(add, 4, null);
        add.findViewById(R.id.btn_ok).performClick();
        assertEquals(string(R.string.notice_no_person), ShadowToast.getTextOfLatestToast());

        // For 李娜, from the often contacts.
        tap(add, "接收人");
        Activity contacts = AccountTest.openForResult(add);
        ExpandableListView people = contacts.findViewById(R.id.elv_list);
        // The contacts load with three groups, and the first person in group 2 is picked.
        pumpUntil(() -> people.getExpandableListAdapter() != null && people.getExpandableListAdapter().getGroupCount() == 3);
        people.expandGroup(2);
        people.getExpandableListAdapter().getChildView(2, 0, false, null, people).findViewById(R.id.iv_pick).performClick();
        tap(contacts, string(R.string.ok));
        MaintenTest.pickedKept();
        AccountTest.returnResult(add, contacts);
        assertTrue(texts(add.findViewById(R.id.al_persons)).contains("李娜"));

        // A plan from the downloads, as an attachment.
        File plan = new File(ToastUtil.getDownloadDir() + "/1700000000000", "演练方案.txt");
        plan.getParentFile().mkdirs();
        Files.write(plan.toPath(), "集合点：员工停车场".getBytes(StandardCharsets.UTF_8));
        tap(add, "附件");
        Activity picker = AccountTest.openForResult(add);
        // The picker fills its list asynchronously, so the wait covers both the list existing and
        // the plan's row appearing.
        pumpUntil(() -> AppDriver.findFirst(picker.getWindow().getDecorView(), ListView.class) != null
                && TodoTest.rowOf(AppDriver.findFirst(picker.getWindow().getDecorView(), ListView.class), plan.getName()) >= 0);
        ListView files = AppDriver.findFirst(picker.getWindow().getDecorView(), ListView.class);
        AppDriver.clickItem(files, TodoTest.rowOf(files, plan.getName()));
        picker.findViewById(R.id.btnPick).performClick();
        AccountTest.returnResult(add, picker);
        assertTrue(texts(add.findViewById(R.id.al_files)).contains("演练方案.txt"));

        add.findViewById(R.id.btn_ok).performClick();
        AccountTest.waitForToast(R.string.issued_success);
        assertTrue(add.isFinishing());
        // The server stores titles in encoded form, so the lookup encodes the title the same way.
        JsonObject notice = row(host, "notices", "title", ToastUtil.encode("十二月消防演练通知"));
        // Only lina (u2) is a receiver, the attachment keeps its file name, and the cover was
        // uploaded under /files/.
        assertEquals("[\"u2\"]", notice.get("touserids").toString());
        assertEquals("[\"演练方案.txt\"]", notice.get("attachNames").toString());
        assertTrue(notice.get("coverUrl").getAsString().contains("/files/"));

        // 李娜 finds it unread, with its attachment.
        Activity hers = notices(login("lina", "ln123456"));
        NoticeDetailActivity detail = open(hers, "十二月消防演练通知");
        // The attachment label is shown only for a notice that has attachments.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_attach).getVisibility());
        assertTrue(texts(detail.findViewById(R.id.ll_attach)).contains("演练方案.txt"));
    }

    @Test
    public void theAuthorSeesWhoReadANoticeAndWhoDidNot() throws Exception {
        Activity notices = notices(login("zhangwei", "zw123456"));
        NoticeDetailActivity detail = open(notices, "关于春节期间加强安全检查的通知");
        // Tapping the read count opens the screen listing who read the notice.
        detail.findViewById(R.id.tv_read).performClick();
        Activity reads = follow();
        // 李娜 read it before, 张伟 as he opened it; everyone else has not.
        int others = host.server.store().rows("users").size() - 2;
        // The format placeholder is filled by hand so the expected text matches the button
        // exactly.
        String readTwo = AppDriver.string(R.string.notice_read_nums).replace("%1$s", "2");
        pumpUntil(() -> text(reads, R.id.btn_unread).equals(AppDriver.string(R.string.notice_unread_nums).replace("%1$s", String.valueOf(others)))
                && text(reads, R.id.btn_read).equals(readTwo));
        String read = texts(reads.findViewById(R.id.lv_result));
        assertTrue(read, read.contains("李娜") && read.contains("张伟"));
        // The unread button switches the same result list to the people who have not read it.
        reads.findViewById(R.id.btn_unread).performClick();
        ListView unread = reads.findViewById(R.id.lv_result);
        assertTrue(TodoTest.rowOf(unread, "赵磊") >= 0);
        assertEquals(-1, TodoTest.rowOf(unread, "李娜"));
    }

    @Test
    public void theAuthorDeletesANoticeFromTheirOwn() throws Exception {
        Activity notices = notices(login("zhangwei", "zw123456"));
        // The top-right button opens the list of the user's own notices.
        notices.findViewById(R.id.ll_right).performClick();
        Activity mine = follow();
        NoticeDetailActivity detail = open(mine, "关于春节期间加强安全检查的通知");
        // For the author, the detail's top-right action reads delete.
        assertEquals(string(R.string.msg_delete), text(detail, R.id.tv_right));
        detail.findViewById(R.id.ll_right).performClick();
        // Deleting asks for confirmation, and the dialog's OK button confirms it.
        AppDriver.dialogView(R.id.btnOk).performClick();
        AccountTest.waitForToast(R.string.del_success);
        assertTrue(detail.isFinishing());
        // The row is gone from the server, not just hidden.
        assertNull(row(host, "notices", "id", "n1"));
        // The author's own list reloads without the deleted notice.
        pumpUntil(() -> listShowing(mine, "关于春节期间加强安全检查的通知") == null);
    }
}
