/*
 * Handles a plus tap on a MealFragment goods row: it raises the count of the item at the view's
 * tagged position by one with no upper limit, updates the row label and reports the item to
 * AddMealActivity.addOrRemoveGoods.
 */
package com.nordeno.hs.ui.work.meal;

import android.view.View;
import android.widget.TextView;

class MealFragmentPlusListener implements View.OnClickListener{

    final MealFragment fragment;
    final TextView countView;

    MealFragmentPlusListener(MealFragment fragment, TextView tvCount){
        this.fragment = fragment;
        this.countView = tvCount;

    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag(2131690620);
        fragment.goods.get(position).count++;
        countView.setText(String.valueOf(fragment.goods.get(position).count));
        ((AddMealActivity) fragment.getActivity()).addOrRemoveGoods(fragment.goods.get(position));
    }
}
