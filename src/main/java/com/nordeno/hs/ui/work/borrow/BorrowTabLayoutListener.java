/*
 * Builds BorrowActivity's three tabs and their list fragments once the scroll view has been laid
 * out and has a width. Tab i gets a click listener carrying i, and its BorrowListFragment gets
 * borrowType i, so tab and page share a type. After the loop a FragmentViewPagerAdapter is wired
 * with a page listener that updates currentIndex, then selectTab runs.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.util.ToastUtil;

class BorrowTabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final BorrowActivity activity;
    final String[] tabTitles;

    BorrowTabLayoutListener(BorrowActivity activity, String[] tabTitles) {
        this.activity = activity;
        this.tabTitles = tabTitles;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so later layout passes do not add the tabs and fragments again.
        activity.horizontalScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // Each tab takes a third of the width minus its two 20dp margins; a 1080px view where
        // dpToPx(40) is 120 gives 360 - 120 = 240px.
        int width = activity.horizontalScrollView.getWidth() /3;
        for (int i = 0; i < 3; i++) {
            TextView tv = (TextView) activity.inflater.inflate(2131427750, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
            lp.leftMargin = ToastUtil.dpToPx(activity.mContext, 20.0F);
            lp.rightMargin = ToastUtil.dpToPx(activity.mContext, 20.0F);
            tv.setLayoutParams(lp);
            tv.setWidth(width - ToastUtil.dpToPx(activity.mContext, 40.0F));
            // tabTitles must hold at least three entries.
            tv.setText(tabTitles[i]);
            activity.linearLayout.addView(tv);
            activity. tabViews.add(tv);
            final int pos = i;
            tv.setOnClickListener(new BorrowTypeTabClickListener(this, pos));

            BorrowListFragment fragment = new BorrowListFragment();
            fragment.setBorrowType(i);
            activity.  fragments.add(fragment);
        }

        activity.pagerAdapter = new FragmentViewPagerAdapter(activity.getFragmentManager(),
                activity.vpOrder, activity.fragments);
        activity.pagerAdapter.setExtraPageListener(new BorrowPageChangeListener(this));

        activity. selectTab();
    }
}
