/*
 * Handles the StringResult of a request made for MsgFragment. On success, non-empty data is passed
 * through ToastUtil.decode and stored with PrefStore as the lock password, using the fragment's
 * context. The pre-request, failure and error callbacks do nothing.
 */
package com.nordeno.hs.ui.home;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.StringResult;
import com.nordeno.hs.util.ToastUtil;

class MsgLoadCallback extends ResultCallback<StringResult> {
    final MsgFragment fragment;

    MsgLoadCallback(MsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(StringResult body) {
        // Null or empty data skips the write, so any stored lock password stays as it was.
        if (body.getData() != null && !body.getData().isEmpty()) {
            PrefStore.setLockPwd(fragment.mContext, ToastUtil.decode(body.getData()));
        }

    }

    @Override
    public void onFailureData(StringResult body) {
    }

    @Override
    public void onError(String message) {
    }
}
