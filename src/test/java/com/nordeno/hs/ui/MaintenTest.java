package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.follow;
import static com.nordeno.hs.AppDriver.login;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.string;
import static com.nordeno.hs.AppDriver.texts;
import static com.nordeno.hs.ui.AccountTest.openForResult;
import static com.nordeno.hs.ui.AccountTest.returnResult;
import static com.nordeno.hs.ui.AccountTest.row;
import static com.nordeno.hs.ui.AccountTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.google.gson.JsonObject;
import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.todo.TodoDetailActivity;
import com.nordeno.hs.ui.work.mainten.AddMaintenActivity;
import com.nordeno.hs.ui.work.mainten.MaintenDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** Engineering work orders (ui/work/mainten): raising one, recording the fix, its log, transfers and parts. */
@RunWith(RobolectricTestRunner.class)
public class MaintenTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /** The engineering list of the tool grid, once it lists the row. */
    static Activity orders(Activity main, String order) throws ClassNotFoundException {
        Activity orders = AppDriver.openEntry(main, R.id.grid_view, R.string.tool_mainten);
        pumpUntil(() -> TodoTest.rowOf(orders.findViewById(R.id.lv_todo), order) >= 0);
        return orders;
    }

    /** Opens the order's to-do from the list it shows. */
    static TodoDetailActivity openOrder(Activity orders, String order) throws ClassNotFoundException {
        ListView list = orders.findViewById(R.id.lv_todo);
        AppDriver.clickItem(list, TodoTest.rowOf(list, order));
        TodoDetailActivity detail = (TodoDetailActivity) follow();
        pumpUntil(() -> detail.findViewById(R.id.fl_info).getVisibility() == View.VISIBLE);
        return detail;
    }

    static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    /** Holds the record button for some seconds and lets it go. */
    static void holdToRecord(View button, int seconds) {
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Taps the photo layout's add tile and picks the photo in the picker it opens. */
    static void addPhoto(Activity screen, String name, String confirm) throws Exception {
        File photo = AccountTest.photo(name);
        BGASortableNinePhotoLayout photos = AppDriver.findFirst(screen.getWindow().getDecorView(),
                BGASortableNinePhotoLayout.class);
        pumpUntil(() -> photos.getChildCount() > 0);
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        Activity picker = openForResult(screen);
        AccountTest.choose(picker, photo, confirm);
        returnResult(screen, picker);
    }

    @Test
    public void aWorkOrderIsRaisedWithAVoiceNoteAndAPhotoForTheRepairerPicked() throws Exception {
        Activity orders = AppDriver.openEntry(login("zhangwei", "zw123456"), R.id.grid_view, R.string.tool_mainten);
        tap(orders, string(R.string.title_repair));
        AddMaintenActivity add = (AddMaintenActivity) follow();
        // The first repair department is chosen for the user; the phone is the user's own.
        pumpUntil(() -> "工程部".equals(text(add, R.id.tv_repair_dep)));
        assertEquals("13800000001", text(add, R.id.et_phone));
        add.findViewById(R.id.btn_ok).performClick();
        assertEquals(string(R.string.repair_type_required), ShadowToast.getTextOfLatestToast());

        ((View) add.findViewById(R.id.tv_type).getParent()).performClick();
        AccountTest.pickWhenShown("空调");
        assertEquals("空调", text(add, R.id.tv_type));
        ((View) add.findViewById(R.id.tv_man).getParent()).performClick();
        Activity contacts = openForResult(add);
        ExpandableListView people = contacts.findViewById(R.id.elv_list);
        pumpUntil(() -> people.getExpandableListAdapter() != null && people.getExpandableListAdapter().getGroupCount() == 3);
        ContactsTest.clickChild(people, 2, 1);
        returnResult(add, contacts);
        assertEquals("赵磊", text(add, R.id.tv_man));
        ((EditText) add.findViewById(R.id.et_address)).setText("1512房");
        ((EditText) add.findViewById(R.id.et_desc)).setText("空调不制冷，出风口有异响");
        add.findViewById(R.id.switch_hurry).performClick();
        holdToRecord(add.findViewById(R.id.tv_voiceRec), 3);
        assertEquals("00:03", text(add, R.id.tv_time));
        assertEquals(View.VISIBLE, add.findViewById(R.id.btn_del).getVisibility());
        addPhoto(add, "aircon.png", "确定(1/4)");
        assertEquals("1/4", text(add, R.id.tv_img_size));

        add.findViewById(R.id.btn_ok).performClick();
        AccountTest.waitForToast(R.string.app_commit_success);
        assertTrue(add.isFinishing());
        JsonObject order = row(host, "engRepairs", "workRemark", "空调不制冷，出风口有异响");
        assertEquals("空调", order.get("repairProjectName").getAsString());
        assertEquals("1", order.get("repairUrgent").getAsString());
        assertEquals("3", order.get("noteTime").getAsString());
        assertTrue(order.get("urlOne").getAsString().contains("/files/"));
        String key = order.get("businessKey").getAsString();
        assertEquals("u6", row(host, "todos", "businessKey", key).get("userId").getAsString());

        // The repairer finds it in his engineering list; its report opens the order with the note and photo.
        TodoDetailActivity todo = openOrder(orders(login("zhaolei", "zl123456"), "出风口有异响"), "出风口有异响");
        View report = ((android.view.ViewGroup) todo.findViewById(R.id.holder)).getChildAt(0);
        report.findViewById(R.id.btn_view_detail).performClick();
        MaintenDetailActivity detail = (MaintenDetailActivity) follow();
        pumpUntil(() -> detail.findViewById(R.id.ll_holder).getVisibility() == View.VISIBLE);
        assertEquals("张伟-前厅经理", text(detail, R.id.tv_name));
        assertEquals("空调", text(detail, R.id.tv_type));
        assertEquals("1512房", text(detail, R.id.tv_addr));
        assertEquals("3\"", text(detail, R.id.tv_voice_time));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_img).getVisibility());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.iv_img2).getVisibility());
        detail.findViewById(R.id.rl_audio).performClick();
        pumpUntil(() -> PrefStore.getAttachLocalPath(detail, order.get("note").getAsString()) != null);
    }
}
