/*
 * Reports the outcome of the checkout request for BarActivity by toast. On success it also clears
 * the chosen room rows and the cart.
 */
package com.nordeno.hs.ui.work.bar;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

class CheckoutCallback extends ResultCallback<BaseResult> {
    final BarActivity activity;

    CheckoutCallback(BarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // The loading dialog is closed here, not in each outcome handler.
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        // Only code 0 clears; any other code in a success response does nothing.
        if (body.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, R.string.bar_checkout);
            // Emptying llRoom drops the room rows and their listeners before the cart is cleared.
            activity.llRoom.removeAllViews();
            activity.llRoom.setVisibility(View.GONE);
            activity.clearCart();
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        // Code 23 gets its own message; every other failure code shares the generic one.
        if (body.getCode() == 23) {
            ToastUtil.showToast(activity.mContext, R.string.bar_lock);
        } else {
            ToastUtil.showToast(activity.mContext, R.string.bar_checkout_failed);
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showError(activity.mContext, msg);
    }
}
