/*
 * Listens to a confirm dialog and, only when the user agrees, resubmits the price warrant
 * authorization with the flag of the submit callback that opened it.
 */
package com.nordeno.hs.ui.todo;

import com.nordeno.hs.b.BoolResultListener;

class PriceWarrantConfirmListener implements BoolResultListener {
    final PriceWarrantSubmitCallback parent;

    PriceWarrantConfirmListener(PriceWarrantSubmitCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            parent.activity.submitAuthorization(parent.flag, false);
        }
    }
}
