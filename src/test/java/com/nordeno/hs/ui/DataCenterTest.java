package com.nordeno.hs.ui;

import static com.nordeno.hs.AppDriver.login;
import static com.nordeno.hs.AppDriver.pumpUntil;
import static com.nordeno.hs.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.datacenter.income.SheetDetailActivity;
import com.nordeno.hs.ui.datacenter.income.SheetItemActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The data-center reports (tool tab, data grid), against the hotel server stand-in's seeded figures. */
@RunWith(RobolectricTestRunner.class)
public class DataCenterTest {

    @Rule
    public AppDriver.ServerRule host = new AppDriver.ServerRule();

    static Activity open(int entry) throws Exception {
        return AppDriver.openEntry(login("zhangwei", "zw123456"), R.id.grid_data, entry);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static int rows(AdapterView<?> list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    @Test
    public void theIncomeSheetTotalsTheDayAgainstThePreviousOneAndChartsAWeek() throws Exception {
        Activity sheet = open(R.string.tool_income);
        AdapterView<?> items = sheet.findViewById(R.id.gv_sheet);
        // Today's income rows of hotel h1 (seed/dailyIncomes.json): 52000 + 18000 + 8000 + 1200.
        pumpUntil(() -> text(sheet, R.id.tv_total).equals("79,200.00"));
        assertEquals(4, rows(items));
        View room = items.getAdapter().getView(0, null, items);
        assertEquals("52,000.00", ((TextView) room.findViewById(R.id.tv_price)).getText().toString());
        // Room income against yesterday's 53370: -2.6 %, shown truncated.
        assertEquals("-2%", ((TextView) room.findViewById(R.id.tv_per)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.pie).getVisibility());

        // The room income item opens the room figures for the same day: room income 52000 over 80 of 120 rooms.
        AppDriver.clickItem(items, 0);
        Activity rooms = AppDriver.follow();
        assertEquals(SheetItemActivity.class, rooms.getClass());
        pumpUntil(() -> text(rooms, R.id.tv_price).equals("650"));
        assertEquals("433.33", text(rooms, R.id.tv_par));
        assertEquals("79,200.00", text(rooms, R.id.tv_income));
        assertEquals(View.VISIBLE, rooms.findViewById(R.id.sesame_view).getVisibility());

        // The date bar's picker: this week charts one line per item over the week's days.
        ((View) sheet.findViewById(R.id.tv_date).getParent()).performClick();
        View picker = sheet.findViewById(R.id.datePicker);
        assertEquals(View.VISIBLE, picker.getVisibility());
        picker.findViewById(R.id.text_back).performClick();
        picker.findViewById(R.id.this_week).performClick();
        pumpUntil(() -> sheet.findViewById(R.id.lineChart).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, sheet.findViewById(R.id.pie).getVisibility());
        assertTrue(text(sheet, R.id.tv_date).startsWith(AppDriver.string(R.string.str_this_week)));

        // Full screen: the week's chart with one legend entry per item.
        AppDriver.findFirst(sheet.findViewById(R.id.lineChart), TextView.class).performClick();
        Activity full = AppDriver.follow();
        assertEquals(SheetDetailActivity.class, full.getClass());
        assertEquals("客房收入\n餐饮收入\n会议收入\n其他收入\n", texts(full.findViewById(R.id.ll_colors)));
    }
}
