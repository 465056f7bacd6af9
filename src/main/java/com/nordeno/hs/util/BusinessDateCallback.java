/*
 * Adapts a business-date request to an ObjectListener: a success body with code 0 passes its data
 * on, while a failure body or a transport error reports 0L instead.
 */
package com.nordeno.hs.util;

import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BusinessDateResult;

final class BusinessDateCallback extends ResultCallback<BusinessDateResult> {

    final ObjectListener callback;

    BusinessDateCallback(ObjectListener objectListener) {
        this.callback = objectListener;
    }

    @Override
    public void onPreRequest() {
        // noop
    }

    @Override
    public void onSuccess(BusinessDateResult body) {
        // With any other code on a success body, the listener is not called at all.
        if (body.getCode() == 0) {
            callback.onObject(body.getData());
        }
    }

    @Override
    public void onFailureData(BusinessDateResult body) {
        callback.onObject(0L);
    }

    @Override
    public void onError(String str) {
        callback.onObject(0L);
    }
}
