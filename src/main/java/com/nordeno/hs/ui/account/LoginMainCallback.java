/*
 * Handles the login result: on success it records the logged-in flag, finishes the login screen
 * and opens MainActivity, and on failure it clears the flag.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.ui.MainActivity;

class LoginMainCallback implements BoolResultListener {
                        final LoginActivity activity;

                        /**
                         * Holds the login screen so the handler can reach its context and
                         * navigation methods.
                         */
                        LoginMainCallback(LoginActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onResult(boolean ifSuccess) {
                            if (ifSuccess) {
                                // 登录成功，保存标志
                                PrefStore.setLoginStatus(activity.mContext, true);
                                // Finishing the login screen before opening the main screen keeps
                                // it off the back stack.
                                activity.finish();
                                activity.goActivity(MainActivity.class);
                            } else {
                                //登录失败，清除标志
                                PrefStore.setLoginStatus(activity.mContext, false);
                            }
                        }
                    }
