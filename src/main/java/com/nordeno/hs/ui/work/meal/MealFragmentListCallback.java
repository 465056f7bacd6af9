/*
 * Loads the goods list for one MealFragment page and restores quantities already held in the host
 * AddMealActivity's cart. Each item's count is taken from getGoodsCount by specId, and non-zero
 * items are passed back through addOrRemoveGoods. The pager height is then adjusted for the item
 * count, and finally the fragment renders.
 */
package com.nordeno.hs.ui.work.meal;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.MealListResult;

class MealFragmentListCallback extends ResultCallback<MealListResult> {

    final MealFragment activity;

    MealFragmentListCallback(MealFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(MealListResult result) {
        if (result.getCode() == 0) {
            activity.goods = result.getData();

            for (MealListResult.MealList curr : activity.goods) {
                // Counts are kept in the activity, so a fragment reloaded after paging shows
                // earlier selections; getActivity must return an AddMealActivity or the cast
                // throws.
                int count = ((AddMealActivity) activity.getActivity()).getGoodsCount(curr.specId);
                curr.count = count;
                if (count != 0) {
                    ((AddMealActivity) activity.getActivity()).addOrRemoveGoods(curr);
                }
            }

            ((AddMealActivity) activity.getActivity()).adjustPagerHeight(activity.goods.size(), activity.currentIndex);

            activity.renderGoods();
        }
    }

    @Override
    public void onFailureData(MealListResult result) {
        // Failure data and errors both show the empty view.
        activity.emptyView.showEmpty(null);
    }

    @Override
    public void onError(String msg) {
        activity.emptyView.showEmpty(null);
    }
}
