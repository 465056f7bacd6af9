package com.nordeno.hs.ui.work.borrow;

import android.text.Editable;
import android.text.TextWatcher;

import com.nordeno.hs.model.normal.Stock;

/**
 * Writes the typed price into the stock's details of its charge type, so the commit sends it.
 */
class PriceTextWatcher implements TextWatcher {
    final DoBorrowActivity activity;
    final Stock stock;

    PriceTextWatcher(DoBorrowActivity activity, Stock stock) {
        this.activity = activity;
        this.stock = stock;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String priceStr = s.toString().trim();
        // An empty box or a lone "." is not a price yet; the stored price stays.
        if (priceStr.isEmpty() || stock.chargeType == null) {
            return;
        }
        try {
            activity.applyPrice(stock, Float.parseFloat(priceStr));
        } catch (NumberFormatException e) {
            // keeps the last valid price
        }
    }
}
