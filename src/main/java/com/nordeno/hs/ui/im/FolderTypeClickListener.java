/*
 * On any click, whichever view was tapped, opens the file list for ImManager.typeTxt with the
 * title "TXT".
 */
package com.nordeno.hs.ui.im;

import android.view.View;

import com.nordeno.hs.chat.ImManager;

class FolderTypeClickListener implements View.OnClickListener {
    final FolderActivity activity;

    FolderTypeClickListener(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openFileTypeList(ImManager.typeTxt, "TXT");
    }
}
