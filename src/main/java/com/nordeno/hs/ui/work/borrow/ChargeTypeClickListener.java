/*
 * Opens the charge type picker for one stock row on DoBorrowActivity, holding that row's label,
 * Stock and price field so ChargeTypeSelectListener can write the picked value back.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nordeno.hs.model.normal.Stock;
import com.nordeno.hs.ui.view.PopupDialogs;

class ChargeTypeClickListener implements View.OnClickListener {

    final DoBorrowActivity activity;
    final TextView chargeTypeView;
    final Stock stock;
    final EditText priceEdit;

    ChargeTypeClickListener(DoBorrowActivity activity, TextView chargeTypeView, Stock stock, EditText priceEdit) {
        this.activity = activity;
        this.chargeTypeView = chargeTypeView;
        this.stock = stock;
        this.priceEdit = priceEdit;
    }

    @Override
    public void onClick(View view) {
        // The options come from activity.typeKvList and the popup is anchored to activity.root.
        PopupDialogs.showSortPopup(activity.mContext, 1, 2131690356, activity.typeKvList,
                new ChargeTypeSelectListener(this), activity.root);
    }
}
