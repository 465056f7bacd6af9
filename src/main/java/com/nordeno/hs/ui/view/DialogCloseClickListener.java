/*
 * Click handler that only dismisses the dialog it was built with; the clicked view is ignored.
 */
package com.nordeno.hs.ui.view;

import android.app.Dialog;
import android.view.View;

final class DialogCloseClickListener implements View.OnClickListener {
    final Dialog dialog;

    DialogCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
