/*
 * Runs on a worker thread. It saves the login's permission list to preferences, then queues a menu
 * refresh on the UI thread of the fragment's activity.
 */
package com.nordeno.hs.ui.home;

import com.nordeno.hs.model.result.LoginResult;
import com.nordeno.hs.db.PrefStore;

class LoginPermissionTask implements Runnable {
    final LoginCallback outer;
    final LoginResult.LoginData loginData;

    LoginPermissionTask(LoginCallback outer, LoginResult.LoginData loginData) {
        this.outer = outer;
        this.loginData = loginData;
    }

    @Override
    public void run() {
        try {
            PrefStore.updateAuths(outer.fragment.mContext, loginData.permissionList);
            // The refresh is queued only after the permissions are saved, so it reads the new
            // list. Any exception, including a null activity, is only printed.
            outer.fragment.getActivity().runOnUiThread(new RefreshAdaptersTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
