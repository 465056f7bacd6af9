/*
 * A date-range sheet with preset buttons (yesterday, this or last week, this or last month, this
 * year) and a calendar for custom day ranges, whole weeks, or a month or quarter grid.
 * initWithDate or initToday must run first, since they set context and inflate every view through
 * initViews. markDate builds the startTime/endTime selection from tapped days, and "done" reports
 * it, while presets report at once. Every result goes to the ProgressListener as (mode, label,
 * start millis, end millis). currentYear and currentMonth follow the shown month, while baseYear
 * and today stay at the starting date.
 */
package com.nordeno.hs.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.ui.view.calendarkit.listener.CalendarListener;
import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;
import com.nordeno.hs.ui.view.calendar.component.CalendarViewAdapter;
import com.nordeno.hs.ui.view.calendar.component.CalendarAttrs;
import com.nordeno.hs.ui.view.calendar.view.CalendarPage;
import com.nordeno.hs.ui.view.calendar.view.CustomDayView;
import com.nordeno.hs.ui.view.calendar.view.MonthPager;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 日期选择器控件
 */
public class SheetDatePicker extends FrameLayout implements View.OnClickListener {

    /**
     * Mode codes passed as the first argument to onProgress; pickMode holds one of them.
     */
    public static int MODE_NONE = -1;//用户未选择
    public static int MODE_SINGLE_DAY = 0;//单天
    public static int MODE_WEEK = 1; //星期
    public static int MODE_MONTH = 2; //月
    public static int MODE_QUARTER = 3; //季Quarter
    public static int MODE_YEAR = 4;//年
    public static int MODE_CUSTOM = 5; //用户选择了时间范围

    /**
     * Set by the init methods and used for every inflate and resource lookup, so the other methods
     * need an init call first.
     */
    Context context;
    private int baseYear;
    private int baseMonth;

    private CalendarListener calendarCallback;
    private View contentView;
    private Button yesterdayButton;
    private Button thisWeekButton;
    private Button lastWeekButton;
    private Button thisMonthButton;
    private Button lastMonthButton;
    private Button thisYearButton;
    private Button customRangeButton;
    private Button weekRangeButton;
    private Button monthRangeButton;
    private Button quarterButton;
    private TextView yearText;
    private TextView monthText;
    /**
     * Year and 1-based month (1 to 12) of the shown calendar page; the prev and next buttons
     * change them.
     */
    int currentYear;
    int currentMonth;
    MonthPager monthPager;
    AutoLinefeedLayout choiceLayout;
    CalendarViewAdapter calendarAdapter;
    ArrayList<CalendarPage> pageViews = new ArrayList<>();
    /**
     * Current calendar selection in epoch millis. A startTime of 0 means nothing is picked;
     * clearSelection restores this, and "done" reports it as MODE_NONE.
     */
    long startTime = 0;
    long endTime = 0;
    /**
     * weekMode makes markDate snap a tap to its Monday-to-Sunday week. singleDayMode makes each
     * tap replace the selection with that one day.
     */
    private boolean weekMode = false;
    private boolean singleDayMode = false;

    int pickMode;

    /**
     * Reference instant for the presets; initWithDate takes it from the caller, initToday from the
     * system clock.
     */
    private long today;

    public SheetDatePicker(Context context) {
        super(context);
    }

    public SheetDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts the picker at the given date. With chooseYesterday false, the six preset buttons are
     * set back to the unhighlighted style after inflation; with true, they keep the look they were
     * inflated with.
     */
    public void initWithDate(Context context, long date, boolean chooseYesterday, ProgressListener listener) {
        this.context = context;
        this.today = date;
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(date);

        currentYear = today.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so +1 gives 1 to 12, the range that the month wrap checks
        // at 0 and 13 in onClick expect.
        currentMonth = today.get(Calendar.MONTH) + 1;

        baseYear = currentYear;
        baseMonth = currentMonth;

        // Must precede resetMonthButtons, which uses the button fields assigned in initViews.
        initViews();
        if (!chooseYesterday) {
            resetMonthButtons();
        }

        this.datePickListener = listener;
    }

    private ProgressListener datePickListener;

    /**
     * Opens on the current day in the compact layout. The range editor, button area and
     * contentView are hidden and the key-value layout is shown. singleDay also hides the week
     * range row and makes markDate pick one day at a time.
     */
    public void initToday(Context context,boolean singleDay, ProgressListener listener) {
        this.context = context;
        singleDayMode = singleDay;
        this.today = System.currentTimeMillis();
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(this.today);

        currentYear = today.get(Calendar.YEAR);
        currentMonth = today.get(Calendar.MONTH) + 1;

        baseYear = currentYear;
        baseMonth = currentMonth;

        initViews();

        this.findViewById(R.id.date_range_layout).setVisibility(GONE);
        this.findViewById(R.id.button_area).setVisibility(GONE);
        this.findViewById(R.id.date_key_value_layout).setVisibility(VISIBLE);
        if (singleDay) {this.findViewById(R.id.week_range_layout).setVisibility(GONE);}
        contentView.setVisibility(GONE);
        this.datePickListener = listener;
    }

    /**
     * Inflates the layout into this view, wires every button to onClick, then builds the header
     * and the calendar. updateHeader needs the year and month texts assigned just above it.
     */
    public void initViews() {
        View.inflate(context, R.layout.view_date_picker, this);

        contentView = findViewById(R.id.llayout_content);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.text_back).setOnClickListener(this);
        findViewById(R.id.prevYear).setOnClickListener(this);
        findViewById(R.id.nextYear).setOnClickListener(this);
        findViewById(R.id.prevMonth).setOnClickListener(this);
        findViewById(R.id.nextMonth).setOnClickListener(this);
        findViewById(R.id.reset).setOnClickListener(this);
        findViewById(R.id.done).setOnClickListener(this);

        yesterdayButton = (Button) findViewById(R.id.yesterday);
        thisWeekButton = (Button) findViewById(R.id.this_week);
        lastWeekButton = (Button) findViewById(R.id.last_week);
        thisMonthButton = (Button) findViewById(R.id.this_month);
        lastMonthButton = (Button) findViewById(R.id.last_month);
        thisYearButton = (Button) findViewById(R.id.this_year);
        customRangeButton = (Button) findViewById(R.id.custom_range);
        weekRangeButton = (Button) findViewById(R.id.week_range);
        monthRangeButton = (Button) findViewById(R.id.month_range);
        quarterButton = (Button) findViewById(R.id.quarter);
        yesterdayButton.setOnClickListener(this);
        thisWeekButton.setOnClickListener(this);
        lastWeekButton.setOnClickListener(this);
        thisMonthButton.setOnClickListener(this);
        lastMonthButton.setOnClickListener(this);
        thisYearButton.setOnClickListener(this);
        customRangeButton.setOnClickListener(this);
        weekRangeButton.setOnClickListener(this);
        monthRangeButton.setOnClickListener(this);
        quarterButton.setOnClickListener(this);

        yearText = (TextView) findViewById(R.id.year);
        monthText = (TextView) findViewById(R.id.month);
        monthPager = (MonthPager) findViewById(R.id.vp_calendar);
        choiceLayout = (AutoLinefeedLayout) findViewById(R.id.choice_panel);
        updateHeader();
        monthPager.setViewHeight(ToastUtil.dpToPx(context, 270));
        initCalendar();
    }

    //初始化日历
    private void initCalendar() {
        // Must come before the adapter is built, since the adapter receives calendarCallback.
        initCallback();
        CustomDayView customDayView = new CustomDayView(context, R.layout.custom_day_focus, false);
        calendarAdapter = new CalendarViewAdapter(context, calendarCallback, CalendarAttrs.CalendarType.MONTH, customDayView);
        calendarAdapter.clearSelectState();
        bindMonthPager();
        selectToday();
    }


    private void initCallback() {
        calendarCallback = new SheetDatePickerListener(this);
    }

    //标记被选中的天
    void markDate(CalendarDate date) {
        calendarAdapter.clearSelectState();
        long curr = date.getMillis();
        // Single-day mode returns early, so it never changes pickMode.
        if (singleDayMode) {
            startTime = curr;
            endTime = curr;
            HashMap<String, String> markData = calendarAdapter.getMarkData();
            markData.put(DateUtil.formatDate(curr, "yyyy-M-d"), "03");
            calendarAdapter.setMarkData(markData);
            calendarAdapter.refresh();
            return;
        }
        if (weekMode) {
            Date pickedDate = new Date(today);
            pickedDate.setTime(curr);
            startTime = DateUtil.thisWeekMonday(pickedDate);
            // 518,400,000 ms is six days, so the range runs from Monday to the following Sunday.
            endTime = startTime + 518400000L;
        } else {
            // Any tap outside week and single-day mode makes the result a custom range.
            pickMode = MODE_CUSTOM;
            if (startTime == 0) {
                startTime = curr;
                endTime = curr;
            } else {
                if (curr > startTime) {
                    endTime = curr;
                } else if (curr < startTime) {
                    startTime = curr;
                }
            }
        }
        long currTime = startTime;
        HashMap<String, String> markData = calendarAdapter.getMarkData();
        while (currTime <= endTime) {
            markData.put(DateUtil.formatDate(currTime, "yyyy-M-d"), "03");
            currTime += 86400000;
        }

        calendarAdapter.setMarkData(markData);
        calendarAdapter.refresh();
    }

    /**
     * Selects day 1 of currentYear/currentMonth, not the current day. The year buttons call it so
     * the adapter selection follows the header.
     */
    private void selectToday() {
        CalendarDate firstDate = new CalendarDate();
        firstDate.setYear(currentYear);
        firstDate.setMonth(currentMonth);
        firstDate.setDay(1);
        calendarAdapter.setSelectedDate(firstDate);
    }

    /**
     * Drops the selection: both times go back to 0, the adapter marks are cleared, and each grid
     * cell's text is restyled as unselected. Every child of choiceLayout must contain a TextView
     * with id month, as showChoiceGrid builds them.
     */
    private void clearSelection() {
        startTime = 0;
        endTime = 0;
        calendarAdapter.clearSelectState();
        calendarAdapter.refresh();

        int counts = choiceLayout.getChildCount();
        for (int i = 0; i < counts; i++) {
            View child = choiceLayout.getChildAt(i);
            TextView text = (TextView) child.findViewById(R.id.month);
            text.setTextColor(context.getResources().getColor(R.color.text_color));
            text.setBackgroundResource(R.drawable.around_border);
        }
    }

    /**
     * Replaces the calendar with a grid of 12 month cells when pickMode is MODE_MONTH, and 4
     * quarter cells otherwise, so pickMode must be set before the call. Each cell gets a
     * MonthSelectClickListener with its 1-based index.
     */
    private void showChoiceGrid() {
        findViewById(R.id.date_range_layout_wrapper).setVisibility(GONE);
        findViewById(R.id.week_header).setVisibility(GONE);
        findViewById(com.umeng.umcrash.R.id.content).setVisibility(GONE);
        choiceLayout.setVisibility(VISIBLE);
        //居中显示
        int p = (getWidth() - ToastUtil.dpToPx(context, 320)) / 2 - 1;
        // For example, a view 1080 px wide with 320 dp = 960 px gives p = (1080 − 960) / 2 − 1 =
        // 59 on each side.
        choiceLayout.setPadding(p, 0, p, 0);
        choiceLayout.removeAllViews();

        int totoal;
        String unitStr;

        if (pickMode == MODE_MONTH) {
            totoal = 12;
            unitStr = context.getString(R.string.str_month);
        } else {
            totoal = 4;
            unitStr = context.getString(R.string.str_quarter);
        }

        for (int i = 1; i <= totoal; i++) {
            View v = View.inflate(context, R.layout.item_month, null);
            TextView tv = (TextView) v.findViewById(R.id.month);
            tv.setText(i + unitStr);
            tv.setOnClickListener(new MonthSelectClickListener(this, tv, i));
            choiceLayout.addView(v);
        }
    }

    //绑定
    private void bindMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        monthPager.setCurrentItem(MonthPager.DEFAULT_POSITION);
        monthPager.setPageTransformer(false, new AlphaPageTransformer(this));
        monthPager.addPageChangeListener(new SheetDatePickerPageListener(this));
    }

    final void updateHeader() {
        yearText.setText(currentYear + context.getString(R.string.str_year));
        monthText.setText(currentMonth + context.getString(R.string.str_month));
    }

    /**
     * Shows the range editor and calendar parts and hides the key-value layout. slideIn calls
     * this, so the sheet opens in calendar view.
     */
    public void showCalendarViews() {
        findViewById(R.id.date_range_layout).setVisibility(VISIBLE);
        findViewById(R.id.date_key_value_layout).setVisibility(GONE);
        findViewById(R.id.date_range_layout_wrapper).setVisibility(VISIBLE);
        findViewById(R.id.week_header).setVisibility(VISIBLE);
        findViewById(com.umeng.umcrash.R.id.content).setVisibility(VISIBLE);
    }

    /**
     * Returns the six preset buttons to the bordered style and normal text.
     */
    private void resetMonthButtons() {
        yesterdayButton.setBackgroundResource(R.drawable.around_border);
        thisWeekButton.setBackgroundResource(R.drawable.around_border);
        lastWeekButton.setBackgroundResource(R.drawable.around_border);
        thisMonthButton.setBackgroundResource(R.drawable.around_border);
        lastMonthButton.setBackgroundResource(R.drawable.around_border);
        thisYearButton.setBackgroundResource(R.drawable.around_border);

        yesterdayButton.setTextColor(context.getResources().getColor(R.color.text_color));
        thisWeekButton.setTextColor(context.getResources().getColor(R.color.text_color));
        lastWeekButton.setTextColor(context.getResources().getColor(R.color.text_color));
        thisMonthButton.setTextColor(context.getResources().getColor(R.color.text_color));
        lastMonthButton.setTextColor(context.getResources().getColor(R.color.text_color));
        thisYearButton.setTextColor(context.getResources().getColor(R.color.text_color));
    }

    /**
     * Gives the four range-mode tabs a transparent background and normal text before one is
     * highlighted.
     */
    private void resetRangeButtons() {
        customRangeButton.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        weekRangeButton.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        monthRangeButton.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        quarterButton.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        customRangeButton.setTextColor(context.getResources().getColor(R.color.text_color));
        weekRangeButton.setTextColor(context.getResources().getColor(R.color.text_color));
        monthRangeButton.setTextColor(context.getResources().getColor(R.color.text_color));
        quarterButton.setTextColor(context.getResources().getColor(R.color.text_color));
    }

    /**
     * Highlights one preset button. Callers run resetMonthButtons first, so only the tapped one
     * stays highlighted.
     */
    private void highlightButton(int viewId) {
        Button btn = (Button) findViewById(viewId);
        btn.setBackgroundResource(R.drawable.bkg_blue);
        btn.setTextColor(context.getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Each preset reports at once with its label. Range tabs, navigation and reset only change the
     * sheet, and "done" reports the calendar selection with no label.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                // Close reports MODE_NONE with no label and zero times.
                datePickListener.onProgress(MODE_NONE, null, 0, 0);
                break;
            case R.id.yesterday:
                resetMonthButtons();
                highlightButton(v.getId());

                long yesterday = DateUtil.getYesterday(today);
                pickMode = MODE_SINGLE_DAY;
                datePickListener.onProgress(pickMode,
                        context.getString(R.string.str_yesterday),
                        yesterday, yesterday);
                break;
            case R.id.this_week:
                resetMonthButtons();
                highlightButton(v.getId());

                long thisMonday = DateUtil.thisWeekMonday(new Date(today));
                pickMode = MODE_WEEK;
                datePickListener.onProgress(pickMode, context.getString(R.string.str_this_week), thisMonday, thisMonday + 518400000L);
                break;
            case R.id.last_week:
                resetMonthButtons();
                highlightButton(v.getId());

                long lastMonday = DateUtil.lastWeekMonday(new Date(today));
                pickMode = MODE_WEEK;
                datePickListener.onProgress(pickMode, context.getString(R.string.str_last_week), lastMonday, lastMonday + 518400000L);
                break;
            case R.id.this_month:
                resetMonthButtons();
                highlightButton(v.getId());

                pickMode = MODE_MONTH;
                // The end is one day (86,400,000 ms) before next month's start, so the range
                // closes on this month's last day rather than the next month's first.
                datePickListener.onProgress(pickMode, context.getString(R.string.str_this_month), DateUtil.thisMonthStart(today), DateUtil.nextMonthStart(today) - 86400000L);
                break;
            case R.id.last_month:
                resetMonthButtons();
                highlightButton(v.getId());

                pickMode = MODE_MONTH;
                // Same pattern one month back: from last month's start to the day before this
                // month's start.
                datePickListener.onProgress(pickMode, context.getString(R.string.str_last_month), DateUtil.lastMonthStart(today), DateUtil.thisMonthStart(today) - 86400000L);
                break;
            case R.id.this_year:
                resetMonthButtons();
                highlightButton(v.getId());

                pickMode = MODE_YEAR;
                // Uses baseYear, so paging to other years does not change what "this year"
                // reports: 1 Jan to 31 Dec of the starting year.
                datePickListener.onProgress(pickMode, context.getString(R.string.str_this_year),DateUtil.parseDate(baseYear + "-1-1", "yyyy-M-d"),DateUtil.parseDate(baseYear + "-12-31", "yyyy-M-d"));
                break;

            case R.id.text_back:
                findViewById(R.id.date_range_layout).setVisibility(GONE);
                findViewById(R.id.date_key_value_layout).setVisibility(VISIBLE);
                clearSelection();
                //继续执行自定义范围的重置
            case R.id.custom_range:
                weekMode = false;
                resetRangeButtons();
                customRangeButton.setBackgroundResource(R.drawable.bkg_red);
                customRangeButton.setTextColor(context.getResources().getColor(R.color.white));
                findViewById(R.id.date_range_layout_wrapper).setVisibility(VISIBLE);
                findViewById(R.id.week_header).setVisibility(VISIBLE);
                findViewById(com.umeng.umcrash.R.id.content).setVisibility(VISIBLE);
                choiceLayout.setVisibility(GONE);
                pickMode = MODE_CUSTOM;
                clearSelection();
                break;
            case R.id.week_range:
                // weekMode makes later calendar taps select whole weeks.
                weekMode = true;
                resetRangeButtons();
                weekRangeButton.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                weekRangeButton.setTextColor(context.getResources().getColor(R.color.white));
                findViewById(R.id.date_range_layout_wrapper).setVisibility(VISIBLE);
                findViewById(R.id.week_header).setVisibility(VISIBLE);
                findViewById(com.umeng.umcrash.R.id.content).setVisibility(VISIBLE);
                choiceLayout.setVisibility(GONE);
                pickMode = MODE_WEEK;
                clearSelection();
                break;
            case R.id.month_range:
                weekMode = false;
                resetRangeButtons();
                monthRangeButton.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                monthRangeButton.setTextColor(context.getResources().getColor(R.color.white));
                pickMode = MODE_MONTH;
                // pickMode is set just above because showChoiceGrid reads it. clearSelection then
                // resets the times and restyles the new cells.
                showChoiceGrid();
                clearSelection();
                break;
            case R.id.quarter:
                weekMode = false;
                resetRangeButtons();
                quarterButton.setBackgroundResource(R.drawable.bkg_orange);
                quarterButton.setTextColor(context.getResources().getColor(R.color.white));
                pickMode = MODE_QUARTER;
                showChoiceGrid();
                clearSelection();
                break;
            case R.id.prevYear:
                // The year buttons move only the year and reselect day 1; the pager position is
                // left as it is.
                currentYear--;
                updateHeader();
                selectToday();
                break;
            case R.id.nextYear:
                currentYear++;
                updateHeader();
                selectToday();
                break;
            case R.id.prevMonth:
                // Wraps below 1, so January 2024 becomes December 2023, and the pager turns one
                // page back.
                currentMonth--;
                if (currentMonth == 0) {
                    currentMonth = 12;
                    currentYear--;
                }
                updateHeader();
                monthPager.setCurrentItem(monthPager.getCurrentPosition() - 1);
                break;
            case R.id.nextMonth:
                currentMonth++;
                if (currentMonth == 13) {
                    currentMonth = 1;
                    currentYear++;
                }
                updateHeader();
                monthPager.setCurrentItem(monthPager.getCurrentPosition() + 1);
                break;
            case R.id.reset:
                clearSelection();
                break;
            case R.id.done:
                resetMonthButtons();

                // With nothing picked, the mode becomes MODE_NONE, and a one-day range becomes
                // MODE_SINGLE_DAY. Otherwise the mode from the last tab or tap stands; a week
                // range always spans six days, so it stays MODE_WEEK.
                if (startTime == 0) {
                    pickMode = MODE_NONE;
                } else if (startTime == endTime) {
                    pickMode = MODE_SINGLE_DAY;
                }

                datePickListener.onProgress(pickMode, null, startTime, endTime);
                break;
        }
    }

    /**
     * Moves the sheet up 1500 px over 300 ms with acceleration while the content fades out
     * alongside. SlideOutAnimationListener is attached to the movement.
     */
    public void slideOut() {
        TranslateAnimation exitAC = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, -1500.0f);
        exitAC.setDuration(300);
        exitAC.setInterpolator(new AccelerateInterpolator());
        setAnimation(exitAC);
        exitAC.setAnimationListener(new SlideOutAnimationListener(this));
        startAnimation(exitAC);

        AlphaAnimation fadeOutAc = new AlphaAnimation(1, 0);// 淡出
        fadeOutAc.setDuration(300);
        contentView.setAnimation(fadeOutAc);
        contentView.startAnimation(fadeOutAc);
    }

    /**
     * Shows the calendar views and makes the sheet visible before animating. It then moves down
     * from −1500 px to its place over 300 ms while the content fades in.
     */
    public void slideIn() {
        showCalendarViews();
        setVisibility(VISIBLE);
        TranslateAnimation enterAC = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, -1500.0f, Animation.ABSOLUTE, 0.0f);
        enterAC.setDuration(300);
        enterAC.setInterpolator(new DecelerateInterpolator());
        setAnimation(enterAC);
        startAnimation(enterAC);

        AlphaAnimation fadeInAc = new AlphaAnimation(0, 1);// 淡入
        fadeInAc.setDuration(300);
        contentView.setAnimation(fadeInAc);
        contentView.startAnimation(fadeInAc);
    }
}
