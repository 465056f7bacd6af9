/*
 * Handles the borrow list reply for CheckBorrowActivity, ending the pull-to-refresh spinner first.
 * On a zero code it stores the list and re-marks the items already chosen for the task, using a
 * JSON record kept in PrefStore. It then adds a one-time header and refreshes the adapter. Failure
 * data shows the empty state, and an error shows the error state without the message.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.Borrow;
import com.nordeno.hs.model.normal.CheckBorrow;
import com.nordeno.hs.model.result.BorrowListResult;
import com.nordeno.hs.util.JsonUtil;

class CheckBorrowListCallback extends ResultCallback<BorrowListResult> {
    final CheckBorrowActivity activity;

    CheckBorrowListCallback(CheckBorrowActivity checkBorrowActivity) {
        this.activity = checkBorrowActivity;
    }

    @Override
    public void onPreRequest() {
        this.activity.pullHolder.endRefreshing();
    }

    @Override
    public void onSuccess(BorrowListResult borrowListResult) {
        if (borrowListResult.getCode() == 0) {
            this.activity.borrows = borrowListResult.getData();
            // Restore the borrows chosen earlier for this task
            CheckBorrow checkBorrow = JsonUtil.fromJson(PrefStore.getCheckBorrow(this.activity.mContext, this.activity.taskId), CheckBorrow.class);
            // A null parse result means no saved record for this task. In that case no item is
            // pre-chosen and the reject button is left unchanged.
            if (checkBorrow != null) {
                String str = checkBorrow.borrowIds;
                // For example, with borrowIds "12,34" the padded string ",12,34," contains ",34,"
                // but not ",3,", so an item with id 3 stays unchosen.
                for (Borrow borrow : this.activity.borrows) {
                    // Ids match only as whole entries within borrowIds, not as part of a longer id.
                    if (("," + str + ",").contains("," + borrow.borrowId + ",")) {
                        borrow.choose = true;
                    }
                }
                this.activity.btnReject.setVisibility(View.VISIBLE);
                this.activity.btnReject.setText(2131690475);
            }
            // isPending guards the header, so repeated refreshes add it only once. After it is
            // added, list positions are shifted by one.
            if (!this.activity.isPending) {
                View inflate = this.activity.inflater.inflate(2131427726, null);
                inflate.findViewById(R.id.tv_room_desc).setVisibility(View.VISIBLE);
                inflate.findViewById(R.id.tv_room_status).setVisibility(View.GONE);
                this.activity.lvBorrow.addHeaderView(inflate);
                this.activity.isPending = true;
            }
            this.activity.emptyView.hide();
            this.activity.adapter.setDatas(this.activity.borrows);
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(BorrowListResult borrowListResult) {
        this.activity.emptyView.showEmpty(null);
    }

    @Override
    public void onError(String str) {
        this.activity.emptyView.showError((String) null);
    }
}
