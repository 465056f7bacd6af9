/*
 * Loads the borrow list into BorrowMuiltiActivity in a single request, adding the header once,
 * marking the row at activity.index as chosen and positioning the list there. Failures and errors
 * switch the empty view to its empty or error state.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BorrowListResult;

class BorrowMuiltiCallback extends ResultCallback<BorrowListResult> {

    final BorrowMuiltiActivity activity;

    BorrowMuiltiCallback(BorrowMuiltiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.pullHolder.endRefreshing();
    }

    @Override
    public void onSuccess(BorrowListResult body) {
        if (body.getCode() == 0) {
            // The reply replaces the whole list; there is no paging here, so onPreRequest only
            // ends refreshing.
            activity.borrowList = body.getData();
            if (!activity. isLoading) {
                View title = activity.inflater.inflate(2131427726, null);
                title.findViewById(2131230919).setVisibility(View.VISIBLE);
                activity.lvBorrow.addHeaderView(title);
                activity. isLoading = true;
            }
            activity. emptyView.hide();
            // Guards the index: with 3 rows and index 3 no row is marked, though setSelection
            // still runs.
            if (activity.borrowList.size() > activity. index) {
                activity.borrowList.get(activity. index).choose = true;
            }
            activity.adapter.setDatas(activity.borrowList);
            activity.adapter.notifyDataSetChanged();
            activity.lvBorrow.setSelection(activity. index); // 设置选中项位置
        }
    }

    @Override
    public void onFailureData(BorrowListResult body) {
        activity. emptyView.showEmpty(null);
    }

    @Override
    public void onError(String msg) {
        activity. emptyView.showError((String) null);
    }
}
