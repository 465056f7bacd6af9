/*
 * Handles the check run before opening the password screen from the profile; a success reply opens
 * PwdActivity.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;

/**
 * 可以设置密码跳转回调
 */
class PwdRouteCallback extends ResultCallback<BaseResult> {
    final ProfileActivity activity;

    PwdRouteCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        // Any code other than 0, and any failure or error, leaves the user on the profile after
        // the loading indicator is hidden.
        if (body.getCode() == 0) {
            activity.goActivity(PwdActivity.class);
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
    }

    @Override
    public void onError(String msg) {
    }
}
