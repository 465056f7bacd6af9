package com.nordeno.hs.ui.view.calendar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;

/**
 * One day cell of the calendar, built from a layout: the day number goes into the layout's first
 * TextView (one is added when the layout has none). The adapter uses the instance it is given as
 * the model and copies it for every cell. showSelect: whether the selected day is drawn filled.
 * Marks come from the adapter's mark data: "03" (a picked day or range) fills the cell light blue,
 * any other mark draws an orange ring.
 */
public class CustomDayView extends FrameLayout {

    /** Mark value of a day picked by the user; CalendarViewAdapter.clearSelectState drops these. */
    public static final String MARK_SELECTED = "03";

    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_OTHER_MONTH = Color.parseColor("#BBBBBB");
    private static final int COLOR_ACCENT = Color.parseColor("#3F7FF6");
    private static final int COLOR_RANGE = Color.parseColor("#D6E4FF");
    private static final int COLOR_MARK = Color.parseColor("#FF9800");

    private final int layoutResId;
    private final boolean showSelect;
    private final TextView dateText;

    public CustomDayView(Context context, int layoutResId, boolean showSelect) {
        super(context);
        this.layoutResId = layoutResId;
        this.showSelect = showSelect;
        if (layoutResId != 0) {
            LayoutInflater.from(context).inflate(layoutResId, this, true);
        }
        TextView found = findTextView(this);
        if (found == null) {
            found = new TextView(context);
            addView(found, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        found.setGravity(Gravity.CENTER);
        dateText = found;
    }

    /** A new cell made the same way. */
    public CustomDayView copy() {
        return new CustomDayView(getContext(), layoutResId, showSelect);
    }

    void render(CalendarDate date, boolean inMonth, boolean today, boolean selected, String mark) {
        dateText.setText(String.valueOf(date.getDay()));
        dateText.setTypeface(null, today ? Typeface.BOLD : Typeface.NORMAL);
        int textColor = inMonth ? COLOR_TEXT : COLOR_OTHER_MONTH;
        if (today) {
            textColor = COLOR_ACCENT;
        }
        GradientDrawable background = null;
        if (selected && showSelect) {
            background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            background.setColor(COLOR_ACCENT);
            textColor = Color.WHITE;
        } else if (MARK_SELECTED.equals(mark)) {
            background = new GradientDrawable();
            background.setColor(COLOR_RANGE);
            textColor = COLOR_ACCENT;
        } else if (mark != null) {
            background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            background.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density * 1.5f)), COLOR_MARK);
        }
        dateText.setTextColor(textColor);
        dateText.setBackground(background);
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
