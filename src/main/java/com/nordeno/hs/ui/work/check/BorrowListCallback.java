/*
 * Shows or hides the borrow card on the check index screen from a borrow-list request. On a zero
 * code the card becomes visible and, when a borrow record for the current task can be parsed from
 * the JSON cached in preferences, the card's text label is filled. Failure and error both hide the
 * card.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.CheckBorrow;
import com.nordeno.hs.model.result.BorrowListResult;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.JsonUtil;

class BorrowListCallback extends ResultCallback<BorrowListResult> {
    final CheckIndexActivity activity;
    BorrowListCallback(CheckIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(BorrowListResult result) {
        if (result.getCode() == 0) {
            activity.borrowCard.setVisibility(View.VISIBLE);
            // Only the parsed record's nullness matters; the text shown is two fixed string
            // resources joined by ", ", and no field of the record is displayed.
            CheckBorrow borrow = JsonUtil.fromJson(PrefStore.getCheckBorrow(activity.mContext, activity.taskId), CheckBorrow.class);
            if (borrow != null) {
                String text = activity.getResources().getString(2131689675) + ", " + activity.getResources().getString(2131690570);
                ((TextView) activity.borrowCard.findViewById(2131232072)).setText(text);
            }
        }
    }

    @Override
    public void onFailureData(BorrowListResult result) {
        // INVISIBLE keeps the card's space in the layout, unlike GONE.
        activity.borrowCard.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onError(String msg) {
        activity.borrowCard.setVisibility(View.INVISIBLE);
    }
}
