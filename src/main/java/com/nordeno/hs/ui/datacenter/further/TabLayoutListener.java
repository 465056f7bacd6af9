/*
 * Builds the two filter tabs of FurtherFilterActivity once horizontalScrollView has a measured
 * width. Each tab is sized to half that width, added to linearLayout and the activity's tabs list,
 * and given a TabClickListener carrying its index. updateTabSelection then applies the current
 * selection.
 */
package com.nordeno.hs.ui.datacenter.further;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.util.ToastUtil;

class TabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final FurtherFilterActivity activity;
    final String[] titles;

    TabLayoutListener(FurtherFilterActivity activity, String[] titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so that later layout passes do not add two more tabs each time.
        activity.horizontalScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int itemWidth = activity.horizontalScrollView.getWidth() / 2;
        // titles needs at least two entries, because indices 0 and 1 are read.
        for (int i = 0; i < 2; i++) {
            TextView tab = (TextView) activity.getLayoutInflater().inflate(R.layout.tab_text, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = ToastUtil.dp2px(activity.mContext, 20.0F);
            params.rightMargin = ToastUtil.dp2px(activity.mContext, 20.0F);
            tab.setLayoutParams(params);
            // The 40 taken off matches the two 20 margins, so each tab plus its margins fills
            // itemWidth. If dp2px(40) returns 120, a 1080 px view gives itemWidth 540 and a tab
            // width of 420.
            tab.setWidth(itemWidth - ToastUtil.dp2px(activity.mContext, 40.0F));
            tab.setText(titles[i]);
            activity.linearLayout.addView(tab);
            activity.tabs.add(tab);
            final int pos = i;
            tab.setOnClickListener(new TabClickListener(this, pos));
        }
        activity.updateTabSelection();
    }
}
