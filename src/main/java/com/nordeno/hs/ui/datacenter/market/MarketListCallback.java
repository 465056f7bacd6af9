/*
 * Handles the market visit list response for MarketComeActivity. A nonempty list fills and shows
 * the table; an empty one hides it and shows a toast.
 */
package com.nordeno.hs.ui.datacenter.market;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.MarketComeListResult;
import com.nordeno.hs.util.ToastUtil;

class MarketListCallback extends ResultCallback<MarketComeListResult> {
    final MarketComeActivity activity;

    MarketListCallback(MarketComeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // Redraws the hint so the shown range and count match those just requested.
        activity.updateDateHint();
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(MarketComeListResult body) {
        // Nonzero codes leave the current table as it is.
        if (body.getCode() == 0) {
            activity.marketList = body.getData();
            if (activity.marketList.size() > 0) {
                activity.showMarketList();
                activity.showContent();
            } else {
                activity.hideContent();
                ToastUtil.showToast(activity.mContext, 2131689869);
            }
        }
    }

    @Override
    public void onFailureData(MarketComeListResult body) {
        // Data failures show the same toast as an empty list and hide the table.
        ToastUtil.showToast(activity.mContext, 2131689869);
        activity.hideContent();
    }

    @Override
    public void onError(String msg) {
        // Errors only show the message; the table keeps what it had.
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
