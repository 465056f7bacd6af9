/*
 * Hosts two order lists in a ViewPager, with a row of text tabs above it. setupTabs builds each
 * tab and its MaintenListFragment in the same loop, so tab index i and page index i match. Tab
 * clicks come through TabClickListener and page swipes through TabPageChangeListener. Both set
 * selectedIndex and then call updateTabSelection, which keeps the highlighted tab and the shown
 * page in step.
 */
package com.nordeno.hs.ui.work.mainten;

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

public class MyMaintenActivity extends BaseActivity {

    LinearLayout linearLayout;
    ViewPager vpOrder;

    private List<TextView> tabViews;
    /**
     * The loop reads cates[i] for each tab, so cates needs at least tabCount entries.
     */
    private final int tabCount = 2;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    public FragmentViewPagerAdapter pagerAdapter;
    int selectedIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_order);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle(R.string.my_order);
        setupTabs();
    }

    private void setupTabs() {
        String[] cates = {
                getString(R.string.processing),
                getString(R.string.processed)};

        tabViews = new ArrayList<>();
        // Each tab gets an equal share of the screen width. The text width is that share minus
        // 40dp, and 20dp margins on both sides fill it back. On a 1080px screen at 3x density: 540
        // − 120 = 420px of text plus 60 + 60 px of margins = 540.
        int tabWidth = ToastUtil.getScreenSize(mContext).width / tabCount;
        for (int i = 0; i < tabCount; i++) {
            TextView tv = (TextView) View.inflate(mContext, R.layout.item_tab, null);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ToastUtil.dp2px(mContext, 20.0F);
            layoutParams.rightMargin = ToastUtil.dp2px(mContext, 20.0F);
            tv.setLayoutParams(layoutParams);
            tv.setWidth(tabWidth - ToastUtil.dp2px(mContext, 40.0F));

            tv.setText(cates[i]);

            linearLayout.addView(tv);

            final int pos = i;
            tabViews.add(tv);
            tv.setOnClickListener(new TabClickListener(this, pos));
            MaintenListFragment fragment = new MaintenListFragment();
            if (i == 0) {
                // The first page's fragment gets mission type "01" and the second "03".
                fragment.setMissionType("01");
            } else {
                fragment.setMissionType("03");
            }
            fragments.add(fragment);
        }

        // The adapter receives vpOrder and the fragment list in tab order. Pages follow that
        // order.
        pagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(), vpOrder, fragments);
        pagerAdapter.setExtraPageListener(new TabPageChangeListener(this));

        // selectedIndex starts at 0, so the first tab and page are selected on entry.
        updateTabSelection();
    }

    /**
     * selectedIndex must be in 0..tabCount−1, because it indexes tabViews directly.
     */
    final void updateTabSelection() {
        // reset tab color
        for (TextView view : tabViews) {
            view.setSelected(false);
        }
        // chosen tab index
        tabViews.get(selectedIndex).setSelected(true);
        // chosen page index to show
        vpOrder.setCurrentItem(selectedIndex, true);
    }

    public void goAdd(View view) {
        goActivity(AddMaintenActivity.class);
    }

    @Override
    public void rightClicked() {

    }
}
