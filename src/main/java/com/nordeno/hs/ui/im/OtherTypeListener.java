/*
 * Click listener that opens the folder screen's file list for ImManager.typeImg, labelled with the
 * localized folder_others string.
 */
package com.nordeno.hs.ui.im;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.chat.ImManager;

class OtherTypeListener implements View.OnClickListener {
    final FolderActivity activity;

    OtherTypeListener(FolderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.openFileTypeList(ImManager.typeImg, activity.getString(R.string.folder_others));
    }
}
