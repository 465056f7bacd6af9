/*
 * Opens FolderActivity's file list filtered to ImManager.typePdf, with the literal title "PDF",
 * whenever the bound view is clicked.
 */
package com.nordeno.hs.ui.im;

import android.view.View;

import com.nordeno.hs.chat.ImManager;

class FolderPdfClickListener implements View.OnClickListener {
    final FolderActivity activity;

    FolderPdfClickListener(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openFileTypeList(ImManager.typePdf, "PDF");
    }
}
