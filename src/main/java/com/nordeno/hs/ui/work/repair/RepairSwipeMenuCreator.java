package com.nordeno.hs.ui.work.repair;

import android.graphics.Color;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.view.SwipeView.SwipeMenu;
import com.nordeno.hs.ui.view.SwipeView.SwipeMenuCreator;
import com.nordeno.hs.ui.view.SwipeView.SwipeMenuItem;
import com.nordeno.hs.util.ToastUtil;

class RepairSwipeMenuCreator implements SwipeMenuCreator {
    final RepairActivity activity;

    RepairSwipeMenuCreator(RepairActivity activity) {
        this.activity = activity;
    }

    /**
     * Adds a single item, so swipe clicks only ever report index 0, which
     * RepairSwipeMenuItemListener treats as cancel. Width is 90 dp converted to pixels for the
     * screen density.
     */
    @Override
    public void create(SwipeMenu menu) {
        // create "open" item
        SwipeMenuItem openItem = new SwipeMenuItem(activity.getApplicationContext());
        // set item background
        openItem.setBackground(2131034242);
        // set item width
        openItem.setWidth(ToastUtil.dp2px(activity.mContext, 90.0F));
        // set item title
        openItem.setTitle(R.string.cancel);
        // set item title fontsize
        openItem.setTitleSize(15);
        // set item title font color
        openItem.setTitleColor(Color.WHITE);
        // add to menu
        menu.addMenuItem(openItem);
    }
}
