package com.nordeno.hs.ui.work.room;

import android.graphics.Color;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.view.SwipeView.SwipeMenu;
import com.nordeno.hs.ui.view.SwipeView.SwipeMenuCreator;
import com.nordeno.hs.ui.view.SwipeView.SwipeMenuItem;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

class RoomSwipeMenuCreator implements SwipeMenuCreator {
    final RoomActivity activity;
    final List statusList;

    RoomSwipeMenuCreator(RoomActivity activity, List statusList) {
        this.activity = activity;
        this.statusList = statusList;
    }

    @Override
    public void create(SwipeMenu menu) {

        //报修
        SwipeMenuItem item_repair = new SwipeMenuItem(activity.getApplicationContext());
        // Repair is 90 dp wide; dpToPx converts dp to pixels for the screen. It is the only item
        // given mode 0, every other item uses mode 1.
        item_repair.setBackground(2131034242);
        item_repair.setWidth(ToastUtil.dpToPx(activity.mContext, 90.0F));
        item_repair.setTitle(R.string.repair);
        item_repair.setTitleSize(15);
        item_repair.setTitleColor(Color.WHITE);
        item_repair.setMode(0);

        //线
        SwipeMenuItem item_line = new SwipeMenuItem(activity.getApplicationContext());
        item_line.setBackground(R.color.line_split);
        // The divider is 1 dp wide and has no title.
        item_line.setWidth(ToastUtil.dpToPx(activity.mContext, 1.0F));
        item_line.setMode(1);

        //状态标记：
        SwipeMenuItem item_flag = new SwipeMenuItem(activity.getApplicationContext());
        // The label has no icon, and the click listener sends nothing for its index.
        item_flag.setWidth(ToastUtil.dpToPx(activity.mContext, 50.0F));
        item_flag.setTitle(R.string.status_flag);
        item_flag.setTitleSize(12);
        item_flag.setTitleColor(activity.getResources().getColor(2131034318));
        item_flag.setMode(1);

        //D
        SwipeMenuItem item_D = new SwipeMenuItem(activity.getApplicationContext());
        item_D.setWidth(ToastUtil.dpToPx(activity.mContext, 40.0F));


        item_D.setTitle("D");
        item_D.setTitleSize(16);
        item_D.setIcon(activity.mContext.getResources().getDrawable(R.drawable.selector_status_item));
        item_D.setTitleColor(activity.getResources().getColor(2131034318));
        item_D.setMode(1);

        //c
        SwipeMenuItem item_C = new SwipeMenuItem(activity.getApplicationContext());
        item_C.setWidth(ToastUtil.dpToPx(activity.mContext, 40.0F));

        item_C.setTitle("C");
        item_C.setTitleSize(16);
        item_C.setIcon(activity.mContext.getResources().getDrawable(R.drawable.selector_status_item));
        item_C.setTitleColor(activity.getResources().getColor(2131034318));
        item_C.setMode(1);

        // The add order fixes the indexes the click listener switches on: repair 0, divider 1,
        // label 2, D 3, C 4.
        menu.addMenuItem(item_repair);
        menu.addMenuItem(item_line);
        menu.addMenuItem(item_flag);
        menu.addMenuItem(item_D);
        menu.addMenuItem(item_C);

        // bizType is rebuilt from the first row alone, so roomStatuses must hold at least one row
        // when a menu is created; cleanStatusArr {"D","C","P"} gives "DCP".
        activity.bizType = "";
        for (String type : activity.roomStatuses.get(0).cleanStatusArr) {
            activity.bizType += type;
        }

        //P/I
        if (activity.bizType.contains("P")) {
            SwipeMenuItem item_P = new SwipeMenuItem(activity.getApplicationContext());
            item_P.setWidth(ToastUtil.dpToPx(activity.mContext, 40.0F));

            item_P.setTitle("P");
            item_P.setTitleSize(16);
            item_P.setIcon(activity.mContext.getResources().getDrawable(R.drawable.selector_status_item));
            item_P.setTitleColor(activity.getResources().getColor(2131034318));
            item_P.setMode(1);

            menu.addMenuItem(item_P);
        }

        if (activity.bizType.contains("I")) {
            SwipeMenuItem item_I = new SwipeMenuItem(activity.getApplicationContext());
            item_I.setWidth(ToastUtil.dpToPx(activity.mContext, 40.0F));
            item_I.setTitle("I");
            item_I.setTitleSize(16);
            item_I.setIcon(activity.mContext.getResources().getDrawable(R.drawable.selector_status_item));
            item_I.setTitleColor(activity.getResources().getColor(2131034318));
            item_I.setMode(1);

            menu.addMenuItem(item_I);
        }


        // Hands the rows' kinds (0 with a repair record, 1 without) to the menu.
        menu.addMenuItem(statusList);

        activity.bindListListeners();
    }
}
