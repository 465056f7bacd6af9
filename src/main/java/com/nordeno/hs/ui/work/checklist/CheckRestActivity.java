/*
 * Shows a month calendar of the user's leave days, with a form below it for choosing a leave type,
 * writing a note and submitting or cancelling a leave. Start-up binds the views, asks the server
 * for leave records of the shown month and both neighbouring months, and builds the calendar
 * pager. The listener, transformer and callback objects created here all receive this activity.
 * Tapping a day runs handleDateClick, which sets up the form from the adapter's mark map and the
 * leaveOffs list. The right menu toggles selectMode: taps then add or remove "03" marks, and
 * doCommit sends every "03" date in one request.
 */
package com.nordeno.hs.ui.work.checklist;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.nordeno.hs.adapter.CalendarAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.Task;
import com.nordeno.hs.model.params.AddLeaveParams;
import com.nordeno.hs.model.params.ViewOtherParams;
import com.nordeno.hs.model.result.LeaveOffResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.ui.view.calendarkit.listener.CalendarListener;
import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;
import com.nordeno.hs.ui.view.calendar.component.CalendarAttrs;
import com.nordeno.hs.ui.view.calendar.component.CalendarViewAdapter;
import com.nordeno.hs.ui.view.calendar.view.CalendarPage;
import com.nordeno.hs.ui.view.calendar.view.CustomDayView;
import com.nordeno.hs.ui.view.calendar.view.MonthPager;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import lib.log.core.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class CheckRestActivity extends BaseActivity {

    FrameLayout flLast;
    FrameLayout flNext;
    TextView tvDate;
    CoordinatorLayout content;
    MonthPager monthPager;
    RecyclerView rvToDoList;
    LinearLayout llHolder;
    LinearLayout llBtns;
    Button btnCancel;
    Button btnOk;

    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    EditText etDesc;
    CalendarViewAdapter calendarViewAdapter;
    private CalendarListener dayListener;
    /**
     * Makes onWindowFocusChanged select today only on the first focus gain, not on every later
     * one.
     */
    private boolean initialized = false;
    ArrayList<CalendarPage> markedDates = new ArrayList<>();
    int initialPosition = MonthPager.DEFAULT_POSITION;
    CalendarAdapter toDoAdapter;
    List<Task> tasks = new ArrayList<>();
    int pageIndex = 0;
    CalendarDate selectedDate;
    /**
     * Start of the current day in millis; handleDateClick compares the tapped day against it to
     * decide whether the day is in the past.
     */
    private long todayMillis;
    /**
     * Start of the tapped day in millis, written by handleDateClick and read by
     * findLeaveOffByDate, so that lookup is only valid after a tap.
     */
    private long selectedMillis;
    private boolean isPastDate;
    /**
     * Leave records searched by findLeaveOffByDate; no method in this class adds to the list.
     */
    List<LeaveOffResult.LeaveOff> leaveOffs = new ArrayList<>();
    /**
     * Null until one of showBtn1 to showBtn4 picks a type; resetForm sets it back to null, and
     * doCommit refuses to send while it is null.
     */
    private String leaveType = null;
    /**
     * Batch mode toggled by rightClicked; while true, taps add or remove "03" marks instead of
     * only showing one day.
     */
    boolean selectMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427386);
        ActivityHelper.setStatusBar(this);
        // Binding must come before initViews, which dereferences the bound views straight away.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        setTitle(2131690099);
        setRightMenuTitle(2131690215);

        // get timestamp of today
        todayMillis = DateUtil.getDayStart(System.currentTimeMillis());

        // Fixes the pager at 270 dp, converted to pixels for this screen's density.
        monthPager.setViewHeight(ToastUtil.dp2px(mContext, 270.0F));
        rvToDoList.setHasFixedSize(true);
        rvToDoList.setLayoutManager(new LinearLayoutManager(this));
        toDoAdapter = new CalendarAdapter(this, new CheckRestItemListener(this));

        // An empty TextView serves as the list's header row.
        TextView hint = new TextView(mContext);
        toDoAdapter.setHeaderView(hint);
        rvToDoList.setAdapter(toDoAdapter);

        // initDate sets the title and starts the data requests; initCalendar must run before
        // setNavListeners, because it creates the adapter and configures the pager.
        initDate();
        initCalendar();
        setNavListeners();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Selecting today is deferred until the window first gains focus, presumably once the
        // pager can draw it; the flag keeps later focus changes from resetting the user's choice.
        if (hasFocus && !initialized) {
            selectToday();
            initialized = true;
        }
    }


    private void initDate() {
        // Begins from a new CalendarDate, shows its month in the title and requests leave data
        // around that month.
        selectedDate = new CalendarDate();
        updateTitle(selectedDate);
        loadLeaveMonths(selectedDate);
    }


    private void setNavListeners() {
        flLast.setOnClickListener(new CheckRestPrevMonthListener(this));
        flNext.setOnClickListener(new CheckRestNextMonthListener(this));
    }


    private void initCalendar() {
        initDayListener();
        CustomDayView customDayView = new CustomDayView(mContext, 2131427728, true);
        calendarViewAdapter = new CalendarViewAdapter(mContext, dayListener, CalendarAttrs.CalendarType.MONTH, customDayView);
        calendarViewAdapter.refresh();
        setupMonthPager();
    }


    private void initDayListener() {
        dayListener = new CheckRestDateListener(this);
    }


    /**
     * Edits the adapter's own map, hands it back and refreshes the view; a date that already has a
     * mark gets the new value in its place.
     */
    final void markDate(String date, String color) {
        HashMap<String, String> markData = calendarViewAdapter.getMarkData();
        markData.put(date, color);
        calendarViewAdapter.setMarkData(markData);
        calendarViewAdapter.refresh();
    }


    final void selectDate(CalendarDate date) {
        // The field must be set before handleDateClick runs, because that method takes the millis
        // from this field rather than from its argument.
        selectedDate = date;
        updateTitle(selectedDate);
        // 点击触发选择日期
        handleDateClick(selectedDate);
    }


    private void setupMonthPager() {
        monthPager.setAdapter(calendarViewAdapter);
        monthPager.setCurrentItem(MonthPager.DEFAULT_POSITION);
        monthPager.setPageTransformer(false, new CheckRestFadeTransformer(this));
        monthPager.addPageChangeListener(new CheckRestPageListener(this));
    }


    private void selectToday() {
        CalendarDate today = new CalendarDate();
        calendarViewAdapter.setSelectedDate(today);
        updateTitle(today);
    }


    final void updateTitle(CalendarDate date) {
        // Title is year, a string resource, the month number without zero padding, and a second
        // string resource.
        tvDate.setText(date.getYear() + getResources().getString(2131690792) + date.getMonth() + getResources().getString(2131690201));
    }


    /**
     * Works out the previous and next month, rolling the year over at either end. For example,
     * month 1 of year Y gives Y month 12 of the year before, Y month 1, and Y month 2; month 12
     * gives months 11, 12 and 1 of year Y+1.
     */
    final void loadLeaveMonths(CalendarDate date) {
        int year1 = date.getYear();
        int year2 = date.getYear();
        int year3 = date.getYear();
        int month1 = date.getMonth();
        int month2 = date.getMonth();
        int month3 = date.getMonth();
        if (date.getMonth() == 1) {
            month1 = 12;
            year1--;
        } else {
            month1--;
        }

        if (date.getMonth() == 12) {
            month3 = 1;
            year3++;
        } else {
            month3++;
        }

        // twoDigits pads the month so the text matches "yyyyMM", e.g. month 3 becomes "03". The
        // three requests run independently, so their responses can arrive in any order.
        loadLeaveOff(DateUtil.parseDate(year2 + ToastUtil.twoDigits(month2), "yyyyMM"));
        loadLeaveOff(DateUtil.parseDate(year1 + ToastUtil.twoDigits(month1), "yyyyMM"));
        loadLeaveOff(DateUtil.parseDate(year3 + ToastUtil.twoDigits(month3), "yyyyMM"));
    }


    private void loadLeaveOff(long thisMonth) {
        // Sends the first day of the given month as yyyy-MM-dd, along with the user's default
        // hotel id and group id; addCall registers the call with the base activity.
        Call<LeaveOffResult> call = ApiClient.getApi().getLeaveOffList(new ViewOtherParams(
                DateUtil.formatDate(thisMonth, "yyyy-MM-dd"),
                KvKeys.keySuffix,
                PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext))
        );
        call.enqueue(new CheckRestLeaveOffCallback(this));
        addCall(call);
    }


    /**
     * The tapped day falls into one of two cases, decided by whether its "yyyy-M-d" key is in the
     * adapter's mark map: a marked day shows the stored record read-only, and an unmarked day
     * shows an empty form.
     */
    void handleDateClick(CalendarDate selectedDate) {
        selectedMillis = DateUtil.getDayStart(this.selectedDate.getMillis());
        isPastDate = selectedMillis < todayMillis;

        // In batch mode a past day is rejected before any mark is changed.
        if (isPastDate && selectMode) {
            ToastUtil.showToast(mContext, 2131689665);
            return;
        }

        HashMap<String, String> markData = calendarViewAdapter.getMarkData();
        // Mark keys are not zero-padded: the 5th of March of year Y is "Y-3-5".
        String currDate = DateUtil.formatDate(selectedDate.getMillis(), "yyyy-M-d");

        if (markData.containsKey(currDate)) {
            // 批量修改模式，再次点击取消
            if (selectMode) {
                // 不是歇班标记不处理
                if (!markData.get(currDate).equals("03")) {
                    // Only "03" marks can be removed in batch mode; any other mark stops here with
                    // a toast and stays in place.
                    ToastUtil.showToast(mContext, 2131689742);
                    return;
                }
                markData.remove(currDate);
                calendarViewAdapter.setMarkData(markData);
                calendarViewAdapter.refresh();
            }

            // Reached by every marked day, both after a batch-mode unmark and outside batch mode.
            // When no loaded record matches the day, the form is left unchanged.
            LeaveOffResult.LeaveOff item = findLeaveOffByDate();
            if (item == null) {
                Logger.debug("qqqq null: ");
            } else {
                resetForm();
                // Both branches make the record read-only by disabling the note and hiding the OK
                // button and button row; a past day also hides the cancel button.
                if (isPastDate) {
                    btnCancel.setVisibility(View.GONE);
                    etDesc.setEnabled(false);
                    btnOk.setVisibility(View.GONE);
                    llBtns.setVisibility(View.GONE);
                } else {
                    etDesc.setEnabled(false);
                    btnOk.setVisibility(View.GONE);
                    llBtns.setVisibility(View.GONE);
                }

                // Must run after etDesc has been disabled above, because showLeaveRemark picks its
                // text from the field's enabled state.
                showLeaveRemark(item);
            }
        } else {
            if (selectMode) {
                // 添加
                markDate(currDate, "03");
            }

            // An unmarked past day hides the whole form; an unmarked future day shows the form
            // without the cancel button.
            resetForm();
            if (isPastDate) {
                llHolder.setVisibility(View.GONE);
            } else {
                btnCancel.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Returns the first record whose leaveTime falls on the same day as selectedMillis, or null
     * when none does.
     */
    final LeaveOffResult.LeaveOff findLeaveOffByDate() {
        for (LeaveOffResult.LeaveOff item : leaveOffs) {
            if (DateUtil.getDayStart(DateUtil.parse(item.leaveTime)) == selectedMillis) {
                return item;
            }
        }

        return null;
    }


    /**
     * Checks run in this order: a type must be chosen, and an empty note is rejected only for
     * types "O" and "F". Outside batch mode a single date is sent, the selected day as yyyy-MM-dd.
     */
    public void doCommit(View view) {
        String currDate = DateUtil.formatDate(selectedDate.getMillis(), "yyyy-MM-dd");
        String desc = etDesc.getText().toString();
        if (leaveType == null) {
            ToastUtil.showToast(this, 2131690569);
            return;
        } else {
            if (desc.isEmpty()) {
                if (leaveType.equals("O")
                        || leaveType.equals("F")) {
                    ToastUtil.showToast(this, 2131689904);
                    return;
                }
            }
        }

        // 多个标记发送多个日期, 逗号分开
        if (selectMode) {
            // Builds a comma-separated list from the "03" keys, re-padded to yyyy-MM-dd. For
            // example, keys "Y-3-5" and "Y-3-12" give "Y-03-05,Y-03-12". Because the keys come
            // from a HashMap, the order of the list is not defined.
            currDate = "";
            HashMap<String, String> markData = calendarViewAdapter.getMarkData();
            for (Map.Entry<String, String> itemDate : markData.entrySet()) {
                if (itemDate.getValue().equals("03")) {
                    String date = DateUtil.formatDate(DateUtil.parseDate(itemDate.getKey(), "yyyy-M-d"), "yyyy-MM-dd");
                    if (currDate.isEmpty()) {
                        currDate = date;
                    } else {
                        currDate += "," + date;
                    }
                }
            }

            // In batch mode with no "03" marks, nothing is sent.
            if (currDate.isEmpty()) {
                ToastUtil.showToast(mContext, 2131689875);
                return;
            }
        }

        // The loading indicator is shown before the request; the result goes to
        // LeaveOffLoadCallback, which receives this activity.
        showLoading();
        Call<LeaveOffResult> call = ApiClient.getApi()
                .addLeaveOff(new AddLeaveParams(currDate, leaveType, desc,
                        PrefStore.getUserInfo(mContext).defaultHotelId,
                        ToastUtil.getGroupId(mContext))
                );
        call.enqueue(new LeaveOffLoadCallback(this));
        addCall(call);
    }


    public void doCancel(View view) {
        // Nothing is deleted here: the confirmation listener, which receives this activity,
        // decides what happens after the user answers.
        PopupDialogs.showConfirmByResId(this, 2131689719, new DelLeaveConfirmListener(this));
    }


    /**
     * With the note disabled, shows a placeholder string when the remark is null or empty, and
     * otherwise the remark after a prefix string; with the note enabled, shows the raw remark.
     * handleDateClick disables the note before each call in this class.
     */
    private void showLeaveRemark(LeaveOffResult.LeaveOff item) {
        if (!etDesc.isEnabled()) {
            if (item.leaveRemark == null
                    || item.leaveRemark.isEmpty()) {
                etDesc.setText(getString(2131689901));
            } else {
                etDesc.setText(getString(2131690673) + item.leaveRemark);
            }
        } else {
            etDesc.setText(item.leaveRemark);
        }
    }


    /**
     * Makes every part of the form visible again and clears the note and the type, so callers
     * start from the same state and then hide what they don't need.
     */
    private void resetForm() {
        llHolder.setVisibility(View.VISIBLE);
        llBtns.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
        btnOk.setVisibility(View.VISIBLE);
        btn1.setVisibility(View.VISIBLE);
        btn2.setVisibility(View.VISIBLE);
        btn3.setVisibility(View.VISIBLE);
        btn4.setVisibility(View.VISIBLE);
        etDesc.setVisibility(View.VISIBLE);
        etDesc.setText("");
        etDesc.setEnabled(true);
        leaveType = null;
        resetTypeButtons();
    }


    /**
     * Gives all four type buttons the unselected background and text colour.
     */
    private void resetTypeButtons() {
        btn1.setBackgroundResource(2131165326);
        btn1.setTextColor(mContext.getResources().getColor(2131034317));
        btn2.setBackgroundResource(2131165326);
        btn2.setTextColor(mContext.getResources().getColor(2131034317));
        btn3.setBackgroundResource(2131165326);
        btn3.setTextColor(mContext.getResources().getColor(2131034317));
        btn4.setBackgroundResource(2131165326);
        btn4.setTextColor(mContext.getResources().getColor(2131034317));
    }


    /**
     * Clearing all four buttons first means only one type is ever highlighted at a time, and
     * leaveType always matches the highlighted button.
     */
    public void showBtn1(View view) {
        resetTypeButtons();
        btn1.setBackgroundResource(2131165325);
        btn1.setTextColor(mContext.getResources().getColor(2131034187));
        leaveType = "R";
    }


    /**
     * Same pattern as showBtn1; "O" is one of the two types for which doCommit requires a note.
     */
    public void showBtn2(View view) {
        resetTypeButtons();
        btn2.setBackgroundResource(2131165325);
        btn2.setTextColor(mContext.getResources().getColor(2131034187));
        leaveType = "O";
    }


    /**
     * Same pattern again; "F" also requires a note in doCommit.
     */
    public void showBtn3(View view) {
        resetTypeButtons();
        btn3.setBackgroundResource(2131165325);
        btn3.setTextColor(mContext.getResources().getColor(2131034187));
        leaveType = "F";
    }


    /**
     * Same pattern; doCommit accepts "L" with an empty note.
     */
    public void showBtn4(View view) {
        resetTypeButtons();
        btn4.setBackgroundResource(2131165325);
        btn4.setTextColor(mContext.getResources().getColor(2131034187));
        leaveType = "L";
    }


    @Override
    public void rightClicked() {
        HashMap<String, String> markData = calendarViewAdapter.getMarkData();
        boolean ifShowSelect;
        // Leaving batch mode removes every "03" mark, discarding batch selections that were not
        // submitted. The iterator's remove is used so the map can be changed during the loop
        // without a ConcurrentModificationException.
        if (selectMode) {
            selectMode = false;
            ifShowSelect = true;
            setRightMenuTitle(2131690215);
            // 清除所有已标记歇班
            for (Iterator<Map.Entry<String, String>> itMark = markData.entrySet().iterator(); itMark.hasNext(); ) {
                Map.Entry<String, String> itemMark = itMark.next();
                if (itemMark.getValue().equals("03")) {
                    itMark.remove();
                }
            }
        } else {
            selectMode = true;
            ifShowSelect = false;
            setRightMenuTitle(2131690387);
        }

        // The day view is rebuilt with its flag set to the opposite of selectMode, which matches
        // the true passed in initCalendar for normal mode.
        CustomDayView customDayView = new CustomDayView(mContext, 2131427728, ifShowSelect);
        calendarViewAdapter.setDayView(customDayView);
        calendarViewAdapter.setMarkData(markData);
        calendarViewAdapter.refresh();
    }
}
