/*
 * Builds three equal-width tabs in the add screen's linearLayout once the scroll view has been
 * laid out, because its width is known only then. Each tab is added to tabTitles and gets a
 * RepairTabClickListener. refreshTabs runs after all three tabs exist.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.util.ToastUtil;

class RepairTabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RepairAddActivity activity;
    final String[] titles;

    RepairTabLayoutListener(RepairAddActivity activity, String[] titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public void onGlobalLayout() {
        // Unregisters first, so the tabs are built only on the first layout pass and not again on
        // later ones.
        activity.horizontalScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        //每个item长度
        int tabWidth = activity.horizontalScrollView.getWidth() / 3;
        for (int i = 0; i < 3; i++) {
            final TextView tv = (TextView) activity.inflater.inflate(R.layout.item_nav_tab, null);
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ToastUtil.dp2px(activity.mContext, 5.0F);
            layoutParams.rightMargin = ToastUtil.dp2px(activity.mContext, 5.0F);
            tv.setLayoutParams(layoutParams);
            tv.setWidth(tabWidth - ToastUtil.dp2px(activity.mContext, 10.0F));
            tv.setText(titles[i]);
            activity.linearLayout.addView(tv);
            activity.tabTitles.add(tv);
            final int pos = i;
            tv.setOnClickListener(new RepairTabClickListener(RepairTabLayoutListener.this, pos));
        }
        activity.refreshTabs();
    }
}
