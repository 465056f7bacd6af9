/*
 * Builds the two filter lists of VipScreenActivity from a screen-data response. Buildings come
 * from the server with an "all" entry first, and floors come from the activity's own statusNames
 * and statusCodes arrays. Each list is then redrawn.
 */
package com.nordeno.hs.ui.work.vipcalendar;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.VipScreenResult;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class VipScreenCallback extends ResultCallback<VipScreenResult> {
    final VipScreenActivity activity;

    VipScreenCallback(VipScreenActivity context) {
        this.activity = context;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(VipScreenResult result) {
        if (result.getCode() == 0) {
            List<VipScreenResult.DataBean> list = result.getData();

            // Fresh lists replace the earlier ones, so filter choices made before a repeat
            // response are lost.
            activity.buildingList = new ArrayList<>();
            activity.floorList = new ArrayList<>();

            for (VipScreenResult.DataBean dataBean : list) {
                KV kv = new KV();
                kv.key = dataBean.getCodeX();
                kv.value = dataBean.getName();
                kv.choose = false;
                activity.buildingList.add(kv);
            }
            KV i = new KV();
            i.key = "";
            i.value = "全部";
            // The entry goes in at index 0 with an empty key, the slot that
            // BuildingFilterItemClickListener treats as the exclusive "all" choice.
            activity.buildingList.add(0, i);

            activity.refreshBuildingAdapter();

            // These are parallel arrays: statusCodes needs at least as many entries as
            // statusNames, or the indexing throws.
            for (int j = 0; j < activity.statusNames.length; j++) {
                KV e = new KV();
                e.key = activity.statusCodes[j];
                e.value = activity.statusNames[j];
                activity.floorList.add(e);
            }

            activity.refreshFloorAdapter();
        }
    }

    /**
     * Unlike onSuccess, the failure paths hide the loading indicator themselves.
     */
    @Override
    public void onFailureData(VipScreenResult result) {
        ToastUtil.showMessage(activity.mContext, result.getMsg());
        activity.dismissLoading();
    }

    @Override
    public void onError(String error) {
        ToastUtil.showMessage(activity.mContext, error);
        activity.dismissLoading();
    }
}
