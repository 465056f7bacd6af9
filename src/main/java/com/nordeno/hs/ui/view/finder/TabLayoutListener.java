/*
 * One-shot layout callback that builds the picker's six tabs and pages once the scroll view has a
 * width. It then attaches the pager adapter and selects the current tab.
 */
package com.nordeno.hs.ui.view.finder;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.umeng.umzid.R;

class TabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final FilePicker picker;

    final String[] tabNames;

    TabLayoutListener(FilePicker picker, String[] tabNames) {
        this.picker = picker;
        this.tabNames = tabNames;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so that later layout passes do not add another six tabs and fragments.
        picker.horizontalScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // 共 6 个标签页
        final int tabWidth = picker.horizontalScrollView.getWidth() / 6;
        for (int i = 0; i < 6; i++) {
            TextView tv = (TextView) picker.inflater.inflate(R.layout.item_text_item, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(layoutParams);
            tv.setWidth(tabWidth);
            tv.setText(tabNames[i]);
            picker.linearLayout.addView(tv);

            picker.tabViews.add(tv);
            final int pos = i;
            tv.setOnClickListener(new TabClickListener(this, pos));

            FileListFragment fragment = new FileListFragment();
            // Tab i gets type tabTypes[i], so the tab index and the fragment type are equal here.
            fragment.setPickMode(picker.tabTypes[i], picker.isSingle);
            picker.pages.add(fragment);
        }

        picker.pagerAdapter = new FragmentViewPagerAdapter(picker.getFragmentManager(),
                picker.vpOrder, picker.pages);
        picker.pagerAdapter.setExtraPageListener(new PageChangeListener(this));
        // Runs after tabViews is filled, which updateTabSelection needs.
        picker.updateTabSelection();
    }
}
