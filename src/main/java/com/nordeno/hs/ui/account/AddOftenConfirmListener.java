/*
 * Confirm handler for the dialog that PeopleLongClickListener opens; when the user accepts, it
 * calls deletePerson on the outer SubDepResultCallback's activity with the long-pressed person.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.b.BoolResultListener;

/**
 * 设为常用联系人的回调
 */
class AddOftenConfirmListener implements BoolResultListener {
    final PeopleLongClickListener outer;
    AddOftenConfirmListener(PeopleLongClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            outer.outer.activity.deletePerson(outer.people);
        }
    }
}
