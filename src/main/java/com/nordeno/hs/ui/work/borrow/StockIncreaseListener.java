/*
 * Plus button for one stock row in DoBorrowActivity. It raises the row's currCount up to its
 * leaverCount.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.Stock;
import com.nordeno.hs.util.ToastUtil;

class StockIncreaseListener implements View.OnClickListener {
    DoBorrowActivity activity;
    Stock stock;
    TextView countView;

    StockIncreaseListener(DoBorrowActivity activity, Stock stock, TextView countView) {
        this.activity = activity;
        this.stock = stock;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        int totalCount = stock.leaverCount;
        // Zero stock shows the no_more_stock toast. Otherwise, with a leaverCount of 3, currCount
        // goes from 2 to 3, and a further click shows out_of_stock and leaves it at 3.
        if (totalCount == 0) {
            ToastUtil.show(activity.mContext, R.string.no_more_stock);
            return;
        }

        int currCount = stock.currCount;
        if (currCount < totalCount) {
            stock.currCount = ++currCount;
            countView.setText(String.valueOf(stock.currCount));
        } else {
            ToastUtil.show(activity.mContext, R.string.out_of_stock);
        }
    }
}
