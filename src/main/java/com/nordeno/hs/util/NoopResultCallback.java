/*
 * Discards every outcome of a BaseResult request; LoginHelper.bindDevice uses it so the device
 * binding is sent with no reply handling.
 */
package com.nordeno.hs.util;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;

final class NoopResultCallback extends ResultCallback<BaseResult> {

    NoopResultCallback() {
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(BaseResult body) {

    }

    @Override
    public void onFailureData(BaseResult body) {

    }

    @Override
    public void onError(String e) {

    }
}
