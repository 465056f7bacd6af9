/*
 * Handles the lost-item list response by writing the list, header and selection state straight
 * into LoseMuiltiActivity's fields, and uses the activity's empty view for failures.
 */
package com.nordeno.hs.ui.work.lose;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.LoseListResult;

class LoseListCallback2 extends com.nordeno.hs.b.ResultCallback<LoseListResult> {
    final LoseMuiltiActivity activity;

    LoseListCallback2(LoseMuiltiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.pullHolder.endRefreshing();
    }

    @Override
    public void onSuccess(LoseListResult response) {
        if (response.getCode() == 0) {

            activity.loseList = response.getData();
            // isLoading works as a once-only flag, so the title header is added to lvLose on the
            // first successful load and is not duplicated on reloads.
            if (!activity.isLoading) {
                View header = activity.inflater.inflate(R.layout.item_lose_checker_title, null);
                header.findViewById(R.id.v_divider_1).setVisibility(View.VISIBLE);
                activity.lvLose.addHeaderView(header);
                activity.isLoading = true;
            }
            activity.emptyView.hide();

            // The entry at activity.index is marked as chosen only when that index lies inside the
            // new list; for example, index 3 with two items marks nothing.
            if (activity.loseList.size() > activity.index) {
                activity.loseList.get(activity.index).choose = true;
            }

            activity.adapter.setDatas(activity.loseList);
            activity.adapter.notifyDataSetChanged();
            activity.updateSelection();
            activity.lvLose.setSelection(activity.index);
        }
    }

    @Override
    public void onFailureData(LoseListResult response) {
        activity.emptyView.showEmpty(null);
    }

    @Override
    public void onError(String msg) {
        activity.emptyView.showError((String) null);
    }
}
