/*
 * Click listener that asks the folder screen to list files of the ImManager.typeXls type, passing
 * the fixed label "Excel".
 */
package com.nordeno.hs.ui.im;

import android.view.View;

import com.nordeno.hs.chat.ImManager;

class ExcelTypeListener implements View.OnClickListener {
    final FolderActivity activity;

    ExcelTypeListener(FolderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.openFileTypeList(ImManager.typeXls, "Excel");
    }
}
