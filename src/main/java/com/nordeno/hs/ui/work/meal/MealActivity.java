/*
 * Shows meal orders in three fixed tabs over a ViewPager, with one MealListFragment per status
 * index from 0 to 2. Tab clicks and page changes go through listeners that hold the activity and
 * update selectedTab before calling selectTab. goAdd opens AddMealActivity to create a new order.
 */
package com.nordeno.hs.ui.work.meal;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MealActivity extends BaseActivity {

    /**
     * Must equal the length of the categories array in buildTabs, because the loop indexes that
     * array up to tabCount.
     */
    private final int tabCount = 3;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the highlighted tab and current page; it starts at 0 and must stay below tabCount.
     */
    int selectedTab = 0;
    /**
     * 保存所有标签
     */
    private List<TextView> tabViews;
    public FragmentViewPagerAdapter pagerAdapter;

    //views
    LinearLayout linearLayout;
    ViewPager vpOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setTitle(R.string.meal);

        buildTabs();
    }

    private void buildTabs() {
        // The order of these labels is the order of the tabs and of the status types given to the
        // fragments.
        String[] categories = new String[]{
                getString(R.string.meal_0),
                getString(R.string.meal_1),
                getString(R.string.meal_3),
        };
        tabViews = new ArrayList<>();
        // Each tab gets an equal share of the screen width, minus its 20dp margins on both sides.
        // Example: a 1080px screen at 3px per dp gives a share of 360 and a text width of 360 −
        // 120 = 240px.
        int width = ToastUtil.getScreenSize(mContext).width / tabCount;
        for (int i = 0; i < tabCount; i++) {
            TextView textView = (TextView) View.inflate(mContext, R.layout.tab_item, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ToastUtil.dp2px(mContext, 20.0F);
            layoutParams.rightMargin = ToastUtil.dp2px(mContext, 20.0F);
            textView.setLayoutParams(layoutParams);
            textView.setWidth(width - ToastUtil.dp2px(mContext, 40.0F));
            textView.setText(categories[i]);
            linearLayout.addView(textView);
            tabViews.add(textView);
            int tag = i;
            textView.setOnClickListener(new MealTabClickListener(this, tag));

            MealListFragment meal = new MealListFragment();
            // The fragment's status type is its tab index.
            meal.setStatusType(i);
            fragments.add(meal);
        }
        pagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(), vpOrder, fragments);
        pagerAdapter.setExtraPageListener(new MealPageListener(this));
        selectTab();
    }

    /**
     * Only the selection state and the page change; unlike AddMealActivity, the pager height is
     * not adjusted.
     */
    final void selectTab() {
        for (TextView textView : tabViews) {
            textView.setSelected(false);
        }
        tabViews.get(selectedTab).setSelected(true);
        vpOrder.setCurrentItem(selectedTab, true);
    }

    public void goAdd(View view) {
        goActivity(AddMealActivity.class);
    }

    @Override
    public void rightClicked() {

    }
}
