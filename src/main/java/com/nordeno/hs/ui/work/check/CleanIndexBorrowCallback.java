/*
 * Shows or hides the clean card of CleanIndexActivity depending on the borrow list request. Code 0
 * makes the card visible and, when a CheckBorrow saved in PrefStore for the task id can be read,
 * sets the card title to two resource strings joined by a comma. Data failures and errors make the
 * card invisible, which keeps its space in the layout.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.CheckBorrow;
import com.nordeno.hs.model.result.BorrowListResult;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.JsonUtil;

class CleanIndexBorrowCallback extends ResultCallback<BorrowListResult> {
    final CleanIndexActivity activity;
    CleanIndexBorrowCallback(CleanIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(BorrowListResult body) {
        if (body.getCode() == 0) {
            activity.cleanCard.setVisibility(View.VISIBLE);
            CheckBorrow dataBorrow = JsonUtil.fromJson(PrefStore.getCheckBorrow(activity.mContext, activity.taskId), CheckBorrow.class);
            // When no CheckBorrow is parsed, the title keeps its existing text.
            if (dataBorrow != null) {
                ((TextView) activity.cleanCard.findViewById(R.id.fixTitle)).setText(activity.getResources().getString(2131689675) + ", " + activity.getResources().getString(2131690570));
            }
        }
    }

    @Override
    public void onFailureData(BorrowListResult body) {
        activity.cleanCard.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onError(String msg) {
        activity.cleanCard.setVisibility(View.INVISIBLE);
    }
}
