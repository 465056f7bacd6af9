/*
 * Fills the status detail screen with customer info or shows its empty view. A zero code with data
 * hides the empty view and passes the data to showCustomerInfo. A zero code with null data shows
 * the empty view, and so do failure and error, the error with its message. A nonzero code in
 * onSuccess changes nothing.
 */
package com.nordeno.hs.ui.work.status;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.CustomerInfoResult;

class CustomerInfoCallback extends ResultCallback<CustomerInfoResult> {
    final StatusDetailActivity statusDetailActivity;

    CustomerInfoCallback(StatusDetailActivity statusDetailActivity) {
        this.statusDetailActivity = statusDetailActivity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(CustomerInfoResult body) {
        if (body.getCode() == 0) {
            if (body.getData() == null) {
                statusDetailActivity.emptyView.showEmpty(null);
            } else {
                statusDetailActivity.emptyView.hide();
                statusDetailActivity.showCustomerInfo(body.getData());
            }
        }
    }

    @Override
    public void onFailureData(CustomerInfoResult body) {
        statusDetailActivity.emptyView.showEmpty(null);
    }

    @Override
    public void onError(String msg) {
        statusDetailActivity.emptyView.showEmpty(msg);
    }
}
