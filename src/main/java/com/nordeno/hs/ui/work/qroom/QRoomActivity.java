/*
 * Hosts a two-tab screen: the tabs drive a pager of room fragments, and the ll_right view opens
 * the filter screen. onCreate inflates the layout and binds views through ButterKnife, then builds
 * the tab strip and the pager adapter. Views must be bound before initTabs runs, because it writes
 * into linearLayout and vpOrder. The selected tab is held in currentIndex, which both
 * updateTabSelection and onViewClicked read. The static needReload flag is shared with
 * QRoomDetailFragment, which clears it after showing its loading indicator; onDestroy sets it back
 * to true.
 */
package com.nordeno.hs.ui.work.qroom;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.NoScrollViewPager;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class QRoomActivity extends BaseActivity {

    FrameLayout llRight;
    LinearLayout linearLayout;
    NoScrollViewPager vpOrder;
    public FragmentViewPagerAdapter pagerAdapter;
    private final int startIndex = 0;
    private final int tabCount = 2;

    private List<TextView> tabViews;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static boolean needReload = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ActivityHelper.addActivity(this);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        setTitle(R.string.works_manage_detail);
        initTabs();
    }

    private void initTabs() {
        String[] cates = new String[]{getString(R.string.qroom_status), getString(R.string.throughout_room)};
        tabViews = new ArrayList<>();
        // Each tab gets an equal share of the screen width, so a 1080-pixel screen with tabCount 2
        // gives 540 px; the text width set below takes away the 100 dp used by the two 50 dp side
        // margins, so tab and margins fit that share.
        int tabWidth = ToastUtil.getScreenSize(mContext).width / tabCount;
        // startIndex offsets the loop, so i - startIndex is the zero-based tab position used to
        // index cates and captured in pos.
        for (int i = startIndex; i < startIndex + tabCount; i++) {
            TextView tv = (TextView) View.inflate(mContext, R.layout.tab_orderlist_tv, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.leftMargin = ToastUtil.dip2px(mContext, 50.0F);
            layoutParams.rightMargin = ToastUtil.dip2px(mContext, 50.0F);
            tv.setLayoutParams(layoutParams);
            tv.setWidth(tabWidth - ToastUtil.dip2px(mContext, 100.0F));
            tv.setText(cates[i - startIndex]);
            linearLayout.addView(tv);
            tabViews.add(tv);
            // Copied into a final local so the click listener keeps this tab's position rather
            // than reading the loop variable.
            final int pos = i - startIndex;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentIndex = pos;
                    updateTabSelection();
                }
            });
            QRoomDetailFragment2 abstractFragment = new QRoomDetailFragment2();
            QRoomDetailFragment detailFragment = new QRoomDetailFragment();
            fragments.add(abstractFragment);
            fragments.add(detailFragment);
        }
        // The adapter is created after the loop so it receives the full fragment list; the extra
        // page listener is given this activity.
        pagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(), vpOrder, fragments);
        pagerAdapter.setExtraPageListener(new QRoomPageListener(this));
        updateTabSelection();
    }

    int currentIndex = 0;

    /**
     * Deselects every tab, then selects the one at currentIndex and scrolls the pager to the same
     * index with animation, so the highlight and the page stay in step; currentIndex must be below
     * tabViews.size() or get throws.
     */
    final void updateTabSelection() {
        for (TextView tv : tabViews) {
            tv.setSelected(false);
        }
        tabViews.get(currentIndex).setSelected(true);
        vpOrder.setCurrentItem(currentIndex,true);
    }

    @Override
    public void rightClicked() {

    }

    /**
     * Passes the current tab index under "currentPageIndex"; QRoomScreeningActivity shows only the
     * building filter for index 0 and also the model and floor filters otherwise.
     */
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("currentPageIndex", currentIndex);
        goActivity(QRoomScreeningActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        needReload = true;
    }
}
