/*
 * Shows a two-tab compensation list screen. onCreate sets the layout and binds the views, then
 * initView sets the title and calls initTabs. initTabs reads the two tab labels from resources and
 * hands them to a TabLayoutListener, which the scroll view's tree observer calls on global layout.
 * updateTabs selects the tab at selectedTab and moves the pager to it. goAdd opens
 * CompenAddActivity.
 */
package com.nordeno.hs.ui.work.compen;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

// 补偿列表页
public class CompenActivity extends BaseActivity {

    @Override
    public void rightClicked() {
    }

    HorizontalScrollView horizontalScrollView;
    LinearLayout linearLayout;
    ViewPager vpOrder;
    /**
     * Created empty in initTabs; updateTabs needs an entry at selectedTab or get throws.
     */
    List<TextView> tabViews;

    private final int tabCount = 2;
    public FragmentViewPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments = new ArrayList<>();
    LayoutInflater inflater;
    int selectedTab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427403);
        ActivityHelper.setup(this);
        // Binding must come before initView, because initTabs dereferences horizontalScrollView
        // and the binding is what fills it.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle(2131689827);
        inflater = getLayoutInflater();

        initTabs();
    }

    private void initTabs() {
        String[] cates = {mContext.getResources().getString(2131690266),
                mContext.getResources().getString(2131690800)};
        tabViews = new ArrayList<>();

        //获取view树的监听器
        ViewTreeObserver mViewTreeObserver = horizontalScrollView.getViewTreeObserver();
        //添加监听器回调方法,当view树的状态改变的时候会调用监听器的相应方法
        mViewTreeObserver.addOnGlobalLayoutListener(new TabLayoutListener(this, cates));

    }

    /**
     * Every tab is deselected first so that only one is left selected. With two tabs, selectedTab
     * must be 0 or 1. The pager scrolls there with animation.
     */
    final void updateTabs() {
        for (TextView view : tabViews) {
            view.setSelected(false);
        }
        tabViews.get(selectedTab).setSelected(true);
        vpOrder.setCurrentItem(selectedTab, true);
    }

    public void goAdd(View view) {
        goActivity(CompenAddActivity.class);
    }

}
