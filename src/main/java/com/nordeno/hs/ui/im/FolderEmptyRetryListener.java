/*
 * Reloads the folder list through FolderActivity.loadFolders whenever the empty view's button is
 * pressed, for example after a failed load.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.ui.view.EmptyView;

class FolderEmptyRetryListener implements EmptyView.OnButtonClickListener {
    final FolderActivity activity;

    FolderEmptyRetryListener(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.loadFolders();
    }
}
