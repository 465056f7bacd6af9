/*
 * Builds the two-tab detail screen once the scroll view has been laid out and its width is known.
 * It inflates two title tabs sized from that width, then creates a ContainRemainFragment and a
 * ContainOldFragment with query values read from the activity and hands both to a pager adapter.
 * Tab clicks and page swipes both set activity.selectedTab and call selectTab, which keeps the
 * tabs and pages in step.
 */
package com.nordeno.hs.ui.work.contain;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.util.ToastUtil;

class ContainDetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ContainDetailActivity activity;
    final String[]              titles;

    ContainDetailLayoutListener(ContainDetailActivity activity, String[] titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first so the build runs once; later layout passes would
        // otherwise add more tabs and fragments.
        activity.horizontalScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // Each tab gets half the scroll view's width, minus its 20 dp left and right margins. For
        // example, 720 px gives 360 px, so the text width becomes 360 px minus 40 dp converted to
        // px.
        int width = activity.horizontalScrollView.getWidth() / 2;
        for (int i = 0; i < 2; i++) {
            TextView tv = (TextView) activity.inflater.inflate(R.layout.tab_text, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ToastUtil.dpToPx(activity.mContext, 20.0F);
            layoutParams.rightMargin = ToastUtil.dpToPx(activity.mContext, 20.0F);

            tv.setLayoutParams(layoutParams);
            tv.setWidth(width - ToastUtil.dpToPx(activity.mContext, 40.0F));

            tv.setText(titles[i]);
            activity.linearLayout.addView(tv);
            activity.tabViews.add(tv);

            // Each tab's click listener keeps its own index, 0 or 1, taken from this loop.
            final int position = i;
            tv.setOnClickListener(new ContainDetailTabClickListener(this, position));
        }

        ContainRemainFragment remainFragment = new ContainRemainFragment();
        // firstId holds two ids joined by '+'
        String[] temp = activity.firstId.split("\\+");
        // firstId needs at least two '+'-separated parts, or temp[1] throws; the first two parts
        // become separate query arguments.
        remainFragment.setQuery(activity.accountNo, activity.roomNo, activity.secondId, temp[0], temp[1], activity.firstName);
        activity.fragments.add(remainFragment);

        ContainOldFragment oldFragment = new ContainOldFragment();
        oldFragment.setQuery(activity.firstName, activity.roomNo, activity.accountNo);
        activity.fragments.add(oldFragment);

        // Fragment order matches tab order: index 0 is the remain fragment and index 1 is the old
        // one.
        activity.pagerAdapter =
                new FragmentViewPagerAdapter(activity.getFragmentManager(), activity.vpOrder, activity.fragments);
        activity.pagerAdapter.setExtraPageListener(new ContainDetailPageChangeListener(this));

        // Applies the initial selectedTab once both the tabs and the pages exist.
        activity.selectTab();
    }
}
