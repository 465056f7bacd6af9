/*
 * Forwards stock list taps to StockActivity.onItemClick with the raw position, which counts the
 * header row added after the first load.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;
import android.widget.AdapterView;

class StockItemClickListener implements AdapterView.OnItemClickListener {

    final StockActivity activity;
    final StockActivity_ViewBinding binding;

    StockItemClickListener(StockActivity_ViewBinding binding, StockActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity. onItemClick(position);
    }
}
