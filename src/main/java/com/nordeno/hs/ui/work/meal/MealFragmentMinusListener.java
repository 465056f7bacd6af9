/*
 * Handles a minus tap on a MealFragment goods row: it lowers that item's count unless already
 * zero, shows the new count and hands the item to AddMealActivity.addOrRemoveGoods.
 */
package com.nordeno.hs.ui.work.meal;

import android.view.View;
import android.widget.TextView;

class MealFragmentMinusListener implements View.OnClickListener {

    final MealFragment fragment;
    final TextView countView;

    MealFragmentMinusListener(MealFragment fragment, TextView tvCount) {
        this.fragment = fragment;
        this.countView = tvCount;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag(2131690620);
        // At zero the count stays 0, but the label is still refreshed and addOrRemoveGoods is
        // still called.
        if (fragment.goods.get(position).count > 0) {
            fragment.goods.get(position).count--;
        }
        countView.setText(String.valueOf(fragment.goods.get(position).count));
        int count = fragment.goods.get(position).count;
        ((AddMealActivity) fragment.getActivity()).addOrRemoveGoods(fragment.goods.get(position));
    }
}
