/*
 * Drives the inspection tool end to end under Robolectric, against the fake server that the rule
 * below holds. It covers the open-round list, a round's detail with its tabs, a region's result
 * form with a photo, replies, and the finished-round list with its day filter. The helpers turn
 * screen state into plain strings, such as round titles or one line per region or reply, so that
 * each test can compare whole lists in order. A test calls openRounds first, then openRound on a
 * title, then taps tabs by label through tapNextFrame. Writes are checked directly in the server
 * store through host.server.store().
 */
package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.follow;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 巡检 (tool entry 11): open rounds, inspecting their regions with photos, replies, finished rounds and their filter. */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest {

    /**
     * Gives each test method its own fake server and store, so the inspectionRegions and
     * inspectionMsgs rows that the tests read start from the same data every time.
     */
    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /** The titles of the rounds a list shows. */
    static List<String> rounds(Activity screen) {
        // A round's title is the first line of its row in lv_todo, so the returned list keeps the
        // order the screen shows.
        return RoomSteps.firstLines((ListView) screen.findViewById(R.id.lv_todo));
    }

    static Activity openRounds() throws Exception {
        // Opens the tool from the grid and passes rounds as the probe; the 2 matches the two open
        // rounds that the first test asserts right after this call.
        return WorkSteps.openTool(R.string.tool_inspection, InspectionTest::rounds, 2);
    }

    /** Opens a round from a list and waits for its regions. */
    static Activity openRound(Activity list, String round) throws Exception {
        RoomSteps.tapRow(list.findViewById(R.id.lv_todo), round);
        // follow() takes the activity that the row tap started; the regions arrive later, and
        // items() would return an empty list without this wait.
        Activity detail = follow();
        pumpUntil(() -> ((ViewGroup) detail.findViewById(R.id.llHolder)).getChildCount() > 0);
        return detail;
    }

    /** The regions or replies the round's tab shows, one line each. */
    static List<String> items(Activity detail) {
        ViewGroup holder = detail.findViewById(R.id.llHolder);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < holder.getChildCount(); i++) {
            // Each child's texts are flattened: trimmed, with newlines turned into spaces, so a
            // region reads "name status inspector …", which firstWords can cut.
            out.add(AppDriver.texts(holder.getChildAt(i)).trim().replace('\n', ' '));
        }
        return out;
    }

    static void tapNextFrame(Activity screen, String label) {
        // The always-true condition ends pumpUntil after its first check, so the tap runs only
        // after whatever that call does to the looper first.
        pumpUntil(() -> true);
        RoomSteps.tap(screen, label);
    }

    @Test
    public void anOpenRoundShowsItsRegionsByTabAndItsReplies() throws Exception {
        Activity list = openRounds();
        // The starting store has exactly these two open rounds, in this order.
        assertEquals(Arrays.asList("客房楼层日常巡检", "配电房巡检"), rounds(list));
        Activity round = openRound(list, "客房楼层日常巡检");
        String head = AppDriver.texts(round.findViewById(R.id.tvName).getRootView());
        assertTrue(head, head.contains("客房楼层日常巡检\n执行时间: "));
        assertTrue(head, head.contains("任务编号: XJ-20241201\n检查7至10层"));
        // Cutting to three words keeps name, status and inspector and drops any trailing
        // description; regions not yet inspected show only their name.
        assertEquals(Arrays.asList("7层公共区域 已巡检 赵磊", "8层公共区域 异常 张伟", "9层公共区域", "10层公共区域"),
                firstWords(items(round), 3));

        // The mine tab keeps only the logged-in user's region, and the problem tab keeps the
        // abnormal one, which here is the same row.
        tapNextFrame(round, string(R.string.task_mine));
        assertEquals(Arrays.asList("8层公共区域 异常 张伟"), firstWords(items(round), 3));
        tapNextFrame(round, string(R.string.problem));
        assertEquals(Arrays.asList("8层公共区域 异常 张伟"), firstWords(items(round), 3));
        // On the reply tab the holder lists replies instead of regions, and the reply input row
        // becomes visible.
        tapNextFrame(round, string(R.string.task_reply));
        assertTrue(items(round).get(0).startsWith("赵磊 "));
        assertTrue(round.findViewById(R.id.llReply).isShown());

        // 赵磊, the engineer, has his own rounds, and the region he inspected under 我的.
        Activity his = AppDriver.openEntry(AppDriver.login("zhaolei", "zl123456"), R.id.grid_view, R.string.tool_inspection);
        // A second login sees its own two rounds, one of them shared with the first user.
        pumpUntil(() -> rounds(his).size() == 2);
        assertEquals(Arrays.asList("空调机房巡检", "客房楼层日常巡检"), rounds(his));
        Activity mine = openRound(his, "客房楼层日常巡检");
        tapNextFrame(mine, string(R.string.task_mine));
        assertEquals(Arrays.asList("7层公共区域 已巡检 赵磊"), firstWords(items(mine), 3));
    }

    /** The first words of each line. */
    static List<String> firstWords(List<String> lines, int count) {
        List<String> out = new ArrayList<>();
        for (String line : lines) {
            // The split is on runs of spaces, and Math.min keeps subList in range for short lines:
            // "9层公共区域" splits into one word, so subList(0, 1) is used even though count is 3.
            String[] words = line.split(" +");
            out.add(String.join(" ", Arrays.asList(words).subList(0, Math.min(count, words.length))));
        }
        return out;
    }

    @Test
    public void aRegionFoundFaultyIsRecordedWithAPhoto() throws Exception {
        Activity round = openRound(openRounds(), "客房楼层日常巡检");
        tapNextFrame(round, "9层公共区域");
        Activity region = follow();
        assertEquals("9层公共区域", RoomSteps.text(region, R.id.tv_title));
        assertEquals("张伟", RoomSteps.text(region, R.id.tv_name));

        // The result menu is a popup whose options appear later, so the test waits for the
        // abnormal option before tapping it.
        RoomSteps.tap(region, "巡检结果");
        View menu = RoomSteps.latestPopup().getContentView();
        pumpUntil(() -> RoomSteps.labelled(menu, string(R.string.result_exp)) != null);
        RoomSteps.tap(menu, string(R.string.result_exp));
        assertEquals(string(R.string.result_exp), RoomSteps.text(region, R.id.tv_yet));
        tapNextFrame(region, "提交");
        // Submitting an abnormal result with neither a description nor a photo is refused with the
        // fxxc toast, and the form stays open.
        assertEquals(string(R.string.fxxc), ShadowToast.getTextOfLatestToast());

        ((EditText) region.findViewById(R.id.tv_desc)).setText("9层消防门闭门器损坏");
        // The picker lists the photos of the album folder this screen names (a photo the camera took earlier).
        File album = new File(Environment.getExternalStorageDirectory(), string(R.string.take_photo_dir));
        // mkdirs comes first because Files.copy does not create parent folders; REPLACE_EXISTING
        // keeps a second run from failing on the existing file.
        album.mkdirs();
        Files.copy(Paths.get("src/main/res/drawable/ic_over.png"), new File(album, "door.png").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        CheckTaskTest.pickPhoto(region, R.id.snpl_moment_add_photos);
        // The counter reads picked photos over the limit of 9.
        assertEquals("1/9", RoomSteps.text(region, R.id.tv_img_size));
        tapNextFrame(region, "提交");
        pumpUntil(region::isFinishing);
        assertEquals(string(R.string.message_9819), ShadowToast.getTextOfLatestToast());
        // Region r3's status in the store becomes "2", the value that the list then shows as 异常.
        assertEquals("2", host.server.store().get("inspectionRegions", "r3", "status"));

        // The round reloads its regions after the form closes; index 2 is the third region in list
        // order.
        pumpUntil(() -> items(round).get(2).startsWith("9层公共区域 异常 张伟"));
        assertTrue(items(round).get(2).endsWith("9层消防门闭门器损坏"));

        // Recorded, the region opens read-only with its photo.
        tapNextFrame(round, "9层公共区域");
        Activity recorded = follow();
        pumpUntil(() -> "9层消防门闭门器损坏".equals(RoomSteps.text(recorded, R.id.tv_desc)));
        // Once recorded, the description is disabled, the submit button is hidden, and the one
        // photo is still shown.
        assertFalse(recorded.findViewById(R.id.tv_desc).isEnabled());
        assertFalse(recorded.findViewById(R.id.btn_commit).isShown());
        assertEquals(1, ((BGASortableNinePhotoLayout) recorded.findViewById(R.id.snpl_moment_add_photos)).getItemCount());
    }

    @Test
    public void aReplyIsSentToTheRound() throws Exception {
        Activity round = openRound(openRounds(), "客房楼层日常巡检");
        tapNextFrame(round, string(R.string.task_reply));
        // An empty message is refused with the input_reply toast.
        round.findViewById(R.id.btnSend).performClick();
        assertEquals(string(R.string.input_reply), ShadowToast.getTextOfLatestToast());

        ((EditText) round.findViewById(R.id.etMsg)).setText("9层已巡检完毕");
        round.findViewById(R.id.btnSend).performClick();
        pumpUntil(() -> string(R.string.message_9992).equals(ShadowToast.getTextOfLatestToast()));
        // The reply is appended after the one reply that was already there, and the store then
        // holds two message rows.
        assertEquals(2, items(round).size());
        assertTrue(items(round).get(1).startsWith("张伟 "));
        assertTrue(items(round).get(1).endsWith("9层已巡检完毕"));
        assertEquals(2, host.server.store().rows("inspectionMsgs").size());
    }

    @Test
    public void aRoundWhoseLastRegionIsInspectedIsListedAsFinished() throws Exception {
        Activity list = openRounds();
        Activity round = openRound(list, "配电房巡检");
        // A round for one inspector has no 我的任务 and no 任务回复 tab.
        assertEquals("全部任务\n异常\n", AppDriver.texts(round.findViewById(R.id.linearLayout)));
        tapNextFrame(round, "高压配电柜");
        Activity region = follow();
        // The region is submitted with its form as it opens; that inspects the round's last open
        // region.
        tapNextFrame(region, "提交");
        pumpUntil(region::isFinishing);
        // Finishing the round returns to the list, which reloads without this round.
        round.finish();
        pumpUntil(() -> rounds(list).equals(Arrays.asList("客房楼层日常巡检")));

        // ll_right on the open list opens the finished list, where this round now sits between the
        // two finished ones, in the server's order.
        list.findViewById(R.id.ll_right).performClick();
        Activity done = follow();
        pumpUntil(() -> rounds(done).equals(Arrays.asList("消防设施巡检", "配电房巡检", "泳池设备巡检")));
    }

    @Test
    public void aFinishedRoundOpensReadOnlyAndTheFinishedRoundsAreFilteredByDay() throws Exception {
        Activity list = openRounds();
        list.findViewById(R.id.ll_right).performClick();
        Activity done = follow();
        // Before any change, the store has two finished rounds.
        pumpUntil(() -> rounds(done).equals(Arrays.asList("消防设施巡检", "泳池设备巡检")));
        Activity round = openRound(done, "泳池设备巡检");
        // The finished list opens a round with key_bool set to true; the detail uses it to show
        // the round read-only.
        assertTrue(round.getIntent().getBooleanExtra("key_bool", false));
        // The second region line reads name, handled-problem label and note, and is compared
        // whole.
        assertEquals("过滤器 " + string(R.string.problem_handled) + " 滤网已更换", items(round).get(1));
        round.finish();

        done.findViewById(R.id.ll_right).performClick();
        Activity filter = follow();
        // The begin and end dates are both set to today, and only one finished round falls in that
        // day.
        WorkSteps.pickToday(filter.findViewById(R.id.tv_inspection_date_begin));
        WorkSteps.pickToday(filter.findViewById(R.id.tv_inspection_date_end));
        RoomSteps.tapNextFrame(filter.findViewById(R.id.btn_reception));
        pumpUntil(() -> rounds(done).equals(Arrays.asList("消防设施巡检")));

        done.findViewById(R.id.ll_right).performClick();
        // btn_reject on the filter screen clears the filter, and both finished rounds come back.
        RoomSteps.tapNextFrame(follow().findViewById(R.id.btn_reject));
        pumpUntil(() -> rounds(done).size() == 2);
    }
}
