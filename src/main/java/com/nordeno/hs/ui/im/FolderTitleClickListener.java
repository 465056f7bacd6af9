/*
 * On click, opens FolderActivity's file list for ImManager.typeOther, titled with the other_file
 * string resolved through the activity's own resources.
 */
package com.nordeno.hs.ui.im;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.chat.ImManager;

class FolderTitleClickListener implements View.OnClickListener {
    final FolderActivity activity;

    FolderTitleClickListener(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openFileTypeList(ImManager.typeOther, activity.getString(R.string.other_file));
    }
}
