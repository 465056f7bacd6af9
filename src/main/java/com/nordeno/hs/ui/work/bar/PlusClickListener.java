/*
 * Raises one goods item's count when its plus button is clicked and shows the new count. It then
 * posts the item on EventBus and writes BarActivity's totals into the summary views.
 */
package com.nordeno.hs.ui.work.bar;

import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.c.GoodsMealEvent;
import com.nordeno.hs.model.normal.BarGoods;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class PlusClickListener implements View.OnClickListener {
    final BarActivity activity;
    final List goods;
    final TextView countView;
    final TextView totalPriceView;
    final TextView totalCountView;

    PlusClickListener(BarActivity activity, List goods, TextView countView, TextView totalPriceView, TextView totalCountView) {
        this.activity = activity;
        this.goods = goods;
        this.countView = countView;
        this.totalPriceView = totalPriceView;
        this.totalCountView = totalCountView;
    }

    @Override
    public void onClick(View v) {
        // The row index comes from the tag_position tag. There is no upper limit, so 2 simply
        // becomes 3.
        int position = (int) v.getTag(R.string.tag_position);
        BarGoods curr = (BarGoods) goods.get(position);
        curr.count++;
        countView.setText(String.valueOf(curr.count));

        // Posting comes before reading the totals. From the main thread, EventBus runs main-thread
        // subscribers before post returns, so their updates are visible below.
        EventBus.getDefault().post(new GoodsMealEvent(curr,null));

        totalPriceView.setText(String.valueOf(activity.totalPrice));
        totalCountView.setText(String.valueOf(activity.totalCount));
    }
}
