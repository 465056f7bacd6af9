/*
 * Opens FindPwdActivity from the given context with the "if_safe_box" extra set to true, then
 * closes the dialog that hosted the click.
 */
package com.nordeno.hs.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nordeno.hs.ui.account.FindPwdActivity;

final class FindPwdClickListener implements View.OnClickListener {
    final Context context;
    final Dialog dialog;

    FindPwdClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent findPwd = new Intent(context, FindPwdActivity.class);
        findPwd.putExtra("if_safe_box", true);
        // The activity is started before the dialog is dismissed, so both happen on one click.
        context.startActivity(findPwd);
        dialog.dismiss();
    }
}
