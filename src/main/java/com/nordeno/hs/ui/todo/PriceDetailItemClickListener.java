/*
 * Shows the text of an item picked in PriceDetailActivity's expandable list as a short toast.
 */
package com.nordeno.hs.ui.todo;

import android.widget.Toast;

import com.nordeno.hs.ui.todo.view.ExpandAdapter;

class PriceDetailItemClickListener implements ExpandAdapter.OnItemSelectListener {
    final PriceDetailActivity activity;

    PriceDetailItemClickListener(PriceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(String itemString) {
        // Concatenating with an empty string turns a null item into the text "null".
        Toast.makeText(activity, "" + itemString, Toast.LENGTH_SHORT).show();
    }
}
