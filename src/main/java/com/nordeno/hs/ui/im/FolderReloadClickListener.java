/*
 * Each click opens FolderActivity's create-folder dialog; nothing is reloaded by this listener
 * itself.
 */
package com.nordeno.hs.ui.im;

import android.view.View;

class FolderReloadClickListener implements View.OnClickListener {
    final FolderActivity activity;

    FolderReloadClickListener(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCreateFolderDialog();
    }
}
