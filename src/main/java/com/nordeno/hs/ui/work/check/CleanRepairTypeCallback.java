/*
 * Fetches repair item types for CleanRepairActivity and shows them in a sort popup. On success
 * each returned type becomes a KV with its id as key and StrVal2 as value, stored in
 * activity.depList. A popup opens only if that list is not empty. Failure data and errors show a
 * toast.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BorrowTypeResult;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class CleanRepairTypeCallback extends ResultCallback<BorrowTypeResult> {
    final CleanRepairActivity activity;

    CleanRepairTypeCallback(CleanRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BorrowTypeResult body) {
        if (body.getCode() == 0) {
            List<BorrowTypeResult.BorrowType> list = body.getData();

            // depList is replaced on every successful reply, so earlier entries never carry over.
            activity.depList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                BorrowTypeResult.BorrowType type = list.get(i);
                KV kv = new KV();
                kv.key = type.id;
                kv.value = type.StrVal2;
                activity.depList.add(kv);
            }

            int numDep = activity.depList.size();
            // An empty list opens no popup and shows no message.
            if (numDep > 0) {
                // The activity itself and its root view are handed to PopupDialogs along with the
                // list and title.
                PopupDialogs.showSortPopup(activity.mContext, 1,
                        R.string.rep_item_type,
                        activity.depList,
                        activity,
                        activity.root);
            }
        }
    }

    @Override
    public void onFailureData(BorrowTypeResult body) {
        ToastUtil.show(activity.mContext, R.string.no_borrow_item);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showText(activity.mContext, msg);
    }

}
