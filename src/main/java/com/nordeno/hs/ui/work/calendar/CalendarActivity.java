/*
 * Shows a month calendar of work tasks and a to-do list for the selected day. onCreate binds the
 * views, registers on EventBus and builds the list, the month pager and its listeners. refreshDate
 * starts from a fresh CalendarDate: it requests the current, previous and next month through
 * loadMonthData, and that day's tasks through loadListData. Edit, done and delete act only on
 * tasks whose choose flag is set. The package-visible methods markDate, selectDate, showDateTitle
 * and loadAdjacentMonths are open to the listener and callback classes created here. A
 * RefreshListEvent reloads the months and the list for selectedDate.
 */
package com.nordeno.hs.ui.work.calendar;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.nordeno.hs.c.RefreshListEvent;
import com.nordeno.hs.model.normal.Task;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.CalListResult;
import com.nordeno.hs.model.result.CalMonthResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.calendar.component.CalendarAttrs;
import com.nordeno.hs.ui.view.calendar.component.CalendarViewAdapter;
import com.nordeno.hs.ui.view.calendar.view.CustomDayView;
import com.nordeno.hs.ui.view.calendar.view.MonthPager;
import com.nordeno.hs.ui.view.calendar.view.CalendarPage;
import com.nordeno.hs.ui.view.calendarkit.listener.CalendarListener;
import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class CalendarActivity extends BaseActivity {

    FrameLayout flLast;
    FrameLayout flNext;
    TextView tvDate;
    CoordinatorLayout content;
    MonthPager monthPager;
    RecyclerView rvToDoList;

    /**
     * Created in initDayListener. It must exist before CalendarViewAdapter is built, because
     * initCalendar passes it to that constructor.
     */
    private CalendarListener dayListener;
    /**
     * Makes onWindowFocusChanged select today only once, on the first gain of focus, not on every
     * return to the window.
     */
    private boolean hasInitialized = false;

    // calendar
    CalendarViewAdapter calendarAdapter;
    ArrayList<CalendarPage> dayViews = new ArrayList<>();
    /**
     * Starts at the same page that setupMonthPager shows first.
     */
    int currentPosition = MonthPager.DEFAULT_POSITION;
    CalendarDate selectedDate;

    // list
    CalendarAdapter listAdapter;
    /**
     * Cleared in loadListData before each day's request. doEdit and getSelectedIds read the choose
     * flags from it.
     */
    List<Task> tasks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427377);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; without this call onMessageEvent never receives a
        // RefreshListEvent.
        EventBus.getDefault().register(this);

        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        setTitle(2131690229);
        setRightMenuRes(2131165276);
        // Fixes the month page height at 270 dp, converted to pixels.
        monthPager.setViewHeight(ToastUtil.dp2px(mContext, 270.0F));
        // rv
        rvToDoList.setHasFixedSize(true);
        rvToDoList.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new CalendarAdapter(this, new TaskToggleListener(this));
        // Builds a 40 dp tall header row with 10 dp left padding and vertically centred text; it
        // is set as the list header before the adapter is attached.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ToastUtil.dp2px(mContext, 40.0F));
        TextView hint = new TextView(mContext);
        hint.setText(2131690785);
        hint.setLayoutParams(layoutParams);
        hint.setPadding(ToastUtil.dp2px(mContext, 10.0F), 0, 0, 0);
        hint.setBackgroundColor(getResources().getColor(2131034155));
        hint.setGravity(Gravity.CENTER_VERTICAL);
        hint.setTextSize(15);
        listAdapter.setHeaderView(hint);
        rvToDoList.setAdapter(listAdapter);
        // control
        refreshDate();
        initCalendar();
        bindClicks();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can arrive many times, so hasInitialized is set right after the first selection.
        if (hasFocus && !hasInitialized) {
            selectToday();
            hasInitialized = true;
        }
    }

    private void refreshDate() {
        // A fresh CalendarDate, the same value selectToday uses as today.
        selectedDate = new CalendarDate();
        showDateTitle(selectedDate);
        loadAdjacentMonths(selectedDate);
        loadListData(selectedDate);
    }

    private void bindClicks() {
        flLast.setOnClickListener(new PrevMonthClickListener(this));
        flNext.setOnClickListener(new NextMonthClickListener(this));
    }

    private void initCalendar() {
        initDayListener();
        CustomDayView customDayView = new CustomDayView(mContext, 2131427728, true);
        calendarAdapter = new CalendarViewAdapter(mContext, dayListener, CalendarAttrs.CalendarType.MONTH, customDayView);
        calendarAdapter.refresh();
        setupMonthPager();
    }

    private void initDayListener() {
        dayListener = new CalendarViewListener(this);
    }

    /**
     * A later mark for the same date string replaces the earlier type, because the map is keyed by
     * date. The adapter is refreshed so the mark appears.
     */
    final void markDate(String date, String type) {
        HashMap<String, String> markData = calendarAdapter.getMarkData();
        markData.put(date, type);
        calendarAdapter.setMarkData(markData);
        calendarAdapter.refresh();
    }

    /**
     * Only the title and the day list are reloaded; the month marks are not requested again.
     */
    final void selectDate(CalendarDate date) {
        selectedDate = date;
        showDateTitle(date);
        loadListData(selectedDate);
    }

    private void setupMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        monthPager.setCurrentItem(MonthPager.DEFAULT_POSITION);
        monthPager.setPageTransformer(false, new PageFadeTransformer(this));
        monthPager.addPageChangeListener(new MonthPageChangeListener(this));
    }

    private void selectToday() {
        CalendarDate today = new CalendarDate();
        calendarAdapter.setSelectedDate(today);
        showDateTitle(today);
    }

    /**
     * The title is built as year, string resource, month, string resource, using the date's own
     * year and month numbers.
     */
    final void showDateTitle(CalendarDate date) {
        tvDate.setText(date.getYear() + getResources().getString(2131690792)
         + date.getMonth() + getResources().getString(2131690201));
    }

    final void loadAdjacentMonths(CalendarDate date) {
        int thisYear = date.getYear();
        int thisMonth = date.getMonth();
        int lastYear = thisYear;
        int lastMonth = thisMonth;
        int nextYear = thisYear;
        int nextMonth = thisMonth;
        // Wraps at year ends: month 1 gives previous month 12 of the year before and next month 2;
        // month 12 gives previous month 11 and next month 1 of the following year.
        if (thisMonth == 1) {
            lastMonth = 12;
            lastYear--;
        } else {
            lastMonth--;
        }
        if (thisMonth == 12) {
            nextMonth = 1;
            nextYear++;
        } else {
            nextMonth++;
        }
        // Each month number goes through padZero before being parsed with the "yyyyMM" pattern
        // into a time value for the request.
        loadMonthData(DateUtil.parseTime(thisYear + ToastUtil.padZero(thisMonth), "yyyyMM"));
        loadMonthData(DateUtil.parseTime(lastYear + ToastUtil.padZero(lastMonth), "yyyyMM"));
        loadMonthData(DateUtil.parseTime(nextYear + ToastUtil.padZero(nextMonth), "yyyyMM"));
    }

    private void loadMonthData(long time) {
        lib.log.core.Logger.log("load month data time: " + DateUtil.formatTime(time));
        // Each month gets its own request and its own CalMonthCallback. The three responses arrive
        // independently, in no fixed order.
        Call<CalMonthResult> call = ApiClient.getApi().searchMonthWork(time, KvKeys.keySuffix,
                PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        call.enqueue(new CalMonthCallback(this));
        addCall(call);
    }

    private void loadListData(CalendarDate date) {
        // The old day's tasks and rows are dropped before the request, so they are not shown while
        // the new day loads.
        tasks.clear();
        listAdapter.setData(new ArrayList<>(), false, false, true, rvToDoList);
        long time = DateUtil.parseTime(date.getYear() + ToastUtil.padZero(date.getMonth())
                + ToastUtil.padZero(date.getDay()), "yyyyMMdd");
        Call<CalListResult> call = ApiClient.getApi().getWorkByDate(time, KvKeys.keySuffix,
                PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        call.enqueue(new CalListCallback(this));
        addCall(call);
    }

    public void doEdit(View view) {
        int chooseCount = 0;
        int position = 0;
        // The loop stops at the second chosen task. When exactly one is chosen, position is its
        // index; flags false, true, false give count 1 and position 1.
        for (int i = 0, size = tasks.size(); i < size; i++) {
            Task task = tasks.get(i);
            if (task.choose) {
                chooseCount++;
                position = i;
                if (chooseCount > 1) {
                    break;
                }
            }
        }
        // More than one chosen task and none chosen each get a separate toast; only a single
        // choice opens the editor.
        if (chooseCount > 1) {
            ToastUtil.showToast(mContext, 2131690789);
        } else if (chooseCount == 0) {
            ToastUtil.showToast(mContext, 2131690790);
        } else {
            Task task = tasks.get(position);
            Bundle bundle = new Bundle();
            // CalendarAddActivity reads "key_id" and "key_title" in initViews; a non-null id puts
            // it into edit mode.
            bundle.putString("key_id", task.id);
            bundle.putString("key_title", task.workContent);
            goActivity(CalendarAddActivity.class, bundle);
        }
    }

    public void doDone(View view) {
        String ids = getSelectedIds();
        // An empty string means no task is chosen.
        if (ids.isEmpty()) {
            ToastUtil.showToast(mContext, 2131690790);
        } else {
            showLoading();
            Call<BaseResult> call = ApiClient.getApi().doneWork(KvKeys.keySuffix, ids);
            call.enqueue(new CalendarSaveCallback(this));
            addCall(call);
        }
    }

    public void doDel(View view) {
        String ids = getSelectedIds();
        if (ids.isEmpty()) {
            ToastUtil.showToast(mContext, 2131690790);
        } else {
            showLoading();
            Call<BaseResult> call = ApiClient.getApi().deleteWorkCalendar(ids);
            call.enqueue(new CalendarDeleteCallback(this));
            addCall(call);
        }
    }

    /**
     * 获取选中的工作
     */
    private String getSelectedIds() {
        // Chosen ids are joined with commas and no trailing comma; chosen ids a and c out of a, b,
        // c give "a,c".
        String ids = "";
        boolean ifFirst = true;
        for (Task task : tasks) {
            if (task.choose) {
                if (ifFirst) {
                    ids = task.id;
                    ifFirst = false;
                } else {
                    ids += "," + task.id;
                }
            }
        }
        return ids;
    }

    @Override
    public void rightClicked() {
        goActivity(CalendarAddActivity.class);
    }

    /**
     * Runs on the main thread because it redraws the calendar and resets the list adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshListEvent event) {
        calendarAdapter.refresh();
        loadAdjacentMonths(selectedDate);
        loadListData(selectedDate);
    }
}
