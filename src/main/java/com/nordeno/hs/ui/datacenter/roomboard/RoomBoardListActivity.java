/*
 * Shows a tabbed list of room-board tasks for one mission type, over a date range taken from the
 * launching intent. initData reads the extras and builds parallel lists of tab labels and status
 * codes. initTabs then creates one tab view and one RoomBoardListFragment per label and hands the
 * fragments to a pager adapter. Tab clicks and page swipes both set currentIndex and call
 * updateTabSelection, which keeps the highlighted tab and the pager page in step.
 */
package com.nordeno.hs.ui.datacenter.roomboard;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomBoardListActivity extends BaseActivity {

    TextView tvDate;
    LinearLayout llTab;
    LinearLayout linearLayout;
    ViewPager vpOrder;
    private RoomBoardListFragment currentFragment;
    /**
     * Index of the selected tab and pager page. TabClickListener and TabPageChangeListener write
     * it before they call updateTabSelection.
     */
    int currentIndex = 0;
    private List<TextView> tabTitles;
    private String missionType;
    public FragmentViewPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private boolean sameDay = false;
    private String beginDate;
    private String endDate;

    private boolean showAll = false;
    /**
     * tabLabels and tabCodes are index-aligned: label i names the tab whose fragment queries with
     * code i.
     */
    private List<String> tabLabels = new ArrayList<>();
    private List<String> tabCodes = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_board_list);
        ActivityHelper.addActivity(this);
        ButterKnife.bind(this);

        initData();
    }

    @Override
    public void rightClicked() {

    }

    private void initData() {
        // The all-tasks label is always present, and after the inserts below it always ends up
        // last, matching the last code added in each branch.
        tabLabels.add(getString(R.string.todo_all));
        Intent intent = getIntent();
        missionType = intent.getStringExtra("key_type");
        long beginLong = intent.getLongExtra("date_begin", 0);
        long endLong = intent.getLongExtra("data_end", 0);
        showAll = intent.getBooleanExtra("key_bool", false);
        beginDate = DateUtil.format(beginLong, "yyyy/MM/dd");
        endDate = DateUtil.format(endLong, "yyyy/MM/dd");
        String date = beginDate;
        // Equal timestamps mean a single day, so the header shows only the begin date; otherwise
        // it shows "begin ~ end".
        if (beginLong == endLong) {
            sameDay = true;
        } else {
            date += " ~ " + endDate;
        }
        if (showAll) {
            tabLabels.add(0, getString(R.string.todo_not_started));
            tabLabels.add(0, getString(R.string.todo_underway));
        }
        tvDate.setText(date);
        // missionType is read straight from the intent, so a missing extra leaves it null and this
        // equals call throws.
        if (missionType.equals("01")) {
            setTitle(R.string.title_wf_type_move);
            if (showAll) {
                tabCodes.add("00");
                tabCodes.add("01");
            }
            tabCodes.add("02");
        } else if (missionType.equals("02")) {
            setTitle(R.string.title_wf_type_room);
            if (showAll) {
                tabCodes.add("10");
                tabCodes.add("11");
            }
            tabCodes.add("12");
        } else {
            setTitle(R.string.title_wf_type_clean);
            if (showAll) {
                // Example for this branch with showAll: the labels become underway, not started,
                // skip, all, aligned with the codes 20, 21, 22, 23.
                tabLabels.add(2, getString(R.string.todo_skip));
                tabCodes.add("20");
                tabCodes.add("21");
                tabCodes.add("22");
            }
            tabCodes.add("23");
        }
        initTabs();
        // The stored to-do filter flag is reset to false each time this screen is built.
        PrefStore.setTodoFilter(mContext, false);
    }

    /**
     * Clears the selected state of every tab, then selects the one at currentIndex and scrolls the
     * pager there with animation. currentIndex must already be a valid index into tabTitles.
     */
    final void updateTabSelection() {
        for (TextView selectedTab : tabTitles) {
            selectedTab.setSelected(false);
        }
        TextView seletedCheckbox = tabTitles.get(currentIndex);
        seletedCheckbox.setSelected(true);
        vpOrder.setCurrentItem(currentIndex, true);
    }

    private void initTabs() {

        tabTitles = new ArrayList<>();
        int width = ToastUtil.getScreenSize(mContext).width / tabLabels.size();
        for (int i = 0; i < tabLabels.size(); i++) {
            TextView tvTab = (TextView) View.inflate(mContext, R.layout.tab_room_board, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = ToastUtil.dip2px(mContext, 5.0f);
            params.rightMargin = ToastUtil.dip2px(mContext, 5.0f);
            tvTab.setLayoutParams(params);
            tvTab.setText(tabLabels.get(i));
            linearLayout.addView(tvTab);
            tabTitles.add(tvTab);
            final int tabIndex = i;
            tvTab.setOnClickListener(new TabClickListener(this, tabIndex));
            currentFragment = new RoomBoardListFragment();
            // Only the last tab, the all-tasks one, is marked as history. Its fragment stamps
            // wfType 03 on loaded items and starts no countdown timer.
            currentFragment.setQuery(missionType, tabCodes.get(tabIndex), tabIndex == tabLabels.size() - 1, beginDate, endDate);
            fragments.add(currentFragment);
        }
        pagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(), vpOrder, fragments);
        // This listener is how swipes on the pager reach back into currentIndex.
        pagerAdapter.setExtraPageListener(new TabPageChangeListener(this));
        // Starts on the first tab, since currentIndex is still 0 here.
        updateTabSelection();
    }
}
