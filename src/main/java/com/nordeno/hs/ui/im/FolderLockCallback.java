/*
 * Opens LockPwdActivity from FolderActivity once the user confirms the dialog. A declined dialog
 * leaves the screen unchanged.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.ui.account.LockPwdActivity;

class FolderLockCallback implements BoolResultListener {
    FolderActivity activity;

    FolderLockCallback(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            activity.goActivity(LockPwdActivity.class);
        }
    }
}
