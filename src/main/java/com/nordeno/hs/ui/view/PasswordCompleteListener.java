/*
 * Checks a finished grid-password entry against the stored lock password and, on a match, unlocks
 * through the callback and the dialog.
 */
package com.nordeno.hs.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import com.jungly.gridpasswordview.GridPasswordView;
import com.nordeno.hs.R;
import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.ToastUtil;

final class PasswordCompleteListener implements GridPasswordView.OnPasswordChangedListener {
    final Context context;
    final GridPasswordView passwordView;
    final BoolResultListener callback;
    final Dialog dialog;

    PasswordCompleteListener(Context context, GridPasswordView passwordView, BoolResultListener callback, Dialog dialog) {
        this.context = context;
        this.passwordView = passwordView;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(String str) {
    }

    @Override
    public void onInputFinish(String pwd) {
        // Input is passed through ToastUtil.encodePassword before the comparison, so PrefStore
        // must hold the password in that encoded form.
        if (ToastUtil.encodePassword(pwd).equals(PrefStore.getLockPwd(context))) {
            passwordView.clearPassword();
            PrefStore.setLockTime(context, System.currentTimeMillis());
            callback.onResult(true);
            dialog.dismiss();
        } else {
            // On a mismatch the grid is wiped 500 ms later by ClearPasswordRunnable and the
            // callback is not called; the Handler uses the calling thread's Looper.
            new Handler().postDelayed(new ClearPasswordRunnable(this), 500);
            ToastUtil.showToast(context, R.string.password_error);
        }
    }
}
