/*
 * Lists repair items for the range passed from PjBoardActivity, with one tab and one
 * PjBoardListFragment per status. initData reads the extras and builds parallel title and type
 * lists. initTabs turns each index into a tab view and a fragment paged by vpOrder, and selectTab
 * highlights the current tab and moves the pager to it. With includeToday there are four tabs, of
 * types 20 to 23; otherwise there is one, of type 23.
 */
package com.nordeno.hs.ui.datacenter.pjboard;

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

/**
 * PjBoardActivity 的列表
 */
public class PjBoardListActivity extends BaseActivity {
    TextView tvDate;
    LinearLayout llTab;
    LinearLayout linearLayout;
    ViewPager vpOrder;
    public FragmentViewPagerAdapter pagerAdapter;
    /**
     * Index of the highlighted tab, read by selectTab. At 0 the first tab is shown at start.
     */
    int currentTab = 0;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private boolean sameDay = false;
    private boolean includeToday = false;
    private PjBoardListFragment currentFragment;
    private List<String> tabTitles = new ArrayList<>();
    private List<String> tabTypes = new ArrayList<>();
    private String beginDateText;
    private String endDateText;
    private List<TextView> tabViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pj_board_list_act);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Titles are built by insertion. The list starts with one title; with includeToday two are
     * prepended at 0 and one is inserted at 2, giving four. tabTypes must end up the same size,
     * since initTabs reads it by each title index.
     */
    private void initData() {
        tabTitles.add(getString(2131690041));
        Intent intent = getIntent();
        long beginDate = intent.getLongExtra("date_begin", 0);
        // Both extras default to 0 when absent.
        long endDate = intent.getLongExtra("data_end", 0);
        includeToday = intent.getBooleanExtra("key_bool", false);
        beginDateText = DateUtil.format(beginDate, "yyyy/MM/dd");
        endDateText = DateUtil.format(endDate, "yyyy/MM/dd");
        String dateRangeText = beginDateText;
        // Equal bounds show a single date; otherwise the text is "begin ~ end".
        if (beginDate == endDate) {
            sameDay = true;
        } else {
            dateRangeText += " ~ " + endDateText;
        }
        if (includeToday) {
            tabTitles.add(0, getString(2131689931));
            tabTitles.add(0, getString(R.string.tab_not_assign));
        }
        tvDate.setText(dateRangeText);
        setTitle(R.string.repair_report_pj);

        if (includeToday) {
            // Index 2 lands after the two titles just prepended, before the first title.
            tabTitles.add(2, getString(2131690662));
            tabTypes.add("20");
            tabTypes.add("21");
            tabTypes.add("22");
        }
        // Type 23 is always the last entry, matching the title that was added first.
        tabTypes.add("23");
        initTabs();

        PrefStore.setTodoFilter(mContext, false);
    }


    private void initTabs() {
        tabViews = new ArrayList<>();
        int tabNum = tabTitles.size();
        // Equal share of the screen per tab. For example, 1080px over 4 tabs gives 270px.
        int tabWidth = ToastUtil.getScreenSize(mContext).width / tabNum;
        for (int i = 0; i < tabNum; i++) {
            TextView tv = (TextView) View.inflate(mContext, R.layout.order_tab, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = ToastUtil.dp2px(mContext, 10f);
            lp.rightMargin = ToastUtil.dp2px(mContext, 10f);
            tv.setLayoutParams(lp);
            // The 20dp subtracted offsets the 10dp margins on each side, so the tabs fill the row.
            tv.setWidth(tabWidth - ToastUtil.dp2px(mContext, 20f));
            tv.setText(tabTitles.get(i));
            linearLayout.addView(tv);
            tabViews.add(tv);
            int pos = i;
            tv.setOnClickListener(new TabClickListener(this, pos));

            currentFragment = new PjBoardListFragment();
            // The last tab's fragment gets true, and all the others false.
            currentFragment.setQuery(tabTypes.get(i), i == tabTitles.size() - 1, beginDateText, endDateText);
            fragments.add(currentFragment);
        }
        pagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(), vpOrder, fragments);
        pagerAdapter.setExtraPageListener(new PageChangeListener(this));

        selectTab();
    }

    final void selectTab() {
        for (TextView tv : tabViews) {
            tv.setSelected(false);
        }
        // Only the current tab is marked selected after all the others are cleared.
        tabViews.get(currentTab).setSelected(true);
        // setCurrentItem()的第二个参数就是是否启用过渡动画，并开始执行动画。
        vpOrder.setCurrentItem(currentTab, true);
    }

    @Override
    public void rightClicked() {

    }
}
