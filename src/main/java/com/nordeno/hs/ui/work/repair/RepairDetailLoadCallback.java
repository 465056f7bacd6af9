/*
 * Loads a repair record into RepairDetailActivity. On code 0 it enables editing and the submit
 * area according to two permission keys checked through PrefStore, then stores the data in detail
 * and calls showDetail. Failure data opens a confirm dialog with the invalid-repair message, and
 * its listener leaves the screen. Errors only show the error text.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.RepairDetailResult;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

class RepairDetailLoadCallback extends ResultCallback<RepairDetailResult> {

    final RepairDetailActivity activity;

    RepairDetailLoadCallback(RepairDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(RepairDetailResult result) {
        if (result.getCode() == 0) {
            // editable is set before showDetail runs, so showDetail sees its current value.
            if (PrefStore.isAuth(activity.mContext,
                    "app_faultedit")) {
                activity.editable = true;
                activity.setRightMenuRes(R.mipmap.ic_edit);
            }
            // Without app_faultremove, ll_btn_submit keeps the visibility it has in the layout.
            if (PrefStore.isAuth(activity.mContext, "app_faultremove")) {
                activity.findViewById(R.id.ll_btn_submit).setVisibility(View.VISIBLE);
            }
            activity.detail = result.getData();
            activity.showDetail();
        }
    }

    @Override
    public void onFailureData(RepairDetailResult result) {
        PopupDialogs.showCancelableConfirm(activity.mContext,
                activity.getString(R.string.tip_repair_invalid), false,
                new RepairDeleteConfirmListener(this));
    }

    @Override
    public void onError(String error) {
        ToastUtil.showText(activity.mContext, error);
    }
}
