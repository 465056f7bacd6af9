/*
 * Click listener that asks the folder screen to list files of the ImManager.typeDoc type, passing
 * the fixed label "Word".
 */
package com.nordeno.hs.ui.im;

import android.view.View;

import com.nordeno.hs.chat.ImManager;

class WordTypeListener implements View.OnClickListener {
    final FolderActivity activity;

    WordTypeListener(FolderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.openFileTypeList(ImManager.typeDoc, "Word");
    }
}
