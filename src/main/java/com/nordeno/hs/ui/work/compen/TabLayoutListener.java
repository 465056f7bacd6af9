/*
 * Builds the compensation screen's two tabs once the tab scroll view has been laid out and its
 * width is known. Each pass adds a tab text view with a click listener and a CompenListFragment
 * whose type is the tab index. After both passes it creates the pager adapter over those fragments
 * and attaches a page listener, so taps and swipes both end in updateTabs. titles must hold at
 * least two entries.
 */
package com.nordeno.hs.ui.work.compen;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.util.ToastUtil;

class TabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CompenActivity activity;
    final String titles[];

    TabLayoutListener(CompenActivity compenactivity, String as[]) {
        activity = compenactivity;
        titles = as;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onGlobalLayout() {
        // The listener removes itself first, so the tabs and fragments are built exactly once;
        // without this, every later layout pass would add two more.
        activity.horizontalScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // Half the scroll view's width per tab, because exactly two tabs are built.
        int i = activity.horizontalScrollView.getWidth() / 2;
        for (int j = 0; j < 2; j++) {
            TextView textview = (TextView) activity.inflater.inflate(R.layout.layout_tab, null);
            // -2 is LayoutParams.WRAP_CONTENT for both sides.
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(-2, -2);
            layoutparams.leftMargin = ToastUtil.dp2px(activity.mContext, 20F);
            layoutparams.rightMargin = ToastUtil.dp2px(activity.mContext, 20F);
            textview.setLayoutParams(layoutparams);
            // The 20dp margins on each side are subtracted, so a tab fills its half. At 1080px
            // wide and 3px per dp this gives 540 - 120 = 420px of text width.
            textview.setWidth(i - ToastUtil.dp2px(activity.mContext, 40F));
            textview.setText(titles[j]);
            activity.linearLayout.addView(textview);
            activity.tabViews.add(textview);
            int l = j;
            textview.setOnClickListener(new TabClickListener(this, l));
            CompenListFragment orderlistfragment = new CompenListFragment();
            // Tab 0 gets type 0, the "01" list, and tab 1 gets type 1, the "02" list.
            orderlistfragment.setType(j);
            activity.fragments.add(orderlistfragment);
        }

        // Created only after both fragments are in activity.fragments, so the adapter sees the
        // full list.
        activity.pagerAdapter = new FragmentViewPagerAdapter(activity.getFragmentManager(), activity.vpOrder, activity.fragments);
        activity.pagerAdapter.setExtraPageListener(new PageChangeListener(this));
        activity.updateTabs();
    }
}
