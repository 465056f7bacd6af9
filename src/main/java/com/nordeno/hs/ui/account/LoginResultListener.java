/*
 * Receives a boolean outcome for the profile screen. When it is false, it opens LoginActivity with
 * key_from_profile set to true; a true result does nothing.
 */
package com.nordeno.hs.ui.account;

import android.os.Bundle;

import com.nordeno.hs.b.BoolResultListener;

class LoginResultListener implements BoolResultListener {
    final ProfileActivity activity;

    LoginResultListener(ProfileActivity activity) {
        this.activity = activity;
    }

                            @Override
                            public void onResult(boolean isSuccess) {
                                if (!isSuccess) {
                                    Bundle options = new Bundle();
                                    // key_from_profile is the only option passed to LoginActivity.
                                    options.putBoolean("key_from_profile", true);
                                    activity.goActivity(LoginActivity.class, options);
                                }
                            }
                        }
