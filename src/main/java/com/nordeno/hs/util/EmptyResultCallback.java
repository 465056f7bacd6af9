/*
 * A result callback that ignores every stage of a BaseResult request (pre-request, success,
 * failure body and error), so a caller can send a request without handling its outcome.
 */
package com.nordeno.hs.util;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;

final class EmptyResultCallback extends ResultCallback<BaseResult> {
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
    public void onError(String str) {

    }
}
