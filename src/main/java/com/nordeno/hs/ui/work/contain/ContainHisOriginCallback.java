/*
 * Handles the origin list for ContainHisActivity. It stores the list, uses entry 0 when no origin
 * has been chosen yet, shows the name and then loads the types for that origin. Failure data and
 * errors hide loading and show a toast.
 */
package com.nordeno.hs.ui.work.contain;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.KvListResult;
import com.nordeno.hs.util.ToastUtil;

class ContainHisOriginCallback extends ResultCallback<KvListResult>{
    final ContainHisActivity activity;

    ContainHisOriginCallback(ContainHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(KvListResult body) {
        if (body.getCode() == 0) {
            activity.originList = body.getData();
            // A chosen origin is kept across reloads; only a null name takes the first entry.
            if (activity.originName == null) {
                activity.originName = activity.originList.get(0).name;
                activity.originCode = activity.originList.get(0).id;
            }
            activity.tvOrigin.setText(activity.originName);
            // Starts only after originName and originCode are set above, which gives the chain of
            // origin, then type, then history loads.
            activity.loadTypesByOrigin();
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
