/*
 * Keeps the list position a delete dialog was shown for. Once the user confirms, it deletes that
 * folder through FolderActivity.deleteFolder; declining does nothing.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.BoolResultListener;

class FolderDeleteConfirmCallback implements BoolResultListener {
    FolderActivity activity;
    int position;

    FolderDeleteConfirmCallback(FolderActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            activity.deleteFolder(position);
        }
    }
}
