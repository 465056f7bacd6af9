/*
 * Hosts the borrowing screen: a horizontally scrolling row of three status tabs above a ViewPager
 * of fragments, with actions that open the stock and new-borrow screens. Building the tabs is
 * handed to a BorrowTabLayoutListener, which is registered for the scroll view's global layout and
 * receives this activity and the three tab titles. selectTab keeps the highlighted tab and the
 * visible page on the same index, currentIndex.
 */
package com.nordeno.hs.ui.work.borrow;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class BorrowActivity extends BaseActivity {
    @BindView(R.id.hsv_bar_order)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.ll_detail_menu)
    LinearLayout linearLayout;
    @BindView(R.id.vp_bar_order)
    ViewPager vpOrder;

    private final int tabCount = 3;

    List<TextView> tabViews;
    ArrayList<Fragment> fragments = new ArrayList<>();
    public FragmentViewPagerAdapter pagerAdapter;
    LayoutInflater inflater;
    /**
     * Index of the selected tab and page. It starts at 0, the first title in initTabs.
     */
    int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_borrow);
        ActivityHelper.init(this);
        // Binding must follow setContentView so the views exist, and must come before initView,
        // which reads horizontalScrollView.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        inflater = getLayoutInflater();

        setTitle(R.string.borrow_thing);

        initTabs();
    }

    @Override
    public void rightClicked() {
        goActivity(StockActivity.class);
    }

    public void doFilter(View view) {
    }

    /**
     * 初始化三个类型标签
     */
    private void initTabs() {
        String[] cates = new String[] {
                mContext.getResources().getString(R.string.borrowed),
                mContext.getResources().getString(R.string.returned),
                mContext.getResources().getString(R.string.deleted)
        };

        // The list is created empty before the layout listener is registered, so it already exists
        // when the listener runs.
        tabViews = new ArrayList<>();
        ViewTreeObserver mViewTreeObserver = horizontalScrollView.getViewTreeObserver();
        mViewTreeObserver.addOnGlobalLayoutListener(new BorrowTabLayoutListener(this, cates));
    }

    public void goAdd(View view) {
        goActivity(DoBorrowActivity.class);
    }

    /**
     * Clears the selection on every tab, selects the tab at currentIndex and smoothly scrolls the
     * pager to the same index. tabViews must already contain that index.
     */
    final void selectTab() {
        for (TextView view : tabViews) {
            view.setSelected(false);
        }
        tabViews.get(currentIndex).setSelected(true);
        vpOrder.setCurrentItem(currentIndex, true);
    }
}
