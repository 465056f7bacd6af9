/*
 * Receives the tool fragment's login result. On success it hands the returned login data to a new
 * thread that stores permissions and then refreshes menus. Pre-request, failure and error do
 * nothing.
 */
package com.nordeno.hs.ui.home;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.LoginResult;

class LoginCallback extends ResultCallback<LoginResult> {
    final ToolFragment fragment;

    LoginCallback(ToolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(LoginResult loginBean) {
        final LoginResult.LoginData data = loginBean.getData();
        // The permission work runs on a separate thread rather than the thread that delivered this
        // callback.
        new Thread(new LoginPermissionTask(this, data)).start();
    }

    @Override
    public void onFailureData(LoginResult baseResult) {

    }

    @Override
    public void onError(String errorMsg) {
    }
}
