/*
 * Applies a picked charge type to its stock row: shows the name, stores the id on the Stock,
 * recomputes the price with getPrice, writes it to the field and passes it to applyPrice.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.b.KvListener;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.normal.Stock;

class ChargeTypeSelectListener implements KvListener {

    final ChargeTypeClickListener holder;

    ChargeTypeSelectListener(ChargeTypeClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onEntry(int type, KV obj) {
        holder.chargeTypeView.setText(obj.name);
        Stock stock = holder.stock;
        stock.chargeType = obj.id;
        float price = holder.activity.getPrice(stock);
        holder.priceEdit.setText(String.valueOf(price));
        holder.activity.applyPrice(stock, price);
        // Type 002 locks the price field to the computed value; any other type lets the user edit
        // it.
        if (stock.chargeType.equals("002")) {
            holder.priceEdit.setEnabled(false);
        } else {
            holder.priceEdit.setEnabled(true);
        }
    }
}
