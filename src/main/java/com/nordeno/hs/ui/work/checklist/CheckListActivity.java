/*
 * A daily checklist screen: a week-mode calendar pager sits above a RecyclerView whose header
 * holds a record line, template tabs and status tabs. Picking a date goes through
 * loadTemplateTypes, which resets the counters and requests the template list; once templateTypes
 * is filled, initTemplateTabs builds the tabs and selectTemplateTab resets the filters and
 * requests subjects page by page. Leave records for the selected month and the months on either
 * side are marked on the calendar, and showLeaveInfo swaps the status text for a leave label on
 * such days. A non-null otherUserId from the intent switches to a read-only view of another user,
 * dated by key_time. EventBus events bump done counts or reset every filter and reload.
 */
package com.nordeno.hs.ui.work.checklist;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.nordeno.hs.adapter.CheckListAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.DismissEvent;
import com.nordeno.hs.c.RotationEvent;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.normal.Menu;
import com.nordeno.hs.model.params.SubjectParams;
import com.nordeno.hs.model.params.TemplateTypeParams;
import com.nordeno.hs.model.params.ViewOtherParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.LeaveOffResult;
import com.nordeno.hs.model.result.SubjectResult;
import com.nordeno.hs.model.result.TemplateTypeResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.ui.view.calendar.component.CalendarAttrs;
import com.nordeno.hs.ui.view.calendar.component.CalendarViewAdapter;
import com.nordeno.hs.ui.view.calendar.view.CalendarPage;
import com.nordeno.hs.ui.view.calendar.view.CustomDayView;
import com.nordeno.hs.ui.view.calendar.view.MonthPager;
import com.nordeno.hs.ui.view.calendarkit.CalendarAnimHelper;
import com.nordeno.hs.ui.view.calendarkit.listener.CalendarListener;
import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.LunarDate;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import lib.log.core.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class CheckListActivity extends BaseActivity {
    CoordinatorLayout content;
    MonthPager monthPager;
    RecyclerView rvToDoList;
    private TextView tvRecord;
    LinearLayout llTabSet;
    private HorizontalScrollView svTabSet;
    LinearLayout llStatusTabs;
    LinearLayout llStatBar;
    /**
     * Day whose checklist is shown; loadSubjects, onResume, DismissEvent and showLeaveInfo all
     * read it.
     */
    CalendarDate selectedDate;
    CalendarViewAdapter calendarAdapter;
    CheckListAdapter listAdapter;
    private CalendarListener calendarCallback;
    private List<TextView> statusTabs;
    List<TextView> templateTabs;
    List<TemplateTypeResult.TemplateType> templateTypes;
    /**
     * Counts RotationEvents since the last loadTemplateTypes; while it is 0, updateRecord shows no
     * percentage in the user's own view.
     */
    int checkedCount;
    int loadedCount;
    private long userTime;
    List<LeaveOffResult.LeaveOff> leaveOffs;
    private boolean initialized = false;
    ArrayList<CalendarPage> calendarPages = new ArrayList<>();
    int currentPage = MonthPager.DEFAULT_POSITION;
    /**
     * 0, 1 and 2 select status codes "A", "D" and "U" in selectStatusTab; together with
     * subjectCode ("" for all classes) these are the subject filters.
     */
    int statusIndex = 0;
    int templateIndex = 0;
    String subjectCode = "";
    private String statusCode = "A";
    /**
     * Null means the signed-in user's own checklist; any value turns off the right menu, the
     * check-state request and the title date.
     */
    String otherUserId = null;
    private String userName = null;
    /**
     * While true, onResume skips reselecting the date and the list animation.
     */
    boolean initialLoad = true;
    int leaveQueryCount = 0;
    /**
     * Subject page requested by loadSubjects at 20 rows per page; loadTemplateTypes resets it to
     * 1.
     */
    int pageNo = 1;
    Button btnShowLeave;
    /**
     * When non-null, updateRecord shows this label after the date text in place of any progress
     * text.
     */
    private String leaveLabel = null;
    private int doneCount;
    private int totalCount;
    /**
     * Fraction taken from RotationEvent.degree; updateRecord rounds it times 100, so 0.456 shows
     * as 46%.
     */
    float completionRate = 0.0F;
    private long selectedDay;
    private String leaveMessage;
    private String leaveType;

    // Entry points for the listener classes of this screen
    static void openSubjectClassPopup(CheckListActivity activity, View view) {
        activity.showSubjectClassPopup(view);
    }

    static void reloadTemplates(CheckListActivity activity, CalendarDate date) {
        activity.loadTemplateTypes(date);
    }

    static void refreshLeaveInfo(CheckListActivity activity, CalendarDate date) {
        activity.showLeaveInfo(date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427391);
        ActivityHelper.init(this);
        // Binding has to happen before initView, because initView uses monthPager and rvToDoList,
        // which the binding class fills in.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods only run while
        // the activity exists.
        EventBus.getDefault().register(this);
        initView();
        requestCheckState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        setTitle(2131690229);
        // Extras from the launching screen; without key_time, userTime is 0 and initDate falls
        // back to the date of epoch millisecond 0.
        otherUserId = getIntent().getStringExtra("key_user_id");
        userName = getIntent().getStringExtra("key_user_name");
        userTime = getIntent().getLongExtra("key_time", 0);
        if (userName != null) {
            setTitle(userName);
        }
        if (otherUserId == null) {
            setRightMenuRes(2131165783);
        }

        monthPager.setViewHeight(ToastUtil.dp2px(mContext, 270.0F));
        rvToDoList.setHasFixedSize(true);
        rvToDoList.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new CheckListAdapter(this, null);

        // The header views live inside the adapter header, so they are looked up here by hand
        // rather than bound by ButterKnife.
        View head = View.inflate(this, 2131427730, null);
        tvRecord = ((TextView) head.findViewById(2131231889));
        llTabSet = (LinearLayout) head.findViewById(2131231347);
        svTabSet = ((HorizontalScrollView) head.findViewById(2131231646));
        llStatBar = (LinearLayout) head.findViewById(2131230919);
        llStatusTabs = (LinearLayout) head.findViewById(2131231341);
        listAdapter.setHeaderView(head);
        rvToDoList.setAdapter(listAdapter);
        // initDate runs after the header lookup because its loadTemplateTypes call touches
        // llStatBar and tvRecord; its updateRecord(0, 0) leaves templateTabs alone since the total
        // is 0, so it works before any tab exists.
        initDate();
        initCalendar();
        initStatusTabs();
        rvToDoList.setOnScrollListener(new ItemClickListener(this));
    }

    /**
     * Starts a new date: clears the counters, paging and record text, then requests that day's
     * template types; the call is registered with addCall.
     */
    private void loadTemplateTypes(CalendarDate date) {
        checkedCount = 0;
        loadedCount = 0;
        pageNo = 1;
        llStatBar.setVisibility(View.GONE);
        showLoading();
        updateRecord(0, 0);
        String currDate = DateUtil.formatDate(date.getMillis(), "yyyy-MM-dd");
        String userId = otherUserId;
        // Own view sends KvKeys.keySuffix as the user id, and another user's view sends
        // otherUserId.
        if (otherUserId == null) {
            userId = KvKeys.keySuffix;
        }

        Call<TemplateTypeResult> call = ApiClient.getApi().getTemplateTypeList(new TemplateTypeParams(currDate, userId, PrefStore.getUserInfo(mContext).defaultHotelId));

        call.enqueue(new CheckListTemplateCallback(this));

        addCall(call);
    }

    /**
     * Requests one page of subjects for the current template flow, subject class, status and date;
     * the spinner shows only for page 1, so later pages load without it. templateTypes must hold
     * an entry at templateIndex.
     */
    final void loadSubjects() {
        if (pageNo == 1) {
            showLoading();
        }
        String currDate = DateUtil.formatDate(selectedDate.getMillis(), "yyyy-MM-dd");
        Call<SubjectResult> call = ApiClient.getApi().getSubjectList(
                new SubjectParams(templateTypes.get(templateIndex).tempateFlowId,
                        subjectCode, statusCode, currDate, pageNo, 20,
                        PrefStore.getUserInfo(mContext).defaultHotelId));
        call.enqueue(new CheckListSubjectCallback(this, currDate));

        addCall(call);
    }

    private void initStatusTabs() {
        // Three status tabs whose positions line up with the codes set in selectStatusTab.
        String[] cates = {getString(2131689581), getString(2131689980), getString(2131690263)};

        statusTabs = new ArrayList<>();
        // Each tab takes a third of the screen: a width of a third minus 40dp plus 20dp margins on
        // both sides fills it. For example, a 1080px screen at density 3 gives 360 − 120 = 240px
        // of text width.
        int tabWidth = ToastUtil.getScreenSize(mContext).width / 3;
        for (int i = 0; i < 3; i++) {
            TextView tv = ((TextView) View.inflate(mContext, 2131427750, null));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ToastUtil.dp2px(mContext, 20.0F);
            layoutParams.rightMargin = ToastUtil.dp2px(mContext, 20.0F);
            tv.setLayoutParams(layoutParams);
            tv.setWidth(tabWidth - ToastUtil.dp2px(mContext, 40.0F));

            tv.setText(cates[i]);
            llStatusTabs.addView(tv);
            statusTabs.add(tv);
            int pos = i;
            tv.setOnClickListener(new CheckListTabClickListener(this, pos));
        }
        // statusIndex is still 0 here, so the screen opens on status "A".
        selectStatusTab();
    }

    /**
     * Clears every tab, maps statusIndex to its code and highlights that tab; statusIndex must be
     * 0 to 2, because statusTabs.get is called with it.
     */
    final void selectStatusTab() {
        for (TextView view : statusTabs) {
            view.setSelected(false);
        }
        int selected = this.statusIndex;
        if (selected == 0) {
            statusCode = "A";
        } else if (selected == 1) {
            statusCode = "D";
        } else if (selected == 2) {
            statusCode = "U";
        }
        statusTabs.get(this.statusIndex).setSelected(true);
    }

    /**
     * Rebuilds the template tabs. With one or two templates, each tab gets an equal share of the
     * screen width; with more, tabWidth stays 0, the tabs wrap their text and svTabSet scrolls.
     */
    final void initTemplateTabs() {
        templateTabs = new ArrayList<>();
        int tabWidth = 0;
        int len = templateTypes.size();
        if (len <= 2) {
            tabWidth = ToastUtil.getScreenSize(mContext).width / len;
        }
        llTabSet.removeAllViews();
        for (int i = 0; i < len; i++) {
            View view = View.inflate(mContext, 2131427751, null);
            TextView tv = ((TextView) view.findViewById(R.id.title));
            // This label uses doneSum and subjectSum, but selectTemplateTab at the end rewrites
            // every label with the Template counts.
            String content = templateTypes.get(i).templateTag + " (" + templateTypes.get(i).doneSum + "/" + templateTypes.get(i).subjectSum + ")";
            // -2 is WRAP_CONTENT. A tab is widened only if its text plus 41dp fits the share; for
            // example, with two tabs on a 1080px screen at density 3, text up to 540 − 123 = 417px
            // gets a width of 540 − 60 = 480px, which leaves room for the 10dp margins.
            int length = -2;
            if (len <= 2 && tv.getPaint().measureText(content) + ToastUtil.dp2px(mContext, 41.0F) <= tabWidth) {
                length = tabWidth - ToastUtil.dp2px(mContext, 20.0F);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(length, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ToastUtil.dp2px(mContext, 10.0F);
            layoutParams.rightMargin = ToastUtil.dp2px(mContext, 10.0F);
            view.setLayoutParams(layoutParams);
            tv.setText(content);
            llTabSet.addView(view);
            templateTabs.add(tv);
            int pos = i;
            view.setOnClickListener(new CheckListTabSelectListener(this, pos, tv));
        }
        selectTemplateTab();
    }

    /**
     * Builds the subject-class dropdown: an "all" entry first, labelled with the first status
     * tab's string, then each class of the current template, anchored under the tab scroller.
     */
    private void showSubjectClassPopup(View view) {
        List<KV> subData = new ArrayList<>();
        KV all = new KV();
        all.key = "all";
        all.value = getString(2131689581);
        subData.add(all);
        for (TemplateTypeResult.SubjectType sy : templateTypes.get(templateIndex).subjectClasses) {
            KV kv = new KV();
            kv.key = sy.code;
            kv.value = sy.name;
            subData.add(kv);
        }

        PopupDialogs.showDropdownPopup(this, subData, svTabSet, new CheckListKvListener(this));
    }

    /**
     * Switching template always returns to the first status and all classes, rewrites each tab
     * label from doneSumTemplate/subjectSumTemplate, highlights templateIndex and then loads
     * subjects.
     */
    final void selectTemplateTab() {
        statusIndex = 0;
        subjectCode = "";
        selectStatusTab();
        int index = 0;
        for (TextView tv : templateTabs) {
            tv.setSelected(false);
            tv.setText(templateTypes.get(index).templateTag + " (" + templateTypes.get(index).doneSumTemplate + "/" + templateTypes.get(index).subjectSumTemplate + ")");
            index++;
        }
        templateTabs.get(templateIndex).setSelected(true);
        loadSubjects();
    }

    /**
     * Only the user's own view puts the year and month in the title; another user's view keeps the
     * name set in initView.
     */
    final void updateTitle(CalendarDate date) {
        if (otherUserId == null) {
            String title = getString(2131689754) + "（" + date.getYear() + getString(2131690792) + date.getMonth() + getString(2131690201) + "）";
            tvTitle.setText("   " + title);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs once, on the first focus, once the calendar is laid out: the own view selects
        // today, and another user's view reselects the key_time date. The flag stops later focus
        // changes from resetting the selection.
        if (hasFocus && !initialized) {
            if (otherUserId == null) {
                resetToToday();
            } else {
                calendarAdapter.setSelectedDate(selectedDate);
            }
            initialized = true;
        }
    }

    private void initDate() {
        selectedDate = new CalendarDate();
        if (otherUserId != null) {
            // The formatted date is split on "-" into year, month and day so that CalendarDate
            // gets three numbers.
            String[] otherDate = DateUtil.formatDate(userTime, "yyyy-MM-dd").split("-");
            selectedDate = new CalendarDate(Integer.parseInt(otherDate[0]), Integer.parseInt(otherDate[1]), Integer.parseInt(otherDate[2]));
        }

        updateTitle(selectedDate);
        loadTemplateTypes(selectedDate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The three leave requests are handled only after this method returns, so the marks
        // cleared below are empty before the new responses add theirs.
        loadLeaveMonths(selectedDate);
        if (!initialLoad) {
            Logger.log("eeee: ");
            calendarAdapter.setSelectedDate(selectedDate);
            CalendarAnimHelper.animateList(content, rvToDoList, monthPager.getMonthRowHeight(), 0);
            content.setVisibility(View.VISIBLE);
        }

        HashMap<String, String> markData = calendarAdapter.getMarkData();
        markData.clear();
        calendarAdapter.setMarkData(markData);
        calendarAdapter.refresh();
        // Restarts at 0 together with the fresh round of leave requests.
        leaveQueryCount = 0;
    }

    private void initCalendar() {
        // The callback must exist before the adapter, because CalendarViewAdapter takes it in its
        // constructor.
        initCalendarCallback();
        CustomDayView customDayView = new CustomDayView(mContext, 2131427728, true);
        calendarAdapter = new CalendarViewAdapter(mContext, calendarCallback, CalendarAttrs.CalendarType.WEEK, customDayView);
        initMonthPager();
    }

    private void initCalendarCallback() {
        calendarCallback = new CheckListDateListener(this);
    }

    private void initMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        // Starts on DEFAULT_POSITION, the same value currentPage starts with.
        monthPager.setCurrentItem(MonthPager.DEFAULT_POSITION);
        // Fade transformer for page changes, plus a listener that reacts to moves of the pager.
        monthPager.setPageTransformer(false, new CheckListFadeTransformer(this));
        monthPager.addPageChangeListener(new CheckListPageListener(this));
    }

    private void resetToToday() {
        CalendarDate today = new CalendarDate();
        calendarAdapter.setSelectedDate(today);
    }

    @Override
    public void rightClicked() {
        // Only the own view gets this menu, which matches the right icon set in initView only when
        // otherUserId is null.
        if (otherUserId == null) {
            Menu menuHouse = new Menu();
            menuHouse.menuicon = 2131165577;
            menuHouse.menuname = getResources().getString(
                    2131690752);
            Menu menuBed = new Menu();
            menuBed.menuicon = 2131165574;
            menuBed.menuname = getResources().getString(
                    2131690099);

            Menu menuGroup = new Menu();
            menuGroup.menuicon = 2131165575;
            menuGroup.menuname = getResources().getString(
                    2131689993);

            Menu menuTab = new Menu();
            menuTab.menuicon = 2131165576;
            menuTab.menuname = getResources().getString(
                    2131689752);

            List<Menu> menuData = new ArrayList<>();
            menuData.add(menuHouse);
            menuData.add(menuBed);
            menuData.add(menuGroup);
            menuData.add(menuTab);

            PopupDialogs.showMenuPopup(this, llRight, 0, 0, menuData, false, new CheckListMenuListener(this));
        }
    }

    /**
     * Maps leave codes R, L, O and F to the same titles showLeaveInfo uses, and any other code
     * gives an empty title. It relies on showLeaveInfo having set leaveType and leaveMessage,
     * which happens only when it shows this button.
     */
    public void doShowLeave(View view) {
        String title = "";
        if (leaveType.equals("R")) {
            title = getString(2131690030);
        } else if (leaveType.equals("L")) {
            title = getString(2131690306);
        } else if (leaveType.equals("O")) {
            title = getString(2131690097);
        } else if (leaveType.equals("F")) {
            title = getString(2131689617);
        }
        PopupDialogs.showTitledConfirm(this, title, leaveMessage, null);
    }

    /**
     * Each event counts one checked item: the screen counter and both counters of the current
     * template go up, and then the record redraws. For example, doneSum 3 with subjectSum 10
     * becomes updateRecord(4, 10).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RotationEvent event) {
        completionRate = event.degree;
        checkedCount++;
        templateTypes.get(templateIndex).doneSumTemplate++;
        templateTypes.get(templateIndex).doneSum++;
        updateRecord(templateTypes.get(templateIndex).doneSum, templateTypes.get(templateIndex).subjectSum);
    }

    /**
     * Resets to the first template, status "A" and all classes, then reloads from the template
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DismissEvent event) {
        statusIndex = 0;
        templateIndex = 0;
        subjectCode = "";
        statusCode = "A";
        loadTemplateTypes(selectedDate);
    }

    // 0 today, -1 yesterday, 1 tomorrow, 2 any other day
    private int getDayFlag() {
        long today = DateUtil.startOfDay(System.currentTimeMillis());
        long curr = DateUtil.startOfDay(selectedDate.getMillis());
        int flag;
        if (curr == today) {
            flag = 0;
        } else if (today - curr == 86400000L) {
            flag = -1;
        } else if (curr - today == 86400000L) {
            flag = 1;
        } else {
            flag = 2;
        }
        return flag;
    }

    /**
     * Prefixes the word for today, yesterday or tomorrow, with no prefix for other days, to the
     * LunarDate text of selectedDate.
     */
    private String buildDateText(int flag) {
        String show = "";
        if (flag == 0) {
            show = getString(2131690663) + ", ";
        } else if (flag == -1) {
            show = getString(2131690795) + ", ";
        } else if (flag == 1) {
            show = getString(2131690710) + ", ";
        }
        Calendar cl = Calendar.getInstance();
        cl.setTime(new Date(selectedDate.getMillis()));
        LunarDate lunar = new LunarDate(cl);
        return show + lunar;
    }

    /**
     * Saves the counts so showLeaveInfo can redraw later, and when total > 0 writes them back into
     * the current template and its tab before choosing a progress suffix.
     */
    final void updateRecord(int done, int total) {
        totalCount = total;
        doneCount = done;

        int flag = getDayFlag();

        String lunar = buildDateText(flag);
        String show = lunar;
        if (total > 0) {
            templateTypes.get(templateIndex).subjectSum = total;
            templateTypes.get(templateIndex).doneSum = done;
            TextView tab = templateTabs.get(templateIndex);
            // Keeps the text before the counts, so "Rooms (3/10)" becomes "Rooms (4/10)" when done is
            // 4, and a chosen class's label "Beds " becomes "Beds (4/10)".
            String old = tab.getText().toString().replaceFirst(" (\\(\\d+/\\d+\\))?$", "");
            tab.setText(old + " (" + done + "/" + total + ")");

            // For example, completionRate 0.5 gives 50.
            int precent = Math.round(completionRate * 100);

            // Another user's view shows the tomorrow text for tomorrow and the percentage for any
            // other day.
            if (otherUserId != null) {
                if (flag == 1) {
                    show += ", " + getString(2131690722);
                } else {
                    show += ", " + getString(2131689936, precent + "%");
                }
            } else {
                // Own view: today with nothing checked adds one notice; tomorrow adds the tomorrow
                // text, no checks add nothing more, and otherwise 100% or more gets its own string
                // and anything below shows the percentage.
                if (flag == 0 && checkedCount == 0) {
                    show += ", " + getString(2131689642);
                }

                if (flag == 1 || checkedCount == 0) {
                    if (flag == 1) {
                        show += ", " + getString(2131690722);
                    }
                } else if (precent >= 100) {
                    show += ", " + getString(2131689934);
                } else {
                    show += ", " + getString(2131689936, precent + "%");
                }
            }
        } else if (flag == 1) {
            show += ", " + getString(2131690722);
        }
        // A leave label drops every suffix built above and keeps only the date text.
        if (leaveLabel != null) {
            show = lunar + ", " + leaveLabel;
        }
        tvRecord.setText(show);
    }

    private void requestCheckState() {
        // Only the user's own view sends this request, with the hotel and group ids.
        if (otherUserId != null) {
            return;
        }
        Call<BaseResult> call = ApiClient.getApi().doOpen(PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));

        call.enqueue(new CheckListBaseCallback(this));

        addCall(call);
    }

    /**
     * Replaces leaveOffs with an empty list, then requests the current, previous and next months
     * with year rollover: month 1 of year Y pairs with month 12 of Y−1 and month 2 of Y.
     */
    final void loadLeaveMonths(CalendarDate date) {
        leaveOffs = new ArrayList<>();
        int thisYear = date.getYear();
        int thisMonth = date.getMonth();
        int lastYear = thisYear;
        int lastMonth = thisMonth;
        int nextYear = thisYear;
        int nextMonth = thisMonth;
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

        // Months go through twoDigits to match the two-digit MM in the "yyyyMM" pattern.
        loadLeaveOffs(DateUtil.parseDate(thisYear + ToastUtil.twoDigits(thisMonth), "yyyyMM"));
        loadLeaveOffs(DateUtil.parseDate(lastYear + ToastUtil.twoDigits(lastMonth), "yyyyMM"));
        loadLeaveOffs(DateUtil.parseDate(nextYear + ToastUtil.twoDigits(nextMonth), "yyyyMM"));
    }

    private void loadLeaveOffs(long time) {
        String userId = otherUserId;
        if (otherUserId == null) {
            userId = KvKeys.keySuffix;
        }

        Call<LeaveOffResult> call = ApiClient.getApi().getLeaveOffList(
                new ViewOtherParams(DateUtil.formatDate(time, "yyyy-MM-dd"), userId,
                        PrefStore.getUserInfo(mContext).defaultHotelId,
                        ToastUtil.getGroupId(mContext)));

        call.enqueue(new CheckListLeaveOffCallback(this));
        addCall(call);
    }

    /**
     * Marks are keyed by a date string; showLeaveInfo looks them up in "yyyy-M-d" form, so marks
     * must use that form to be found.
     */
    final void addMark(String date, String type) {
        HashMap<String, String> markData = calendarAdapter.getMarkData();
        markData.put(date, type);
        calendarAdapter.setMarkData(markData);
        calendarAdapter.refresh();
    }

    /**
     * Three outcomes: a marked day with a matching record shows its leave label; a marked day
     * without one clears the label and redraws from the saved counts; an unmarked day does the
     * same and hides the button. findLeaveOff compares against selectedDay, computed here from
     * selectedDate.
     */
    private void showLeaveInfo(CalendarDate date) {
        selectedDay = DateUtil.startOfDay(selectedDate.getMillis());
        HashMap<String, String> markData = calendarAdapter.getMarkData();
        if (markData.containsKey(DateUtil.formatDate(date.getMillis(), "yyyy-M-d"))) {
            LeaveOffResult.LeaveOff item = findLeaveOff();
            if (item != null) {
                if (item.leaveType.equals("R")) {
                    leaveLabel = getString(2131690030);
                } else if (item.leaveType.equals("L")) {
                    leaveLabel = getString(2131690306);
                } else if (item.leaveType.equals("O")) {
                    leaveLabel = getString(2131690097);
                } else if (item.leaveType.equals("F")) {
                    leaveLabel = getString(2131689617);
                }
                String show = buildDateText(getDayFlag());
                tvRecord.setText(show + ", " + leaveLabel);
            } else {
                leaveLabel = null;
                updateRecord(doneCount, totalCount);
            }

            // The leave-details button appears only in another user's view; an empty or missing
            // remark falls back to a default message.
            if (item != null && otherUserId != null) {
                btnShowLeave.setVisibility(View.VISIBLE);
                leaveMessage = getString(2131689901);
                String leaveRemark = item.leaveRemark;
                if (leaveRemark != null && !leaveRemark.isEmpty()) {
                    leaveMessage = item.leaveRemark;
                }

                leaveType = item.leaveType;
            } else {
                btnShowLeave.setVisibility(View.GONE);
            }
        } else {
            leaveLabel = null;
            updateRecord(doneCount, totalCount);
            btnShowLeave.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first record whose leaveTime falls on selectedDay, or null when none matches or
     * the list is empty.
     */
    private LeaveOffResult.LeaveOff findLeaveOff() {
        for (LeaveOffResult.LeaveOff item : leaveOffs) {
            if (DateUtil.startOfDay(DateUtil.parse(item.leaveTime)) == selectedDay) {
                return item;
            }
        }
        return null;
    }
}
