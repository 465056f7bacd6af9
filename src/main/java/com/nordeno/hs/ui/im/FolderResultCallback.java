/*
 * Passes each received object, cast to String, to FolderActivity.createFolder; a non-String object
 * throws ClassCastException.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.ObjectListener;

class FolderResultCallback implements ObjectListener {
    final FolderActivity activity;

    FolderResultCallback(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object obj) {
        activity.createFolder((String) obj);
    }
}
