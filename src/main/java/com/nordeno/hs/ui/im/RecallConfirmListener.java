/*
 * When the confirmation result is true, this removes the favorite for the parent menu's chatId
 * through the chat fragment. A false result does nothing.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.BoolResultListener;

class RecallConfirmListener implements BoolResultListener {
    final ChatMenuListener parent;

    RecallConfirmListener(ChatMenuListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            parent.fragment.removeFavorite(parent.chatId);
        }
    }
}
