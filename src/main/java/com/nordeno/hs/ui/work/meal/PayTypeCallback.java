/*
 * Fetches payment types for MealDetailActivity and offers them in a popup. Each PayType becomes a
 * KV pair of id and name in a fresh typeList on the activity. If any exist,
 * PopupDialogs.showSortPopup opens over mRoot with the checkout title, and the activity serves as
 * its listener. Failure data shows a fixed toast; errors show their message.
 */
package com.nordeno.hs.ui.work.meal;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.PayTypeResult;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class PayTypeCallback extends ResultCallback<PayTypeResult> {

    final MealDetailActivity activity;

    PayTypeCallback(MealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(PayTypeResult result) {
        if (result.getCode() == 0) {
            List<PayTypeResult.PayType> payTypeList = result.getData();
            // A new list on each reply, so repeated requests do not accumulate entries.
            activity.typeList = new ArrayList<>();
            for (PayTypeResult.PayType curr : payTypeList) {
                KV temp = new KV();
                temp.key = curr.paytypeId;
                temp.value = curr.paytypeName;
                activity.typeList.add(temp);
            }
            int termNum = activity.typeList.size();
            // With no payment types no popup opens and no message is shown.
            if (termNum > 0) {
                PopupDialogs.showSortPopup(activity.mContext, 1, R.string.checkout,
                        activity.typeList, activity, activity.mRoot);
            }
        }
    }

    @Override
    public void onFailureData(PayTypeResult result) {
        ToastUtil.show(activity.mContext, R.string.toast_request_pay_type_failed);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
