/*
 * Robolectric tests of the VIP list, a guest's profile, the add-trace form it opens, and the VIP
 * filter. Expected rows are built from the current time, using day headers and dates offset by
 * whole days, and matched against guests seeded in the host. Plain screen starts are followed with
 * AppDriver.follow. The filter is opened and answered through RoomSteps.followForResult and
 * returnResult, and it keeps its choices between openings. Debounced buttons are tapped through
 * tapNextFrame, which lets the looper run one pass first.
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.util.DateUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** 贵宾动态 (tool entry 16): VIP guests by arrival day, their filter, a guest's profile and trace items. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    static String day(int offset) {
        // The offset in days is multiplied by 86_400_000 ms. The long literal makes the product
        // long, so -3 gives exactly three days back with no int overflow. Headers use the 年月日
        // form.
        return DateUtil.formatDate(System.currentTimeMillis() + offset * 86_400_000L, "yyyy年MM月dd日");
    }

    static String date(int offset) {
        // The slash form used inside list rows and in the form's date fields.
        return DateUtil.formatDate(System.currentTimeMillis() + offset * 86_400_000L, "yyyy/MM/dd");
    }

    static List<String> rows(Activity screen) {
        return WorkSteps.rows((RecyclerView) screen.findViewById(R.id.recycler_view));
    }

    static Activity openVips() throws Exception {
        // The 10 is five day headers plus five guests, as the first test shows.
        return WorkSteps.openTool(R.string.tool_vip, VipTest::rows, 10);
    }

    /** Taps a debounced button (one tap a frame). */
    static void tapNextFrame(Activity screen, String label) {
        // The always-true wait lets one frame pass, so the debounced button accepts the next tap.
        pumpUntil(() -> true);
        RoomSteps.tap(screen, label);
    }

    static void submit(Activity add) {
        tapNextFrame(add, "提交");
    }

    /** Taps a tile of the filter once its grid shows it. */
    static void tapTile(Activity filter, String tile) {
        // Filter tiles load from the host asynchronously, so the tap waits until the tile exists.
        pumpUntil(() -> RoomSteps.labelled(filter.getWindow().getDecorView(), tile) != null);
        RoomSteps.tap(filter, tile);
    }

    @Test
    public void vipGuestsAreListedByArrivalDay() throws Exception {
        Activity vips = openVips();
        assertEquals(string(R.string.vip_dt), RoomSteps.text(vips, R.id.tv_title));
        // There is one header for each arrival day, from three days back to tomorrow, each
        // followed by its guest. The guest due tomorrow has no room yet, which leaves two spaces
        // in that row.
        assertEquals(Arrays.asList(
                day(-3), "李明 I 白金卡 1808 豪华大床房 抵店：" + date(-3) + " 离店：" + date(0),
                day(-2), "王海涛 I 钻石卡 1006 行政套房 抵店：" + date(-2) + " 离店：" + date(2),
                day(-1), "黄丽 I 金卡 1003 豪华大床房 抵店：" + date(-1) + " 离店：" + date(3),
                day(0), "高志强 R 金卡 0702 豪华大床房 抵店：" + date(0) + " 离店：" + date(2),
                day(1), "吴晓梅 R 白金卡  豪华双床房 抵店：" + date(1) + " 离店：" + date(3)), rows(vips));
    }

    @Test
    public void aGuestsProfileShowsTheStayTheNotesAndTheTraceItems() throws Exception {
        Activity vips = openVips();
        WorkSteps.tapRow(vips.findViewById(R.id.recycler_view), "黄丽", 0);
        Activity guest = AppDriver.follow();
        // The profile receives the guest's id as the "id" extra.
        assertEquals("vg1", guest.getIntent().getStringExtra("id"));
        RecyclerView traces = guest.findViewById(R.id.recycler_view);
        // The profile text is read only after both trace items have loaded.
        pumpUntil(() -> WorkSteps.rows(traces).size() == 2);
        String profile = AppDriver.texts(guest.findViewById(R.id.v_guest_detail_name).getRootView());
        // The stay began yesterday and the profile shows it as yyyy-MM-dd, not in the list's slash
        // form.
        String stay = DateUtil.formatDate(System.currentTimeMillis() - 86_400_000L, "yyyy-MM-dd");
        assertTrue(profile, profile.contains("黄丽\n金卡\nLi Huang\n抵店时间：" + stay + "\n"));
        assertTrue(profile, profile.contains("档案号\nP20190312\n预订号\nR8801003\n电话\n13611111003\n语言\n中文\n"));
        assertTrue(profile, profile.contains("房号\n1003\n前台\n收银\n管家\n需要加床\n"));
        assertEquals(Arrays.asList(date(0) + " 未安排 水果篮 部门： 客房部 人数： 1 备注： 每日更换水果",
                date(1) + " 未安排 生日蛋糕 部门： 餐饮部 人数： 1 备注： 生日惊喜"), WorkSteps.rows(traces));

        // Each tab in the notes row swaps the text in the content area below it.
        tapNextFrame(guest, "收银");
        assertEquals("公司挂账", RoomSteps.text(guest, R.id.v_guest_detail_content));
        tapNextFrame(guest, "管家");
        assertEquals("每日更换鲜花", RoomSteps.text(guest, R.id.v_guest_detail_content));
    }

    @Test
    public void aTraceItemAddedToTheGuestIsListedWithTheirOthers() throws Exception {
        Activity vips = openVips();
        WorkSteps.tapRow(vips.findViewById(R.id.recycler_view), "黄丽", 0);
        Activity guest = AppDriver.follow();
        RecyclerView traces = guest.findViewById(R.id.recycler_view);
        pumpUntil(() -> WorkSteps.rows(traces).size() == 2);
        tapNextFrame(guest, "添加跟进");
        Activity add = AppDriver.follow();
        // The form receives the stay's account number as "accno" and waits for the host's answer
        // before any submit.
        assertEquals("A1003", add.getIntent().getStringExtra("accno"));
        pumpUntil(AppDriver::answered);

        submit(add);
        // Each submit reports the first missing field, in this order: date, department, content,
        // number, remark.
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        // 黄丽 stays from yesterday to three days on: a begin four days on is refused and holds no end back.
        WorkSteps.pickDay(add.findViewById(R.id.tv_date_begin), 4);
        assertEquals(string(R.string.now_date_unavailable), ShadowToast.getTextOfLatestToast());
        // The end can still be set to today, and then the begin is set to today as well.
        WorkSteps.pickToday(add.findViewById(R.id.tv_date_end));
        assertEquals(date(0), RoomSteps.text(add, R.id.tv_date_end));
        WorkSteps.pickToday(add.findViewById(R.id.tv_date_begin));
        submit(add);
        assertEquals("请选择部门", ShadowToast.getTextOfLatestToast());
        RoomSteps.tapNextFrame(add.findViewById(R.id.tv_selectsection));
        WorkSteps.pickOption("客房部");
        submit(add);
        assertEquals("请选择内容", ShadowToast.getTextOfLatestToast());
        RoomSteps.tapNextFrame(add.findViewById(R.id.tv_content));
        WorkSteps.pickOption("鲜花");
        assertEquals("鲜花", RoomSteps.text(add, R.id.tv_content));
        // Another department and content, each turned to and cancelled, are not taken.
        RoomSteps.tapNextFrame(add.findViewById(R.id.tv_selectsection));
        // turnOption moves the wheel to another option and cancels, so the department and the
        // content stay as they were.
        WorkSteps.turnOption("餐饮部", R.id.tv_cancel);
        RoomSteps.tapNextFrame(add.findViewById(R.id.tv_content));
        WorkSteps.turnOption("水果篮", R.id.tv_cancel);
        assertEquals("鲜花", RoomSteps.text(add, R.id.tv_content));
        submit(add);
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_numbe)).setText("3");
        submit(add);
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_remark)).setText("床头摆放玫瑰");
        submit(add);

        // The last submit finishes the form with a success toast. Back on the profile, the trace
        // list reloads to three rows, and the new item is among them.
        pumpUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        AppDriver.returnTo(guest);
        pumpUntil(() -> WorkSteps.rows(traces).size() == 3);
        assertTrue(WorkSteps.rows(traces).contains(date(0) + " 未安排 鲜花 部门： 客房部 人数： 3 备注： 床头摆放玫瑰"));
    }

    @Test
    public void theFilterKeepsTheChosenLevelsAndStatuses() throws Exception {
        Activity vips = openVips();
        vips.findViewById(R.id.ll_right).performClick();
        Activity filter = RoomSteps.followForResult(vips);
        RoomSteps.tap(filter, "贵宾等级");
        // The level tab reuses the gvBuildings grid, with 全部 as its first tile.
        pumpUntil(() -> RoomSteps.rows(filter.findViewById(R.id.gvBuildings)).size() == 4);
        assertEquals(Arrays.asList("全部\n", "金卡\n", "白金卡\n", "钻石卡\n"), RoomSteps.rows(filter.findViewById(R.id.gvBuildings)));
        // Gold and diamond cards with status 在店 give four rows: two day headers, each with one
        // guest, at indexes 1 and 3.
        tapTile(filter, "金卡");
        tapTile(filter, "钻石卡");
        RoomSteps.tap(filter, "状态");
        tapTile(filter, "在店");
        RoomSteps.tap(filter, string(R.string.confirm));
        RoomSteps.returnResult(vips, filter);
        pumpUntil(() -> rows(vips).size() == 4);
        assertEquals("王海涛", rows(vips).get(1).split(" ")[0]);
        assertEquals("黄丽", rows(vips).get(3).split(" ")[0]);

        // Reopened, the filter shows what was chosen; the 预抵 status alone lists the guests still to come.
        vips.findViewById(R.id.ll_right).performClick();
        Activity again = RoomSteps.followForResult(vips);
        // 在店 is unchosen and 预抵 chosen while both levels stay. Only the gold guest arriving today
        // is left, under one header.
        tapTile(again, "在店");
        tapTile(again, "预抵");
        RoomSteps.tap(again, string(R.string.confirm));
        RoomSteps.returnResult(vips, again);
        pumpUntil(() -> rows(vips).size() == 2);
        assertEquals("高志强", rows(vips).get(1).split(" ")[0]);

        // No 钻石卡 guest is still to come: the list empties and says so.
        vips.findViewById(R.id.ll_right).performClick();
        Activity none = RoomSteps.followForResult(vips);
        // Unchoosing gold leaves diamond with 预抵, which matches nobody, so the empty-list text
        // shows.
        tapTile(none, "金卡");
        RoomSteps.tap(none, string(R.string.confirm));
        RoomSteps.returnResult(vips, none);
        pumpUntil(() -> rows(vips).isEmpty());
        assertTrue(AppDriver.texts(vips.getWindow().getDecorView()).contains(string(R.string.empty_vip_data)));
    }
}
