/*
 * Fills the check screen's goods list from a server result. On a zero code it replaces the
 * activity's goods, restores each item's count through getCount by id, then asks the activity to
 * render the list.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.BarLife;
import com.nordeno.hs.model.result.BarLifeResult;
import com.nordeno.hs.util.ToastUtil;

class BarLifeCallback extends ResultCallback<BarLifeResult> {
    final CleanLifeActivity activity;
    BarLifeCallback(CleanLifeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BarLifeResult result) {
        if (result.getCode() == 0) {
            activity.goods = result.getData();
            // The goods field is replaced even when the new list is null or empty, but rendering
            // only runs when at least one item came back; any non-zero code leaves everything
            // untouched.
            if (activity.goods != null && activity.goods.size() > 0) {
                for (BarLife barLife : activity.goods) {
                    barLife.count = activity.getCount(barLife.id);
                }
                activity.renderGoods();
            }
        }
    }

    @Override
    public void onFailureData(BarLifeResult result) {
        ToastUtil.showToast(activity.mContext, 2131689871);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
