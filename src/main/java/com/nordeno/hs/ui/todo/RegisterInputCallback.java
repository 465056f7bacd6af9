package com.nordeno.hs.ui.todo;

import com.nordeno.hs.b.ObjectListener;

/**
 * Forwards text entered in the registration input dialog to submitAudit.
 */
class RegisterInputCallback implements ObjectListener {
    final TodoRegisterActivity activity;

    RegisterInputCallback(TodoRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object object) {
        // Non-String input throws ClassCastException here.
        activity.submitAudit(false, (String) object);
    }
}
