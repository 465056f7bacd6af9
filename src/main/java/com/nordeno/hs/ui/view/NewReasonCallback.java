/*
 * Receives newly entered reason text, wraps it in a ReasonOften whose id is the current time in
 * milliseconds, adds it to the outer listener's adapter and stores it through RealmDao in the
 * outer Realm.
 */
package com.nordeno.hs.ui.view;

import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.model.normal.ReasonOften;

class NewReasonCallback implements ObjectListener {
    final ResourceMessageClickListener outer;

    NewReasonCallback(ResourceMessageClickListener $outer) {
        outer = $outer;
    }

    @Override
    public void onObject(Object label) {
        ReasonOften r = new ReasonOften();
        r.id = System.currentTimeMillis();
        r.reason = (String) label;
        outer.adapter.addReason(r);
        RealmDao.insertReason(outer.realm, r);
    }
}
