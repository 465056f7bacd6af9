/*
 * Lowers one goods item's count when its minus button is clicked and updates that row's count
 * text. It then announces the change on EventBus and shows BarActivity's totals.
 */
package com.nordeno.hs.ui.work.bar;

import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.GoodsMealEvent;
import com.nordeno.hs.model.normal.BarGoods;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class MinusClickListener implements View.OnClickListener {
    final BarActivity activity;
    final List goods;
    final TextView countView;
    final TextView totalPriceView;
    final TextView totalCountView;

    MinusClickListener(BarActivity activity, List goods, TextView countView, TextView totalPriceView, TextView totalCountView) {
        this.activity = activity;
        this.goods = goods;
        this.countView = countView;
        this.totalPriceView = totalPriceView;
        this.totalCountView = totalCountView;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must carry its row index under tag_position. goods is an untyped list
        // whose items are cast to BarGoods.
        int position = (int) v.getTag(R.string.tag_position);
        BarGoods curr = (BarGoods) goods.get(position);

        // With app_dailydown the count has no floor, so 0 becomes -1. Without it the count stops
        // at 0.
        if (PrefStore.isAuth(activity.mContext,"app_dailydown")) {
            curr.count--;
        }else {
            if (curr.count > 0) {
                curr.count--;
            }
        }

        countView.setText(String.valueOf(curr.count));

        if (!PrefStore.isAuth(activity.mContext,"app_dailydown")){
            int currentCount = curr.count;
        }

        // The totals are read after this post. When posting from the main thread, EventBus runs
        // main-thread subscribers before post returns, so any that update the totals have already
        // run.
        EventBus.getDefault().post(new GoodsMealEvent(curr,null));


        totalPriceView.setText(String.valueOf(activity.totalPrice));
        totalCountView.setText(String.valueOf(activity.totalCount));
    }
}
