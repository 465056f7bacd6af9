/*
 * Confirmation handler for placing the file into the folder at position. On a yes, a null folderId
 * leads to addFavorite and a set one to moveFavorite. A no does nothing.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.BoolResultListener;

class PickFolderResultListener implements BoolResultListener {
    final PickFolderActivity activity;
    final int position;

    PickFolderResultListener(PickFolderActivity this$0, int i) {
        activity = this$0;
        this.position = i;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            if (activity.folderId == null) {
                activity.addFavorite(position);
            } else {
                activity.moveFavorite(position);
            }
        }
    }
}
