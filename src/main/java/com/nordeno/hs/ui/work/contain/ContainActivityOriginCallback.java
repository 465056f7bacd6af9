/*
 * Handles the origin-options response for ContainActivity. On a zero code it stores the list and
 * uses the first option when no origin has been chosen yet. It then shows the name, saves the name
 * and id to preferences and calls loadOrigins. Failure data and errors hide the loading indicator
 * and show a toast.
 */
package com.nordeno.hs.ui.work.contain;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.KvListResult;
import com.nordeno.hs.util.ToastUtil;

class ContainActivityOriginCallback extends ResultCallback<KvListResult> {
    final ContainActivity activity;

    ContainActivityOriginCallback(ContainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(KvListResult body) {
        if (body.getCode() == 0) {
            activity.originOptions = body.getData();
            // An origin name that is already set is kept, so only a null name falls back to entry
            // 0 of the returned list.
            if (activity.originName == null) {
                activity.originName = activity.originOptions.get(0).name;
                activity.originKey = activity.originOptions.get(0).id;
            }

            activity.tvOrigin.setText(activity.originName);
            // Each key joins the user's default hotel id, KvKeys.keySuffix and a fixed tail, so
            // each hotel keeps its own saved origin; the tails ending in 1 hold the origin and
            // those ending in 2 hold the type.
            PrefStore.putString(activity.mContext, PrefStore.getUserInfo(activity.mContext).defaultHotelId + KvKeys.keySuffix + "contain_name1", activity.originName);
            PrefStore.putString(activity.mContext, PrefStore.getUserInfo(activity.mContext).defaultHotelId + KvKeys.keySuffix + "contain_id1", activity.originKey);

            // Reached only when the code is 0; a non-zero code delivered to onSuccess takes no
            // action here.
            activity.loadOrigins();
        }
    }

    @Override
    public void onFailureData(KvListResult body) {
        activity.dismissLoading();
        ToastUtil.showToastRes(activity.mContext, R.string.service_exception);
    }

    @Override
    public void onError(String msg) {
        activity.dismissLoading();
        ToastUtil.showToast(activity.mContext, msg);
    }
}
