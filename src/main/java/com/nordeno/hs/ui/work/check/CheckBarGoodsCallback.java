/*
 * Receives the goods list for CheckBarActivity and clears the loading indicator first. On a zero
 * code it stores the list in the activity's goods field and renders it through showGoods, or shows
 * a toast when the list is missing. Failure data gives the same toast, and errors show the server
 * message.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BarGoodsResult;
import com.nordeno.hs.util.ToastUtil;

class CheckBarGoodsCallback extends ResultCallback<BarGoodsResult> {
    final CheckBarActivity activity;

    CheckBarGoodsCallback(CheckBarActivity checkBarActivity) {
        this.activity = checkBarActivity;
    }

    @Override
    public void onPreRequest() {
        this.activity.dismissLoading();
    }

    @Override
    public void onSuccess(BarGoodsResult barGoodsResult) {
        if (barGoodsResult.getCode() == 0) {
            this.activity.goods = barGoodsResult.getData();
            // A null list gets the same toast as failure data, and showGoods runs only in the else
            // branch. goods has still been overwritten with null at this point.
            if (this.activity.goods == null) {
                ToastUtil.show(this.activity.mContext, 2131689871);
            } else {
                this.activity.showGoods();
            }
        }
    }

    @Override
    public void onFailureData(BarGoodsResult barGoodsResult) {
        ToastUtil.show(this.activity.mContext, 2131689871);
    }

    @Override
    public void onError(String str) {
        ToastUtil.showMessage(this.activity.mContext, str);
    }
}
