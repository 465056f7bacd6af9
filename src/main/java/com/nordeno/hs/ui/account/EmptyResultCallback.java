/*
 * Result listener for LoginActivity whose onResult ignores the boolean outcome, so reporting to it
 * triggers nothing.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.b.BoolResultListener;

class EmptyResultCallback implements BoolResultListener {

    final LoginActivity activity;

    EmptyResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean ifSuccess) {

    }
}
