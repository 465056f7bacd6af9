/*
 * Click handler for a goods row's minus button. It lowers that item's count in the fragment's
 * list, shows the new value in countView and passes the item to BarActivity.updateCartGoods, even
 * when the count did not change.
 */
package com.nordeno.hs.ui.work.bar;

import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;

class GoodsDecreaseListener implements View.OnClickListener {
    BarFragment fragment;
    TextView countView;

    GoodsDecreaseListener(BarFragment fragment, TextView countView) {
        this.fragment = fragment;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        int i = (int) v.getTag(R.string.goods_position);

        // With the app_dailydown permission the count may go below zero (0 becomes -1); without it
        // the count stops at 0.
        if (PrefStore.isAuth(fragment.mContext,"app_dailydown")) {
            fragment.goods.get(i).count--;
        } else {
            if (fragment.goods.get(i).count > 0) {
                fragment.goods.get(i).count--;
            }
        }

        countView.setText(String.valueOf(fragment.goods.get(i).count));
        if(!PrefStore.isAuth(fragment.mContext,"app_dailydown")) {
            int count = fragment.goods.get(i).count;
        }
        ((BarActivity) fragment.getActivity()).updateCartGoods(fragment.goods.get(i));
    }
}
