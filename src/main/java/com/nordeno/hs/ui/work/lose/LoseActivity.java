/*
 * Builds a two-tab screen in which each tab is a LoseListFragment paged by a ViewPager. onCreate
 * sets the layout, binds views and then builds the tabs. currentTab is the shared index that
 * selectTab, goAdd, rightClicked and onActivityResult all read, so the add screen, the filter
 * screen and the returned filter all refer to the tab at that index. The filter screen is opened
 * for a result, and its status and date range are handed to that tab's fragment.
 */
package com.nordeno.hs.ui.work.lose;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 失物列表activity
 */
public class LoseActivity extends BaseActivity{

    LinearLayout linearLayout;
    ViewPager vpOrder;

    public FragmentViewPagerAdapter pagerAdapter;
    private final int TAB_ALL = 0;
    private final int TAB_COUNT = 2;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<TextView> tabViews; // 当前显示的tap焦点
    int currentTab = 0;             // 当前tap

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427442);
        ActivityHelper.init(this);
        // Binding must follow setContentView so the views exist, and initView must follow binding
        // because initTabs uses linearLayout and vpOrder.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle(2131690140);
        setRightMenuRes(2131165762);
        // 重置搜索条件
        PrefStore.setLoseFilter(mContext, false);
        // 实例化tabs
        initTabs();
        // Without the "app_loseadd" permission the add area is removed from the layout.
        if (!PrefStore.isAuth(mContext, "app_loseadd")) {
            findViewById(R.id.fl_add).setVisibility(View.GONE);
        }
    }

    private void initTabs() {
        String[] cates = {
                mContext.getResources().getString(2131690135),
                mContext.getResources().getString(2131690132),
        };
        // 实例化默认tab
        tabViews = new ArrayList<>();
        // Each tab takes half the screen width minus the 40 that matches the two 20 margins set
        // below, so two tabs fit one row; e.g. a 1080-pixel screen where dip2px gives 120 for 40
        // leaves 540 - 120 = 420 per tab.
        int tabWidth = ToastUtil.getScreenSize(mContext).width / 2; // 屏幕宽度一半
        for (int i = 0; i < TAB_COUNT; i++) {
            TextView tv = (TextView) View.inflate(mContext, 2131427750, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ToastUtil.dip2px(mContext, 20.0F);
            layoutParams.rightMargin = ToastUtil.dip2px(mContext, 20.0F);
            tv.setLayoutParams(layoutParams);
            tv.setWidth(tabWidth - ToastUtil.dip2px(mContext, 40.0F));
            tv.setText(cates[i]);
            linearLayout.addView(tv);
            tabViews.add(tv);
            final int pos = i;
            // Each listener is given this activity and its own tab index.
            tv.setOnClickListener(new LoseTypeClickListener(this, pos));
            LoseListFragment fragment = new LoseListFragment();
            // The fragment's type is its tab index, the same 0 or 1 that goAdd and rightClicked
            // send as key_type.
            fragment.setType(i);
            fragments.add(fragment);
        }

        // 实例化pager并设置监听
        pagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(), vpOrder, fragments);
        pagerAdapter.setExtraPageListener(new LosePageChangeListener(this));

        // Shows the first tab once the adapter is attached, since currentTab starts at 0.
        selectTab();
    }

    /**
     * 设置tap选中的view属性
     */
    final void selectTab() {
        // Every tab is deselected first so only the one at currentTab stays highlighted;
        // currentTab must be 0 or 1 or get throws.
        for (TextView view : tabViews) {
            view.setSelected(false);
        }
        tabViews.get(currentTab).setSelected(true);
        vpOrder.setCurrentItem(currentTab, true);
    }

    // 创建
    public void goAdd(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", currentTab);
        goActivity(AddLoseActivity.class, bundle);
    }

    // 筛选
    @Override
    public void rightClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", currentTab);
        goActivityForResult(LoseFilterActivity.class, bundle, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 matches the one rightClicked uses; dates missing from the result arrive
        // as 0.
        if (resultCode == RESULT_OK && requestCode == 0) {
            String status = data.getStringExtra("key_status");
            long beginTime = data.getLongExtra("begin_date", 0);
            long endTime = data.getLongExtra("end_date", 0);
            // 筛选
            LoseListFragment fragment = (LoseListFragment) fragments.get(currentTab);
            fragment.setFilter(status, beginTime, endTime);
        }
    }

    // 查询
    public void doFit(View view) {
        goActivity(LoseSearchActivity.class);
    }
}
