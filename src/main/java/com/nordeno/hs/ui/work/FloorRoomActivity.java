/*
 * Shows a three-tab screen where each tab label is tied to one FloorRoomFragment page of vpOrder.
 * Tab clicks and page changes both write currentIndex and call selectTab, which highlights that
 * tab and moves the pager, so the two stay in step. The llRight view opens a screen carrying the
 * current page index.
 */
package com.nordeno.hs.ui.work;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.NoScrollViewPager;
import com.nordeno.hs.ui.work.floor.FloorRoomFragment;
import com.nordeno.hs.ui.work.floor.FloorRoomScreenActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FloorRoomActivity extends BaseActivity {
    /**
     * Static, so it is shared by all instances; this class only ever sets it to true, on page
     * changes and on destroy.
     */
    public static boolean needRefresh = true;
    FrameLayout llRight;
    LinearLayout linearLayout;
    NoScrollViewPager vpOrder;

    private final int tabStatusNone = 0;
    private final int tabStatusAll = 0;
    /**
     * Must match the three labels built in initTabs, since the loop indexes that array by tab.
     */
    private final int tabCount = 3;
    private List<TextView> tabViews;

    public FragmentViewPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    int currentIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floor_room);
        ActivityHelper.setup(this);
        // Runs after setContentView so the views exist to bind, and before initTitle, which uses
        // linearLayout and vpOrder.
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        setTitle(R.string.guestroom);
        initTabs();
    }

    private void initTabs() {
        String[] cates = new String[]{getString(R.string.waitForInspection), getString(R.string.precellWaitForInspection), getString(R.string.toQuit)};
        tabViews = new ArrayList<>();
        // Each tab's text width is its share of the screen minus the two 40 dp side margins; e.g.
        // a 1080 px screen at density 3 gives 360 - 240 = 120 px.
        int tabWidth = ToastUtil.getScreenSize(mContext).width / tabCount;
        for (int i = 0; i < tabCount; i++) {
            TextView tv = (TextView) View.inflate(mContext, R.layout.view_order_tab, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2,-2);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.leftMargin = ToastUtil.dpToPx(mContext, 40f);
            layoutParams.rightMargin = ToastUtil.dpToPx(mContext, 40f);
            tv.setLayoutParams(layoutParams);
            tv.setWidth(tabWidth - ToastUtil.dpToPx(mContext, 80f));

            tv.setText(cates[i]);
            linearLayout.addView(tv);
            tabViews.add(tv);

            final int pos = i;
            tv.setOnClickListener(new TabClickListener(this, pos));

            // Page arguments are "0", "1" and "2", one per tab in order.
            FloorRoomFragment floorRoomFragment = FloorRoomFragment.newInstance(String.valueOf(i));
            fragments.add(floorRoomFragment);

        }

        pagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(), vpOrder, fragments);
        pagerAdapter.setExtraPageListener(new FragmentPageListener(this));

        selectTab();
    }

    final void selectTab() {
        //重置tab
        for (TextView view : tabViews) {
            view.setSelected(false);
        }
        //选择第几个view
        tabViews.get(currentIndex).setSelected(true);
        vpOrder.setCurrentItem(currentIndex, true);//页面切换

    }

    @Override
    public void rightClicked() {

    }

    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // FloorRoomScreenActivity receives the index of the tab currently shown under the key
        // currentPageIndex.
        bundle.putInt("currentPageIndex", currentIndex);
        goActivity(FloorRoomScreenActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        needRefresh = true;
    }
}
