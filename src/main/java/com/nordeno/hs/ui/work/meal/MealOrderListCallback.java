/*
 * Applies one page of meal orders to MealListFragment, whose page field decides between refresh
 * and load-more. onPreRequest ends whichever pull indicator is active for that page. Page 1
 * replaces the order list and later pages append to it, then the adapter is handed the list and
 * notified. An empty or failed page 1 shows the empty view, while an empty or failed later page
 * sets noMore instead.
 */
package com.nordeno.hs.ui.work.meal;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.MealOrderListResult;

class MealOrderListCallback extends ResultCallback<MealOrderListResult> {

    final MealListFragment fragment;

    MealOrderListCallback(MealListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreRequest() {
        if (fragment.page == 1) {
            fragment.pullHolder.endRefreshing();
        } else {
            fragment.pullHolder.endLoadingMore();
        }
    }

    @Override
    public void onSuccess(MealOrderListResult result) {
        // A code of 0 with no rows takes the else branch, the same as a failure.
        if (result.getCode() == 0 && result.getData().rows.size() > 0) {
            // 重新加载数据 -> 修改数据
            if (fragment.page == 1) {
                // Page 1 keeps the returned rows list itself, so later pages grow that same list
                // through addAll.
                fragment.orders = result.getData().rows;
            } else {
                fragment.orders.addAll(result.getData().rows);
            }

            fragment.emptyView.hide();

            fragment.adapter.setDatas(fragment.orders);
            fragment.adapter.notifyDataSetChanged();
        } else {
            if (fragment.page == 1) {
                fragment.emptyView.showEmpty(null);
            } else {
                fragment.noMore = true;
            }
        }
    }

    @Override
    public void onFailureData(MealOrderListResult result) {
        if (fragment.page == 1) {
            fragment.emptyView.showEmpty(null);
        } else {
            fragment.noMore = true;
        }
    }

    @Override
    public void onError(String msg) {
        if (fragment.page == 1) {
            fragment.emptyView.showEmpty(null);
        } else {
            fragment.noMore = true;
        }
    }
}
