/*
 * Builds the notice screen's two tabs once the scroll view has a width. On the first layout pass
 * it unregisters itself. For each of two titles it then inflates a tab TextView, adds it to
 * linearLayout and tabViews, wires a TabClickListener with its index, and creates a
 * NoticeListFragment with that index as its type. Finally it builds the pager adapter over those
 * fragments, attaches a TabPageListener and calls selectTab.
 */
package com.nordeno.hs.ui.work.notice;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.util.ToastUtil;

class TabInitListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final NoticeActivity activity;
    final String[] tabTitles;

    TabInitListener(NoticeActivity activity, String[] tabTitles) {
        this.activity = activity;
        this.tabTitles = tabTitles;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first so that later layout passes do not add a second set of
        // tabs and fragments.
        activity.horizontalScrollView.getViewTreeObserver()
                .removeGlobalOnLayoutListener(this);
        // Each tab gets half the scroll view's width minus 40dp of side margins. Example: with a
        // 1080px view and 40dp at 120px, each title is 540 - 120 = 420px wide.
        int tabWidth = activity.horizontalScrollView.getWidth() / 2;
        // The loop count is fixed at 2, so tabTitles must hold at least two entries.
        for (int i = 0; i < 2; i++) {
            TextView tvTitle = (TextView) activity.inflater.inflate(R.layout.tv_tab_tittle, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = ToastUtil.dip2px(activity.mContext, 20.0F);
            params.rightMargin = ToastUtil.dip2px(activity.mContext, 20.0F);
            tvTitle.setLayoutParams(params);
            tvTitle.setWidth(tabWidth - ToastUtil.dip2px(activity.mContext, 40.0F));
            tvTitle.setText(tabTitles[i]);

            activity.linearLayout.addView(tvTitle);
            activity.tabViews.add(tvTitle);

            int pos = i;
            tvTitle.setOnClickListener(new TabClickListener(this, pos));

            NoticeListFragment fragment = new NoticeListFragment();
            fragment.setType(i);
            activity.fragments.add(fragment);
        }
        // The adapter is built only after both fragments are in activity.fragments, so it sees the
        // full list.
        activity.pagerAdapter = new FragmentViewPagerAdapter(activity.getFragmentManager(), activity.vpOrder, activity.fragments);
        activity.pagerAdapter.setExtraPageListener(new TabPageListener(this));
        activity.selectTab();
    }
}
