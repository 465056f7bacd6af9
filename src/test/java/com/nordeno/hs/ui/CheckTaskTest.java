package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.findFirst;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.todo.TodoDetailActivity;
import com.nordeno.hs.ui.work.check.CheckActivity;
import com.nordeno.hs.ui.work.check.CheckDetailActivity;
import com.nordeno.hs.ui.work.check.CheckIndexActivity;
import com.nordeno.hs.ui.work.check.CleanDetailActivity;
import com.nordeno.hs.ui.work.check.CleanIndexActivity;
import com.nordeno.hs.ui.work.check.CleanRejectActivity;
import com.nordeno.hs.ui.work.check.CleanRejectDetailActivity;
import com.nordeno.hs.ui.work.check.CleanRoomActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

/** Room check (to-do type 01), cleaning (02) and cleaning audit (06) tasks, from the to-do list. */
@RunWith(RobolectricTestRunner.class)
public class CheckTaskTest {

    /**
     * The tests read host.server.store() to check the room fields (stewardStatus, cleanStatus)
     * that a submitted task changed on the server side.
     */
    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /** The device plays any sound file for three seconds. */
    @Before
    public void speaker() {
        // Every data source given to a MediaPlayer reports a 3000 ms duration. assertPlays relies
        // on this: the playback animation must still run after 2000 ms and must stop once the 3000
        // ms have passed.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** The position of the row of an adapter view whose texts hold the text, or -1. */
    static int rowWith(AdapterView<?> list, String text) {
        // The adapter is null until the screen binds its data. Returning -1 here lets the
        // pumpUntil polls that call this keep waiting instead of failing with a null pointer.
        if (list.getAdapter() == null) {
            return -1;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row view is built fresh with a null convertView, so rows that are off screen
            // are searched too. Matching is a substring test on the row's joined texts, and the
            // first match wins. For example, "1101熨斗" matches a row whose texts contain that
            // string anywhere.
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    static Activity main;

    /** Logs in, taps the to-do row with this text and returns the task's detail screen once it shows the task. */
    static TodoDetailActivity openTask(String account, String password, String row) throws Exception {
        main = AppDriver.login(account, password);
        ListView list = todoList();
        // Waits for the row to appear, then looks its position up again for the click rather than
        // reusing a value from inside the lambda.
        pumpUntil(() -> rowWith(list, row) >= 0);
        AppDriver.clickItem(list, rowWith(list, row));
        // The cast fails the test if the tapped row opens anything but the to-do detail screen.
        TodoDetailActivity detail = (TodoDetailActivity) AppDriver.follow();
        // tv_detail only gets text once the task has loaded, so the caller receives a screen that
        // is ready for accept.
        pumpUntil(() -> ((TextView) detail.findViewById(R.id.tv_detail)).length() > 0);
        return detail;
    }

    static ListView todoList() {
        // The list is looked up again on each call. After a task is submitted and the app returns
        // home, the current list is read, not a stale reference.
        return AppDriver.page(main, "TodoListFragment").findViewById(R.id.lv_todo);
    }

    /** Taps the detail's accept / go-on button. */
    static Activity accept(TodoDetailActivity detail) throws Exception {
        // The screen this starts depends on the task's type and state. In these tests it is
        // CheckActivity, CleanRoomActivity, CleanDetailActivity, or CheckIndexActivity directly
        // for a task that was already accepted.
        detail.findViewById(R.id.btn_reception).performClick();
        return AppDriver.follow();
    }

    /** Taps a cell of a task's grid once its cells are bound, and returns the screen it opens. */
    static Activity step(Activity index, int grid, int cell) throws Exception {
        GridView cells = index.findViewById(grid);
        // Waiting only for the child count is not enough. A cell can exist before its click
        // listener is set, and clicking it then would start nothing, so the follow call would
        // fail.
        pumpUntil(() -> cells.getChildCount() > cell && cells.getChildAt(cell).hasOnClickListeners());
        cells.getChildAt(cell).performClick();
        return AppDriver.follow();
    }

    /** Whether the grid cell shows its "recorded" mark. */
    static boolean marked(Activity index, int grid, int cell) {
        // The card overlay inside a cell is VISIBLE once the step holds a record. After a record
        // is deleted, the dropped-damage test expects INVISIBLE.
        return ((ViewGroup) index.findViewById(grid)).getChildAt(cell).findViewById(R.id.card).getVisibility() == View.VISIBLE;
    }

    /**
     * Taps the photo grid's add tile and picks a photo (one the camera took earlier) with the photo picker it opens,
     * which hands it back.
     */
    static void pickPhoto(Activity screen, int grid) throws Exception {
        // Puts the app's own drawable into sstc/photo on external storage so that the picker has
        // an image to list. REPLACE_EXISTING lets a second call in the same run overwrite room.png
        // instead of throwing.
        File photos = new File(Environment.getExternalStorageDirectory(), "sstc/photo");
        photos.mkdirs();
        Files.copy(Paths.get("src/main/res/drawable/ic_over.png"), new File(photos, "room.png").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        ViewGroup tiles = screen.findViewById(grid);
        pumpUntil(() -> tiles.getChildCount() > 0);
        // The add tile is the last child of the photo grid, after any photos already picked.
        tiles.getChildAt(tiles.getChildCount() - 1).performClick();
        // The tap only records a start-for-result in the shadow. The test then instantiates the
        // picker itself from the class name in that intent.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Activity picker = AppDriver.launch(
                Class.forName(pick.intent.getComponent().getClassName()).asSubclass(Activity.class), pick.intent);
        // Takes the picker's start off what AppDriver reports as started. Later nextStarted or
        // follow calls, such as the one in backHome, then see only screens the app starts
        // afterwards.
        AppDriver.nextStarted();
        // Taps position 1 of the picker's grid, the entry this helper picks as the copied photo.
        AppDriver.clickItem(findFirst(picker.getWindow().getDecorView(), GridView.class), 1);
        // A prefix match on the confirm button, so the total shown after the slash does not
        // matter.
        textView(picker.getWindow().getDecorView(), "确定(1/").performClick();
        // Hands the picker's result code and intent back to the record screen's onActivityResult
        // under the original request. Without this, the photo never reaches the screen.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The first TextView (button included) under the view whose text starts with this text. */
    static TextView textView(View view, String text) {
        // A prefix test, so "完成" also finds a label with more text after it. The caller gets the
        // first such view in the traversal AppDriver.textWhere uses.
        return AppDriver.textWhere(view, shown -> shown.startsWith(text));
    }

    /** Holds the record button for a few seconds; the recording then holds what the microphone heard. */
    static void recordVoice(View button, int seconds) throws Exception {
        // The down and up events use the current uptime. Idling the main looper for the given
        // seconds in between is what makes the app measure a hold of that length.
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
        // Expects sstc/voice to exist and hold at least one file. If it is missing, listFiles
        // returns null and the loop fails.
        File[] recorded = new File(Environment.getExternalStorageDirectory(), "sstc/voice").listFiles();
        File last = recorded[0];
        for (File f : recorded) {
            // Keeps the file whose name sorts last, taken here as the recording just made.
            last = f.getName().compareTo(last.getName()) > 0 ? f : last;
        }
        // Overwrites that recording with a few fixed bytes that begin with the text #!AMR and a
        // newline. The file the app submits then has known, non-empty content.
        Files.write(last.toPath(), new byte[]{'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3});
    }

    @Test
    public void aRoomCheckRecordsTheRoomAndIsSubmitted() throws Exception {
        CheckActivity check = (CheckActivity) accept(openTask("wangfang", "wf123456", "1101房退房查房"));
        LinearLayout guests = check.findViewById(R.id.ll_room);
        // The room panel is filled asynchronously. Two children are expected for this room, and
        // the guest's name and the text V88012 must be among their texts.
        pumpUntil(() -> guests.getChildCount() == 2);
        assertTrue(texts(guests).contains("孙浩然"));
        assertTrue(texts(guests).contains("V88012"));
        check.findViewById(R.id.btn_ok).performClick();
        CheckIndexActivity index = (CheckIndexActivity) AppDriver.follow();
        assertEquals("1101查房", texts(index.findViewById(R.id.tv_title)).trim());

        // Minibar: two colas.
        Activity bar = step(index, R.id.gridView, 0);
        ViewPager pager = bar.findViewById(R.id.vp_order);
        pumpUntil(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        // Finds the cola's name label inside the order pager. Its plus button sits two parents up,
        // in the same item row.
        View cola = textView(pager, "可乐330ml");
        View plus = ((ViewGroup) cola.getParent().getParent()).findViewById(R.id.btn_plus);
        plus.performClick();
        plus.performClick();
        // Settling the minibar order closes the screen. Once back at the index, the minibar cell
        // must carry its mark.
        textView(bar.getWindow().getDecorView(), "结算").performClick();
        AppDriver.returnTo(index);
        assertTrue(marked(index, R.id.gridView, 0));

        // A found item, with a photo.
        Activity lost = step(index, R.id.gridView, 1);
        assertEquals("1101房间查房发现", ((EditText) lost.findViewById(R.id.et_content)).getText().toString());
        ((EditText) lost.findViewById(R.id.et_name)).setText("黑色钱包");
        pickPhoto(lost, R.id.snpl_moment_add_photos);
        keep(lost, index, R.id.gridView, 1);

        // Both borrowed items come back; the iron is charged by the day.
        Activity borrow = step(index, R.id.gridView, 2);
        ListView borrows = borrow.findViewById(R.id.lv_borrow);
        // Waits until the iron's row sits past position 0, not merely until it exists.
        pumpUntil(() -> rowWith(borrows, "熨斗") > 0);
        AppDriver.clickItem(borrows, rowWith(borrows, "雨伞"));
        AppDriver.clickItem(borrows, rowWith(borrows, "熨斗"));
        textView(borrow.getWindow().getDecorView(), "归还").performClick();
        Activity returns = AppDriver.follow();
        ListView back = returns.findViewById(R.id.lv_return);
        pumpUntil(() -> rowWith(back, "1101熨斗") >= 0);
        // The iron's return row must show a 20.0 charge, the day-based fee this test expects.
        assertTrue(texts(back.getAdapter().getView(rowWith(back, "1101熨斗"), null, back)).contains("20.0"));
        returns.findViewById(R.id.btn_ok).performClick();
        // Confirming the returns starts CheckIndexActivity, not only finishing, so the check
        // compares the started component before going back to the existing index.
        assertEquals(CheckIndexActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        AppDriver.returnTo(index);
        // After the return, the borrow cell's label changes to the borrowed-items text. The wait
        // polls the grid's texts until that shows.
        pumpUntil(() -> texts(index.findViewById(R.id.gridView)).contains("房间有借用物品"));

        // A damage: a bath towel the first guest pays for.
        Activity compen = step(index, R.id.gridView, 3);
        LinearLayout payers = compen.findViewById(R.id.ll_room);
        // Three children are expected here. Marking the guest row at child 1 as payer hides the
        // row at child 2, so only one guest pays.
        pumpUntil(() -> payers.getChildCount() == 3);
        payers.getChildAt(1).findViewById(R.id.iv_sign).performClick();
        assertEquals(View.GONE, payers.getChildAt(2).getVisibility());
        chooseDamage(compen, "浴巾");
        // Choosing the towel fills in its price as 80.00.
        assertEquals("80.00", ((EditText) compen.findViewById(R.id.et_price)).getText().toString());
        ((EditText) compen.findViewById(R.id.et_content)).setText("浴巾染色");
        keep(compen, index, R.id.gridView, 3);

        // A voice note.
        Activity voice = step(index, R.id.gridView, 4);
        recordVoice(voice.findViewById(R.id.layout_voice), 3);
        // Once a recording exists, the voice button's text switches to the playback string.
        assertEquals(AppDriver.string(R.string.playback), ((TextView) voice.findViewById(R.id.btn_voice)).getText().toString());
        // The voice screen has no save button; finishing it keeps the note, and the grid mark
        // confirms this.
        voice.finish();
        AppDriver.returnTo(index);
        assertTrue(marked(index, R.id.gridView, 4));

        // Submitted: the task leaves the to-do list, the room is vacant and dirty.
        index.findViewById(R.id.btn_ok).performClick();
        // The check submit reports save_success, while cleaning and audit submits report
        // save_done.
        pumpUntil(() -> AppDriver.string(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));
        backHome();
        // The check leaves the list, and the wait also requires the 1102 cleaning row to be
        // present.
        pumpUntil(() -> rowWith(todoList(), "1101房退房查房") < 0 && rowWith(todoList(), "1102房退房清洁") >= 0);
        // After the check, room 1101 is stored with stewardStatus V and cleanStatus D.
        assertEquals("V", host.server.store().get("rooms", "rm1101", "stewardStatus"));
        assertEquals("D", host.server.store().get("rooms", "rm1101", "cleanStatus"));

        // The finished check, from the done list, shows what was recorded; its voice note plays.
        CheckDetailActivity result = (CheckDetailActivity) accept(openDone("1101房退房查房"));
        pumpUntil(() -> result.findViewById(R.id.scv_holder).getVisibility() == View.VISIBLE);
        String shown = texts(result.findViewById(R.id.scv_holder));
        // 3" is the recorded voice length from recordVoice(…, 3). "可乐330ml\n2" is the cola with a
        // count of 2, and both borrowed items are shown as returned.
        for (String part : new String[]{"3\"", "可乐330ml\n2", "雨伞*1\n已归还", "熨斗*1\n已归还", "黑色钱包", "1101房间查房发现",
                "浴巾", "80", "浴巾染色"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_cleaning_1).getVisibility());
        // Playback of the finished task's voice note relies on the 3000 ms duration set in
        // speaker.
        assertPlays(result);
    }

    @Test
    public void aCleaningWorksItsStepsNotesSuppliesAndARepairAndIsSubmitted() throws Exception {
        CleanRoomActivity room = (CleanRoomActivity) accept(openTask("wangfang", "wf123456", "1102房退房清洁"));
        pumpUntil(() -> ((TextView) room.findViewById(R.id.tv_room_info)).length() > 0);
        // The room line joins the room number and a status code with a dash, in the form asserted
        // here.
        assertEquals("房间: 1102-OD", ((TextView) room.findViewById(R.id.tv_room_info)).getText().toString());
        assertTrue(texts(room.findViewById(R.id.ll_room)).contains("郑凯"));
        room.findViewById(R.id.btn_ok).performClick();
        CleanIndexActivity index = (CleanIndexActivity) AppDriver.follow();
        assertEquals("1102房清洁", texts(index.findViewById(R.id.tv_title)).trim());

        // The steps: each point and picture behind 详情; every step marked.
        Activity steps = step(index, R.id.grid_view, 0);
        ViewGroup list = steps.findViewById(R.id.ll_holder);
        // This cleaning has four steps, one row each. Child 1's info button opens the detail page
        // with its numbered points.
        pumpUntil(() -> list.getChildCount() == 4);
        list.getChildAt(1).findViewById(R.id.ll_info).performClick();
        Activity info = AppDriver.follow();
        assertTrue(texts(info.findViewById(R.id.ll_holder)).contains("1. 床单四角包紧，中线居中"));
        // Only the first three steps get a pass mark. Completing is refused with
        // please_select_all_step until the fourth also has a mark, even a failing one.
        for (int i = 0; i < 3; i++) {
            list.getChildAt(i).findViewById(R.id.bt_sure).performClick();
        }
        textView(steps.getWindow().getDecorView(), "完成").performClick();
        assertEquals(AppDriver.string(R.string.please_select_all_step), ShadowToast.getTextOfLatestToast());
        list.getChildAt(3).findViewById(R.id.bt_fail).performClick();
        textView(steps.getWindow().getDecorView(), "完成").performClick();
        assertTrue(steps.isFinishing());
        AppDriver.returnTo(index);
        assertTrue(marked(index, R.id.grid_view, 0));

        // Supplies put in: two toothbrush sets.
        Activity life = step(index, R.id.grid_view, 1);
        ViewGroup goods = life.findViewById(R.id.ll_goods);
        pumpUntil(() -> goods.getChildCount() == 3);
        // The first of the three supply rows gets two taps on its add button, and its count then
        // reads 2.
        View plus = goods.getChildAt(0).findViewById(R.id.btn_add);
        plus.performClick();
        plus.performClick();
        assertEquals("2", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
        textView(life.getWindow().getDecorView(), "完成").performClick();
        AppDriver.returnTo(index);
        assertTrue(marked(index, R.id.grid_view, 1));

        // A repair: the engineering department, the bathroom, with a remark; kept for the cleaning.
        Activity repair = step(index, R.id.grid_view, 4);
        // The person row is hidden in the repair screen opened from a cleaning.
        assertEquals(View.GONE, repair.findViewById(R.id.ll_man).getVisibility());
        TextView dept = repair.findViewById(R.id.tv_repair_dep);
        // The department label starts at the 请选择 placeholder. The test waits for it to be replaced
        // before opening the department popup.
        pumpUntil(() -> !"请选择".equals(dept.getText().toString()));
        ((View) dept.getParent()).performClick();
        choose("工程部");
        ((View) repair.findViewById(R.id.tv_type).getParent()).performClick();
        // The type popup is filled asynchronously. The wait needs both a popup and the 卫生间设施 row
        // in it before choose taps it.
        pumpUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && rowWith(popupList(), "卫生间设施") >= 0);
        choose("卫生间设施");
        ((EditText) repair.findViewById(R.id.et_desc)).setText("淋浴喷头滴水");
        keep(repair, index, R.id.grid_view, 4);

        // Cell 7 of the cleaning grid is the voice note, recorded for 2 seconds here.
        Activity voice = step(index, R.id.grid_view, 7);
        recordVoice(voice.findViewById(R.id.layout_voice), 2);
        voice.finish();
        AppDriver.returnTo(index);
        assertTrue(marked(index, R.id.grid_view, 7));

        index.findViewById(R.id.btn_ok).performClick();
        pumpUntil(() -> AppDriver.string(R.string.save_done).equals(ShadowToast.getTextOfLatestToast()));
        backHome();
        pumpUntil(() -> rowWith(todoList(), "1102房退房清洁") < 0);
        // A submitted cleaning leaves room 1102 with cleanStatus C.
        assertEquals("C", host.server.store().get("rooms", "rm1102", "cleanStatus"));

        // The finished cleaning shows its steps, supplies and repair.
        CleanDetailActivity result = (CleanDetailActivity) accept(openDone("1102房退房清洁"));
        pumpUntil(() -> result.findViewById(R.id.sv_holder).getVisibility() == View.VISIBLE);
        AdapterView<?> stepMarks = result.findViewById(R.id.gv_clean);
        // The finished cleaning shows one mark per step, so 4 here. Clicking mark 3 shows that
        // step's title in tv_clean_title.
        assertEquals(4, stepMarks.getAdapter().getCount());
        AppDriver.clickItem(stepMarks, 3);
        assertEquals("吸尘并检查设备", ((TextView) result.findViewById(R.id.tv_clean_title)).getText().toString());
        String shown = texts(result.findViewById(R.id.sv_holder));
        for (String part : new String[]{"牙刷套装\n2", "卫生间设施", "淋浴喷头滴水"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        // The pass/fail buttons are hidden on a finished cleaning but shown when the same screen
        // opens an audit.
        assertEquals(View.GONE, result.findViewById(R.id.ll_btns).getVisibility());
        assertEquals("2\"", ((TextView) result.findViewById(R.id.tv_voice_time)).getText().toString());
        assertPlays(result);
    }

    @Test
    public void passingACleaningAuditLeavesTheRoomInspected() throws Exception {
        CleanDetailActivity audit = (CleanDetailActivity) accept(openTask("wangfang", "wf123456", "1103房清洁审核"));
        // An audit is only ready to act on once ll_btns shows. Before that, the scroll content may
        // still be empty.
        pumpUntil(() -> audit.findViewById(R.id.ll_btns).getVisibility() == View.VISIBLE);
        String shown = texts(audit.findViewById(R.id.sv_holder));
        // The audit shows the supplies and repair recorded by the cleaning under audit, with
        // counts after a newline.
        for (String part : new String[]{"可乐330ml\n1", "牙刷套装\n2", "拖鞋\n2", "卫生间设施", "淋浴喷头滴水"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        textView(audit.getWindow().getDecorView(), "通过").performClick();
        pumpUntil(() -> AppDriver.string(R.string.save_done).equals(ShadowToast.getTextOfLatestToast()));
        backHome();
        pumpUntil(() -> rowWith(todoList(), "1103房清洁审核") < 0);
        // Passing the audit sets room 1103's cleanStatus to I.
        assertEquals("I", host.server.store().get("rooms", "rm1103", "cleanStatus"));
    }

    @Test
    public void failingACleaningAuditSendsItBackWithTheReasonPhotoAndVoiceNote() throws Exception {
        CleanDetailActivity audit = (CleanDetailActivity) accept(openTask("wangfang", "wf123456", "1103房清洁审核"));
        pumpUntil(() -> audit.findViewById(R.id.ll_btns).getVisibility() == View.VISIBLE);
        textView(audit.getWindow().getDecorView(), "不通过").performClick();
        CleanRejectActivity reject = (CleanRejectActivity) AppDriver.follow();
        // The reject screen's title is the check_status_fail string.
        assertEquals(AppDriver.string(R.string.check_status_fail), texts(reject.findViewById(R.id.tv_title)).trim());
        reject.findViewById(R.id.btn_ok).performClick();
        // Submitting with no reason entered is refused with review_prompt, and the screen stays
        // open.
        assertEquals(AppDriver.string(R.string.review_prompt), ShadowToast.getTextOfLatestToast());

        ((EditText) reject.findViewById(R.id.et_content)).setText("卫生间地面有水渍");
        pickPhoto(reject, R.id.mPhotosSnpl);
        View voice = reject.findViewById(R.id.btn_voice);
        recordVoice(voice, 2);
        // After a recording exists, the delete button for the voice note becomes enabled.
        assertTrue(reject.findViewById(R.id.btn_del).isEnabled());
        reject.findViewById(R.id.btn_ok).performClick();
        pumpUntil(() -> AppDriver.string(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));
        backHome();
        pumpUntil(() -> rowWith(todoList(), "1103房清洁审核") < 0);
        // A failed audit puts room 1103 back to cleanStatus D.
        assertEquals("D", host.server.store().get("rooms", "rm1103", "cleanStatus"));

        // The cleaner finds the cleaning back in her list; its failed audit shows why.
        TodoDetailActivity cleaning = openTask("lina", "ln123456", "1103房清洁");
        ViewGroup flows = cleaning.findViewById(R.id.holder);
        // The last entry in the task's flow history is the failed audit, carrying the reason
        // entered above.
        View failed = flows.getChildAt(flows.getChildCount() - 1);
        assertTrue(texts(failed).contains("卫生间地面有水渍"));
        failed.findViewById(R.id.btn_view_detail).performClick();
        CleanRejectDetailActivity why = (CleanRejectDetailActivity) AppDriver.follow();
        pumpUntil(() -> why.findViewById(R.id.root).getVisibility() == View.VISIBLE);
        assertEquals("卫生间地面有水渍", ((EditText) why.findViewById(R.id.et_content)).getText().toString());
        assertEquals(1, ((BGASortableNinePhotoLayout) why.findViewById(R.id.snpl)).getData().size());
        // The voice length shows as 00:02. Once playback starts, it counts down to 00:01.
        assertEquals("00:02", ((TextView) why.findViewById(R.id.tv_time)).getText().toString());
        why.findViewById(R.id.btn_voice).performClick();
        pumpUntil(() -> "00:01".equals(((TextView) why.findViewById(R.id.tv_time)).getText().toString()));
    }

    @Test
    public void theCheckGridShowsOnlyWhatTheUserMayRecord() throws Exception {
        // lina's check of 1206 is accepted already: its detail goes straight into the room.
        CheckIndexActivity index = (CheckIndexActivity) accept(openTask("lina", "ln123456", "1206房查房"));
        ViewGroup grid = index.findViewById(R.id.gridView);
        // Only three cells are shown to lina for this room, in the order asserted below.
        pumpUntil(() -> grid.getChildCount() == 3);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.append(((TextView) grid.getChildAt(i).findViewById(R.id.tv_name)).getText()).append(' ');
        }
        assertEquals("迷你吧 遗失物品 物品借出 ", names.toString());
    }

    @Test
    public void aReturnNeedsItsItemsAndADamageItsPayerItemAndPriceAndARecordCanBeDropped() throws Exception {
        CheckActivity check = (CheckActivity) accept(openTask("wangfang", "wf123456", "1101房退房查房"));
        pumpUntil(() -> check.findViewById(R.id.btn_ok).getVisibility() == View.VISIBLE);
        check.findViewById(R.id.btn_ok).performClick();
        CheckIndexActivity index = (CheckIndexActivity) AppDriver.follow();

        Activity borrow = step(index, R.id.gridView, 2);
        // Tapping 归还 with no item selected only shows borrow_choose_first, and no screen is
        // started.
        pumpUntil(() -> rowWith(borrow.findViewById(R.id.lv_borrow), "雨伞") > 0);
        textView(borrow.getWindow().getDecorView(), "归还").performClick();
        assertEquals(AppDriver.string(R.string.borrow_choose_first), ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppDriver.nextStarted());
        borrow.finish();

        Activity compen = step(index, R.id.gridView, 3);
        LinearLayout payers = compen.findViewById(R.id.ll_room);
        pumpUntil(() -> payers.getChildCount() == 3);
        // Saving is checked in order. With no payer it shows room_occupy; with a payer but no
        // item, compensate_no_item; with an item but an empty price, compensate_no_price.
        compen.findViewById(R.id.btn_ok).performClick();
        assertEquals(AppDriver.string(R.string.room_occupy), ShadowToast.getTextOfLatestToast());
        // Tapping the payer mark toggles it. The first tap hides the other guest, the second shows
        // them again, and the third selects the payer once more.
        View mark = payers.getChildAt(1).findViewById(R.id.iv_sign);
        mark.performClick();
        assertEquals(View.GONE, payers.getChildAt(2).getVisibility());
        mark.performClick();
        assertEquals(View.VISIBLE, payers.getChildAt(2).getVisibility());
        mark.performClick();
        compen.findViewById(R.id.btn_ok).performClick();
        assertEquals(AppDriver.string(R.string.compensate_no_item), ShadowToast.getTextOfLatestToast());
        chooseDamage(compen, "玻璃杯");
        ((EditText) compen.findViewById(R.id.et_price)).setText("");
        compen.findViewById(R.id.btn_ok).performClick();
        assertEquals(AppDriver.string(R.string.compensate_no_price), ShadowToast.getTextOfLatestToast());
        ((EditText) compen.findViewById(R.id.et_price)).setText("25.456");
        assertEquals("25.45", ((EditText) compen.findViewById(R.id.et_price)).getText().toString());
        keep(compen, index, R.id.gridView, 3);

        // Opened again, the damage is there with its payer; 删除 drops it.
        Activity again = step(index, R.id.gridView, 3);
        LinearLayout shown = again.findViewById(R.id.ll_room);
        pumpUntil(() -> shown.getChildCount() == 3);
        assertEquals("玻璃杯", ((TextView) again.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, shown.getChildAt(2).getVisibility());
        // Deleting the saved damage closes the screen and clears the cell's mark.
        again.findViewById(R.id.btn_del).performClick();
        assertTrue(again.isFinishing());
        AppDriver.returnTo(index);
        assertEquals(View.INVISIBLE, ((ViewGroup) index.findViewById(R.id.gridView)).getChildAt(3)
                .findViewById(R.id.card).getVisibility());
    }

    @Test
    public void aCleaningWithoutItsStepsIsNotSubmitted() throws Exception {
        CleanRoomActivity room = (CleanRoomActivity) accept(openTask("wangfang", "wf123456", "1102房退房清洁"));
        pumpUntil(() -> room.findViewById(R.id.btn_ok).getVisibility() == View.VISIBLE);
        room.findViewById(R.id.btn_ok).performClick();
        CleanIndexActivity index = (CleanIndexActivity) AppDriver.follow();
        index.findViewById(R.id.btn_ok).performClick();
        assertEquals(AppDriver.string(R.string.commit_fail), ShadowToast.getTextOfLatestToast());
        assertEquals("D", host.server.store().get("rooms", "rm1102", "cleanStatus"));
    }

    /** Taps the damage row, picks the item in the list it opens, and hands it back. */
    static void chooseDamage(Activity compen, String item) throws Exception {
        ((View) compen.findViewById(R.id.tv_name).getParent()).performClick();
        // Launched by hand from the recorded start-for-result intent, as in pickPhoto.
        ShadowActivity.IntentForResult choose = shadowOf(compen).getNextStartedActivityForResult();
        Activity things = AppDriver.launch(
                Class.forName(choose.intent.getComponent().getClassName()).asSubclass(Activity.class), choose.intent);
        AppDriver.nextStarted();
        // The list fills asynchronously. The item's label is found by prefix, and its parent row
        // is what takes the tap.
        pumpUntil(() -> textView(things.getWindow().getDecorView(), item) != null);
        ((View) textView(things.getWindow().getDecorView(), item).getParent()).performClick();
        // Feeds the chosen item back to the damage screen; its price is filled in from there.
        shadowOf(compen).receiveResult(choose.intent, shadowOf(things).getResultCode(), shadowOf(things).getResultIntent());
    }

    /** Saves a record screen (its 确定 / 保存 / 提交 button): it closes, and the task's grid marks the step. */
    static void keep(Activity screen, Activity index, int grid, int cell) {
        screen.findViewById(R.id.btn_ok).performClick();
        // The record screen finishes only after its save goes through, so the helper waits for
        // finishing before returning to the index.
        pumpUntil(screen::isFinishing);
        AppDriver.returnTo(index);
        assertTrue(marked(index, grid, cell));
    }

    /** Taps the voice note; its icon animates while the note plays (three seconds) and stops after. */
    static void assertPlays(Activity screen) {
        screen.findViewById(R.id.rl_audio).performClick();
        // The icon's background must be an AnimationDrawable; the cast fails otherwise.
        AnimationDrawable playing = (AnimationDrawable) screen.findViewById(R.id.iv_audio).getBackground();
        long start = SystemClock.uptimeMillis();
        // 2000 ms is below the 3000 ms duration set in speaker, so the animation must still run
        // then. The next wait ends once playback has stopped it.
        pumpUntil(() -> SystemClock.uptimeMillis() - start > 2000);
        assertTrue(playing.isRunning());
        pumpUntil(() -> !playing.isRunning());
    }

    /** The app goes back to the main screen (the to-do list) once a task is submitted. */
    static void backHome() {
        // Consumes the next started activity and fails unless it is the main screen.
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    static ListView popupList() {
        // The choice popups in these screens put their rows in a list with id lvItem.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lvItem);
    }

    /** Taps the row with this text in the choice popup that shows. */
    static void choose(String row) {
        // Waits for a popup and the row in it, because the popup opens asynchronously.
        pumpUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null && rowWith(popupList(), row) >= 0);
        AppDriver.clickItem(popupList(), rowWith(popupList(), row));
    }

    /** Opens the done list from the to-do tab, taps the row with this text and returns its detail screen. */
    static TodoDetailActivity openDone(String row) throws Exception {
        // The done list is reached from the main screen kept by openTask, so the same login is
        // needed.
        main.findViewById(R.id.tv_done).performClick();
        Activity done = AppDriver.follow();
        ListView list = done.findViewById(R.id.lv_todo);
        pumpUntil(() -> rowWith(list, row) >= 0);
        AppDriver.clickItem(list, rowWith(list, row));
        TodoDetailActivity detail = (TodoDetailActivity) AppDriver.follow();
        // As in openTask, the detail is returned only once its task text has loaded.
        pumpUntil(() -> ((TextView) detail.findViewById(R.id.tv_detail)).length() > 0);
        return detail;
    }
}
