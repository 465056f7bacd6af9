/*
 * When the user confirms, opens the files of FolderActivity's default folder under the
 * recent-files title. A declined dialog does nothing.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.b.BoolResultListener;

class FolderConfirmCallback implements BoolResultListener {
    FolderActivity activity;

    FolderConfirmCallback(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            activity.openFolderFiles(activity.defaultFolderId, activity.getString(R.string.recent_file));
        }
    }
}
