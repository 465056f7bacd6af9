/*
 * Fills PickFolderActivity's target list from the server reply. A code-0 reply hides the empty
 * view, drops the folder the file is currently in and hands the rest to the adapter. Failure data
 * shows the empty state, and an error shows its message.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.Folder;
import com.nordeno.hs.model.result.FavResult;

class PickFolderListCallback extends ResultCallback<FavResult> {
    PickFolderActivity activity;

    PickFolderListCallback(PickFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(FavResult body) {
        if (body.getCode() == 0) {
            activity.emptyView.hide();
            activity.folders = body.getData();

            // the current folder is not offered as a target
            for (Folder folder : activity.folders) {
                // Only the first match is removed, and the break matters: for standard list types,
                // going on with the for-each after remove would throw
                // ConcurrentModificationException.
                if (folder.folderId.equals(activity.folderId)) {
                    activity.folders.remove(folder);
                    break;
                }
            }

            activity.adapter.setDatas(activity.folders);
            activity.adapter.notifyDataSetChanged();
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
