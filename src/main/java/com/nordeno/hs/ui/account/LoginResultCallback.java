/*
 * Result listener that makes LoginActivity request permissions once a result arrives, whether
 * ifSuccess is true or false.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.b.BoolResultListener;

class LoginResultCallback implements BoolResultListener {

    final LoginActivity activity;

    LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        activity.requestPermissions();
    }
}
