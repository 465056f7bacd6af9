/*
 * Reloads the folder list when the button on PickFolderActivity's empty view is pressed.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.ui.view.EmptyView;

class PickFolderRetryListener implements EmptyView.OnButtonClickListener {
    PickFolderActivity activity;

    PickFolderRetryListener(PickFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.loadFolders();
    }
}
