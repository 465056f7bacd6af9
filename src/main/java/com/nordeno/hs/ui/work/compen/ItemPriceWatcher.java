package com.nordeno.hs.ui.work.compen;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Keeps itemPrices in step with the price box of one item row. The row's tag is its index, as for
 * the other item listeners.
 */
class ItemPriceWatcher implements TextWatcher {
    final CompenAddActivity activity;
    final View view;

    ItemPriceWatcher(CompenAddActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int index = (Integer) view.getTag();
        if (index < activity.itemPrices.size()) {
            activity.itemPrices.set(index, s.toString().trim());
        }
    }
}
