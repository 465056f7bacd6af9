/*
 * Handles the type-options response for ContainActivity in the same way as the origin callback,
 * except that it hides the loading indicator as the request begins. On success it stores the list,
 * uses entry 0 when no type has been chosen, and then shows and saves that type per hotel. A
 * failure with code -1 clears the options and shows a placeholder, while other failures and errors
 * show a toast.
 */
package com.nordeno.hs.ui.work.contain;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.KvListResult;
import com.nordeno.hs.util.ToastUtil;

class ContainActivityTypeCallback extends ResultCallback<KvListResult> {
    final ContainActivity activity;

    ContainActivityTypeCallback(ContainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(KvListResult body) {
        if (body.getCode() == 0) {
            activity.typeOptions = body.getData();
            // An existing typeName is kept; only a null name takes the first option of the new
            // list.
            if (activity.typeName == null) {
                activity.typeName = activity.typeOptions.get(0).name;
                activity.typeKey = activity.typeOptions.get(0).id;

            }

            activity.tvType.setText(activity.typeName);
            // The name2/id2 tails keep the type apart from the origin stored under name1/id1,
            // behind the same hotel-scoped prefix.
            PrefStore.putString(activity.mContext, PrefStore.getUserInfo(activity.mContext).defaultHotelId + KvKeys.keySuffix + "contain_name2", activity.typeName);
            PrefStore.putString(activity.mContext, PrefStore.getUserInfo(activity.mContext).defaultHotelId + KvKeys.keySuffix + "contain_id2", activity.typeKey);

        }
    }

    @Override
    public void onFailureData(KvListResult body) {
        activity.dismissLoading();
        // Code -1 is treated as an empty result: the label shows an ellipsis and the activity's
        // list is emptied in place, so any other holder of that list object also sees it empty.
        if (body.getCode() == -1) {
            activity.tvType.setText("...");
            activity.typeOptions.removeAll(activity.typeOptions);
        } else {
            ToastUtil.showToastRes(activity.mContext, R.string.service_exception);
        }
    }

    @Override
    public void onError(String msg) {
        activity.dismissLoading();
        ToastUtil.showToast(activity.mContext, msg);
    }
}
