package com.nordeno.hs.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.nordeno.hs.AppDriver;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.view.calendar.view.CalendarPage;
import com.nordeno.hs.ui.view.calendar.view.CustomDayView;
import com.nordeno.hs.ui.view.calendar.view.MonthPager;
import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Steps the tests of the calendar, guest, trace and inspection screens share: lists, date and option pickers. */
final class WorkSteps {

    private WorkSteps() {
    }

    /** Logs in as zhangwei, opens the tool grid entry with this label and waits until its list shows the rows. */
    static Activity openTool(int label, Function<Activity, List<String>> rows, int count) throws Exception {
        Activity screen = RoomSteps.openTool(label);
        AppDriver.pumpUntil(() -> rows.apply(screen).size() == count);
        return screen;
    }

    /** The texts of the rows of a list, one line per row, as its adapter shows them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            out.add(AppDriver.texts(row.itemView).trim().replace('\n', ' '));
        }
        return out;
    }

    /** Scrolls to the row that shows this text and taps it, or the view with this id in it. */
    static void tapRow(RecyclerView list, String text, int id) {
        int position = -1;
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size() && position < 0; i++) {
            position = rows.get(i).contains(text) ? i : -1;
        }
        if (position < 0) {
            throw new AssertionError("no row " + text + " in " + rows);
        }
        list.scrollToPosition(position);
        int at = position;
        AppDriver.pumpUntil(() -> list.findViewHolderForAdapterPosition(at) != null);
        View row = list.findViewHolderForAdapterPosition(at).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    /** Picks today in the date picker that the view opens: the custom range, today's cell, done. */
    static void pickToday(View field) {
        pickDay(field, 0);
    }

    /** Picks the day this many days from today, paging on a month where it falls in the next. */
    static void pickDay(View field, int offset) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.custom_range).performClick();
        AppDriver.pumpUntil(() -> true);
        MonthPager pager = dialog.findViewById(R.id.vp_calendar);
        CalendarDate day = new CalendarDate().plusDays(offset);
        if (!day.isSameMonth(new CalendarDate())) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            AppDriver.pumpUntil(() -> true);
        }
        day(pager, day.getDay()).performClick();
        dialog.findViewById(R.id.done).performClick();
    }

    /** The cell of this day in the month the pager shows. */
    static View day(MonthPager pager, int day) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof CalendarPage
                    && ((CalendarPage) pager.getChildAt(i)).getPosition() == pager.getCurrentItem()) {
                boolean inMonth = false;
                for (CustomDayView cell : cells(pager.getChildAt(i), new ArrayList<>())) {
                    String text = AppDriver.texts(cell).trim();
                    inMonth |= text.equals("1");
                    if (inMonth && text.equals(String.valueOf(day))) {
                        return cell;
                    }
                }
            }
        }
        throw new AssertionError("no day " + day);
    }

    private static List<CustomDayView> cells(View view, List<CustomDayView> out) {
        if (view instanceof CustomDayView) {
            out.add((CustomDayView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                cells(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Turns the wheel of the options picker shown now to this option and confirms it. */
    static void pickOption(String option) {
        turnOption(option, R.id.tv_finish);
    }

    /** Turns the wheel of the options picker shown now to this option, then presses the button (tv_cancel cancels). */
    static void turnOption(String option, int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker wheel = AppDriver.findFirst(dialog.getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(option));
        dialog.findViewById(button).performClick();
    }
}
