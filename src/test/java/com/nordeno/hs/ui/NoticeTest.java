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
import com.nordeno.hs.ui.work.notice.NoticeAddActivity;
import com.nordeno.hs.ui.work.notice.NoticeDetailActivity;
import com.nordeno.hs.util.ToastUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Hotel notices (ui/work/notice): reading by tab, replying, publishing, deleting, who read. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /** The tool tab's notice strip once it shows the newest notice. */
    static View strip(Activity main) {
        View tool = AppDriver.open(main, R.id.tv_bottom_3, "ToolFragment");
        pumpUntil(() -> string(R.string.more).equals(((android.widget.TextView) tool.findViewById(R.id.tv_more)).getText().toString()));
        return tool;
    }

    /** The notices screen, from the strip's 更多. */
    static Activity notices(Activity main) throws ClassNotFoundException {
        strip(main).findViewById(R.id.tv_more).performClick();
        return follow();
    }

    /** The notice list the screen shows (the page of the tab chosen, or the user's own notices) if it lists the title. */
    static ListView listShowing(Activity screen, String title) {
        androidx.viewpager.widget.ViewPager pages = screen.findViewById(R.id.vp_order);
        View page = pages == null ? screen.getWindow().getDecorView()
                : pages.getChildCount() > pages.getCurrentItem() ? pages.getChildAt(pages.getCurrentItem()) : null;
        ListView list = page == null ? null : page.findViewById(R.id.lv_notice);
        return TodoTest.rowOf(list, title) >= 0 ? list : null;
    }

    /** Opens the notice with this title from the list that shows it. */
    static NoticeDetailActivity open(Activity screen, String title) throws ClassNotFoundException {
        pumpUntil(() -> listShowing(screen, title) != null);
        ListView list = listShowing(screen, title);
        AppDriver.clickItem(list, TodoTest.rowOf(list, title));
        NoticeDetailActivity detail = (NoticeDetailActivity) follow();
        pumpUntil(() -> text(detail, R.id.tv_tit).length() > 0);
        return detail;
    }

    @Test
    public void noticesAreReadFromTheirTabsAndAReadOneMovesToTheReadTab() throws Exception {
        Activity notices = notices(login("lina", "ln123456"));
        pumpUntil(() -> listShowing(notices, "员工餐厅菜单更新") != null);
        // lina is not among the people the boiler notice is for, and she read the safety notice.
        assertNull(listShowing(notices, "工程部设备检修安排"));
        assertNull(listShowing(notices, "关于春节期间加强安全检查的通知"));
        tap(notices, string(R.string.notice_read));
        pumpUntil(() -> listShowing(notices, "关于春节期间加强安全检查的通知") != null);

        tap(notices, string(R.string.notice_not_read));
        NoticeDetailActivity detail = open(notices, "员工餐厅菜单更新");
        assertTrue(text(detail, R.id.tv_info).startsWith("陈静   "));
        assertEquals("自下周一起员工餐厅增加晚间简餐。", text(detail, R.id.tv_content));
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
        assertEquals("关于春节期间加强安全检查的通知", ((android.widget.TextView) strip.findViewById(R.id.tv_news)).getText().toString());
        strip.findViewById(R.id.tv_news).performClick();
        NoticeDetailActivity detail = (NoticeDetailActivity) follow();
        pumpUntil(() -> text(detail, R.id.tv_tit).length() > 0);
        assertEquals(string(R.string.temp_no_reply), text(detail, R.id.tv_reply));
        detail.findViewById(R.id.btn_send).performClick();
        assertEquals(string(R.string.hint_input_reply), ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_msg)).setText("收到，今晚加强楼层巡查");
        detail.findViewById(R.id.btn_send).performClick();
        AccountTest.waitForToast(R.string.leave_success);
        assertTrue(texts(detail.findViewById(R.id.ll_reply)).startsWith("李娜\n"));
        assertEquals("n1", row(host, "noticeReplies", "userId", "u2").get("noticeId").getAsString());

        // Opened again, the notice shows the reply the server keeps.
        Activity notices = notices(login("lina", "ln123456"));
        tap(notices, string(R.string.notice_read));
        NoticeDetailActivity again = open(notices, "关于春节期间加强安全检查的通知");
        pumpUntil(() -> texts(again.findViewById(R.id.ll_reply)).contains("收到，今晚加强楼层巡查"));
        assertEquals(string(R.string.reply_msg) + " ( 1 )", text(again, R.id.tv_reply));
    }
}
