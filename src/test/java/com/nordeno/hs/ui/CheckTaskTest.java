package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.todo.TodoDetailActivity;
import com.nordeno.hs.ui.work.check.CheckActivity;
import com.nordeno.hs.ui.work.check.CheckIndexActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Room check (to-do type 01), cleaning (02) and cleaning audit (06) tasks, from the to-do list (issue 12). */
@RunWith(RobolectricTestRunner.class)
public class CheckTaskTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    /** The position of the row of an adapter view whose texts hold the text, or -1. */
    static int rowWith(AdapterView<?> list, String text) {
        if (list.getAdapter() == null) {
            return -1;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (AppDriver.texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** Logs in, taps the to-do row with this text and returns the task's detail screen once it shows the task. */
    static TodoDetailActivity openTask(String account, String password, String row) throws Exception {
        Activity main = AppDriver.login(account, password);
        ListView list = AppDriver.page(main, "TodoListFragment").findViewById(R.id.lv_todo);
        pumpUntil(() -> rowWith(list, row) >= 0);
        AppDriver.clickItem(list, rowWith(list, row));
        TodoDetailActivity detail = (TodoDetailActivity) AppDriver.follow();
        pumpUntil(() -> ((TextView) detail.findViewById(R.id.tv_detail)).length() > 0);
        return detail;
    }

    /** The detail's accept / go-on button (the to-do screens join its click; its handler is doConfirm). */
    static Activity accept(TodoDetailActivity detail) throws Exception {
        detail.doConfirm(detail.findViewById(R.id.btn_reception));
        return AppDriver.follow();
    }

    @Test
    public void acceptingACheckEntersTheRoomWithItsGuests() throws Exception {
        CheckActivity check = (CheckActivity) accept(openTask("wangfang", "wf123456", "1101房退房查房"));
        LinearLayout guests = check.findViewById(R.id.ll_room);
        pumpUntil(() -> guests.getChildCount() == 2);
        assertTrue(AppDriver.texts(guests).contains("孙浩然"));
        assertTrue(AppDriver.texts(guests).contains("V88012"));

        check.findViewById(R.id.btn_ok).performClick();
        CheckIndexActivity index = (CheckIndexActivity) AppDriver.follow();
        AdapterView<?> grid = index.findViewById(R.id.gridView);
        pumpUntil(() -> grid.getChildCount() == 5);
        assertEquals("1101查房", AppDriver.texts(index.findViewById(R.id.tv_title)).trim());
    }
}
