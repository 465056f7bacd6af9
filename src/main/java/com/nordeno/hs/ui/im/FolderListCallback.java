/*
 * Fills FolderActivity's folder list from the server reply. A code-0 reply hides the empty view
 * and redraws the list. Failure data shows the empty state, and an error shows its message.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.FavResult;

class FolderListCallback extends ResultCallback<FavResult> {
    FolderActivity activity;

    FolderListCallback(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(FavResult body) {
        if (body.getCode() == 0) {
            activity.emptyView.hide();
            // folders is replaced only on code 0. refreshFolderList then redraws the list from the
            // new folders.
            activity.folders = body.getData();
            activity.refreshFolderList();
        }
    }

    @Override
    public void onFailureData(FavResult body) {
        activity.emptyView.showEmpty((String) null);
    }

    @Override
    public void onError(String msg) {
        activity.emptyView.showError(msg);
    }
}
