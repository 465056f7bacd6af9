/*
 * Acts as the decrement button for a stock row in DoBorrowActivity. Each click lowers
 * stock.currCount by one, never below zero, and then rewrites countView with the current value.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.model.normal.Stock;

class StockCountListener implements View.OnClickListener {
    final DoBorrowActivity activity;
    final Stock stock;
    final TextView countView;

    StockCountListener(DoBorrowActivity activity, Stock stock, TextView countView) {
        this.activity = activity;
        this.stock = stock;
        this.countView = countView;
    }

    @Override
    public void onClick(View view) {
        // At zero the count stays 0, but the text is still set, so the view matches the model
        // after every click.
        if (stock.currCount > 0) {
            stock.currCount--;
        }
        countView.setText(String.valueOf(stock.currCount));
    }
}
