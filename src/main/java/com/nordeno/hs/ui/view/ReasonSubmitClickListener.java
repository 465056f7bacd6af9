/*
 * Submit handler for a reason input popup: it checks the typed text, passes it to an
 * ObjectListener and closes the popup.
 */
package com.nordeno.hs.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.util.ToastUtil;

final class ReasonSubmitClickListener implements View.OnClickListener {
    final EditText input;
    final Context context;
    final int messageRes;
    final ObjectListener callback;
    final PopupWindow window;

    ReasonSubmitClickListener(EditText input, Context context, int messageRes, ObjectListener callback, PopupWindow window) {
        this.input = input;
        this.context = context;
        this.messageRes = messageRes;
        this.callback = callback;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        // The text is trimmed first, so input made only of spaces counts as empty; on empty input
        // the messageRes toast shows and the popup stays open for another try.
        String reason = input.getText().toString().trim();
        if (reason.isEmpty()) {
            ToastUtil.showToast(context, messageRes);
            return;
        }
        callback.onObject(reason);
        window.dismiss();
    }
}
