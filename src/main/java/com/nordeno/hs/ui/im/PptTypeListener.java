/*
 * Click listener that asks the folder screen to list files of the ImManager.typePpt type, passing
 * the fixed label "PPT".
 */
package com.nordeno.hs.ui.im;

import android.view.View;

import com.nordeno.hs.chat.ImManager;

class PptTypeListener implements View.OnClickListener {
    final FolderActivity activity;

    PptTypeListener(FolderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.openFileTypeList(ImManager.typePpt, "PPT");
    }
}
