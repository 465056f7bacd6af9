/*
 * Dismisses the dialog it was built with when clicked. It also keeps the helper and the checkbox
 * passed in.
 */
package com.nordeno.hs.util;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

class DismissCheckClickListener implements View.OnClickListener {
    final UpdateHelper owner;
    final Dialog dialog;
    final CheckBox checkBox;

    DismissCheckClickListener(UpdateHelper helper, Dialog dialog, CheckBox checkBox) {
        this.owner = helper;
        this.dialog = dialog;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.checkBox.isChecked();
    }
}
