/*
 * Handles the type list for ContainHisActivity, the last step before history loads. The loading
 * indicator is hidden as the request begins. A successful list is stored, with entry 0 used when
 * no type has been chosen, and then the label is set and history reloads. Code -1 empties the list
 * and shows a placeholder, and other failures show a toast.
 */
package com.nordeno.hs.ui.work.contain;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.KvListResult;
import com.nordeno.hs.util.ToastUtil;

class ContainHisTypeCallback extends ResultCallback<KvListResult>{
    final ContainHisActivity activity;

    ContainHisTypeCallback(ContainHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(KvListResult body) {
        if (body.getCode() == 0) {
            activity.typeList = body.getData();
            // Only a null typeName, as after an origin change, falls back to the first type.
            if (activity.typeName == null) {
                activity.typeName = activity.typeList.get(0).name;
                activity.typeCode = activity.typeList.get(0).id;
            }
            activity.loadingFlag = true;
            activity.tvType.setText(activity.typeName);
            activity.loadHistory(false);
        }
    }

    @Override
    public void onFailureData(KvListResult body) {
        activity.dismissLoading();
        if (body.getCode() == -1) {
            activity.tvType.setText("...");
            // Empties the activity's list in place, so later picks from typeList find no entries.
            activity.typeList.removeAll(activity.typeList);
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
