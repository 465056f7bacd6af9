/*
 * Receives the name entered in a dialog and renames the folder at the stored position. The object
 * passed in must be a String, or the cast throws.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.ObjectListener;

class FolderSelectCallback implements ObjectListener {
    FolderActivity activity;
    int position;

    FolderSelectCallback(FolderActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onObject(Object object) {
        activity.renameFolder(position, (String) object);
    }
}
