/*
 * Takes the name entered for a new folder and passes it to the activity's createFolder. The object
 * must be a String.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.ObjectListener;

class PickFolderNameListener implements ObjectListener {
    final PickFolderActivity activity;

    PickFolderNameListener(PickFolderActivity this$0) {
        activity = this$0;
    }

    @Override
    public void onObject(Object obj) {
        activity.createFolder((String) obj);
    }
}
