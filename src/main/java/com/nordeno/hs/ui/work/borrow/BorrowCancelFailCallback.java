/*
 * Handles the server's answer to a borrow-cancel request from BorrowMuiltiActivity. A successful
 * body with code 0 lists the items that block the cancel in a confirm dialog. A failure body with
 * code -1 passes the stored keyword back to the activity's confirmCancel. Any other failure, and
 * any error, clears the loading state and shows a toast or the error text.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BorrowCancelFailResult;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

class BorrowCancelFailCallback extends ResultCallback<BorrowCancelFailResult> {
    final BorrowMuiltiActivity activity;
    /**
     * Kept only so it can be handed back to confirmCancel when the failure code is -1.
     */
    final String keyword;

    BorrowCancelFailCallback(BorrowMuiltiActivity activity, String keyword) {
        this.activity = activity;

        this.keyword = keyword;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(BorrowCancelFailResult body) {
        if (body.getCode() == 0) {
            activity.dismissLoading();

            List<BorrowCancelFailResult.BorrowCancelFail> data = body.getData();
            String errorHint = "";
            boolean ifFirst = true;
            // Entries are joined as room number, good name, "x", count, with ", " between them;
            // two entries give e.g. "101Towelx2, 102Cupx1".
            for (BorrowCancelFailResult.BorrowCancelFail curr : data) {
                if (ifFirst) {
                    errorHint = curr.roomNo + curr.goodName + "x" + curr.goodCount;
                    ifFirst = false;
                    continue;
                }
                errorHint = errorHint + ", " + curr.roomNo + curr.goodName + "x" + curr.goodCount;
            }
            // An empty list leaves errorHint empty, so the coloured line and its break are skipped
            // and the dialog shows only the string resource.
            if (!errorHint.isEmpty()) {
                errorHint = "<font color='#00a5d5'>" + errorHint + "</font><br/>";
            }
            errorHint = errorHint + activity.getResources().getString(2131689660);
            PopupDialogs.showConfirmNoCancel(activity.mContext, errorHint, null);
        }
    }

    @Override
    public void onFailureData(BorrowCancelFailResult body) {
        if (body.getCode() == -1) {
            activity.confirmCancel(keyword);
        } else {
            activity.dismissLoading();
            ToastUtil.showToast(activity.mContext, 2131689929);
        }
    }

    @Override
    public void onError(String msg) {
        activity.dismissLoading();
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
