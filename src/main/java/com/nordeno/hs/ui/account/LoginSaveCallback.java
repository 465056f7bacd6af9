/*
 * Handles a login result on the path that also stores credentials. On success it sets the
 * logged-in flag, saves the username and password held by the login screen, then runs the IM
 * login, moves to the next page and resumes push and sync, in that order. On failure only the flag
 * is cleared.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.b.BoolResultListener;

class LoginSaveCallback implements BoolResultListener {
                        final LoginActivity activity;

                        LoginSaveCallback(LoginActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onResult(boolean ifSuccess) {
                            if (ifSuccess) {
                                // 登录成功，保存标志
                                PrefStore.setLoginStatus(activity.mContext, true);
                                // The username and password are read from the activity when the
                                // callback runs, so they must be set before the login request
                                // completes.
                                PrefStore.setLoginCredentials(activity.mContext, activity.username, activity.password);
                                activity.loginIm();
                                activity.gotoNextPage();
                                activity.resumePushAndSync();
                            } else {
                                //登录失败，清除标志
                                PrefStore.setLoginStatus(activity.mContext, false);
                            }
                        }
                    }
