/*
 * Click handler for a goods row's plus button. It reads the row index stored under the
 * goods_position tag, adds one to that item's count with no upper limit, shows the new count and
 * passes the item to BarActivity.updateCartGoods.
 */
package com.nordeno.hs.ui.work.bar;

import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;

class GoodsIncreaseListener implements View.OnClickListener {
    BarFragment fragment;
    TextView countView;

    GoodsIncreaseListener(BarFragment fragment, TextView countView) {
        this.fragment = fragment;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        int i = (int) v.getTag(R.string.goods_position);

        fragment.goods.get(i).count++;

        countView.setText(String.valueOf(fragment.goods.get(i).count));
        ((BarActivity) fragment.getActivity()).updateCartGoods(fragment.goods.get(i));
    }
}
