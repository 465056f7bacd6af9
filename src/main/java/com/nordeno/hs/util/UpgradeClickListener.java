/*
 * Handles the update dialog's upgrade button. For a forced update the dialog stays open: the
 * content panel is swapped for the detail panel, the helper's progress bar is shown and download
 * starts. Otherwise the dialog is dismissed and the helper's startUpdate takes over.
 */
package com.nordeno.hs.util;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

class UpgradeClickListener implements View.OnClickListener {
    final UpdateHelper owner;
    final LinearLayout contentLayout;
    final LinearLayout detailLayout;
    final Dialog dialog;

    UpgradeClickListener(UpdateHelper helper, LinearLayout contentLayout, LinearLayout detailLayout, Dialog dialog) {
        this.owner = helper;
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.forceUpdate) {
            this.contentLayout.setVisibility(View.GONE);
            this.detailLayout.setVisibility(View.VISIBLE);
            owner.progressBar.setVisibility(View.VISIBLE);
            owner.download();
        } else {
            this.dialog.dismiss();
            owner.startUpdate();
        }
    }
}
