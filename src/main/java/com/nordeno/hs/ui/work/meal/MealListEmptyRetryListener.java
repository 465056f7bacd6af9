/*
 * Retry button handler for the order list's empty view; pressing it reruns
 * MealListFragment.loadOrders.
 */
package com.nordeno.hs.ui.work.meal;

import com.nordeno.hs.ui.view.EmptyView;

class MealListEmptyRetryListener implements EmptyView.OnButtonClickListener {

    final MealListFragment fragment;

    MealListEmptyRetryListener(MealListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick() {
        fragment.loadOrders();
    }
}
