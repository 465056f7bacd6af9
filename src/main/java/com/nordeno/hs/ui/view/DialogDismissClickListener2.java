/*
 * Click handler whose only action is dismissing the captured dialog, whatever view was clicked.
 */
package com.nordeno.hs.ui.view;

import android.app.Dialog;
import android.view.View;

final class DialogDismissClickListener2 implements View.OnClickListener {
    final Dialog dialog;

    DialogDismissClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
