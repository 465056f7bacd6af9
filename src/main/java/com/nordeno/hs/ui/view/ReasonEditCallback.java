/*
 * Saves edited text into the reason at a fixed adapter row, refreshes the list and writes that
 * object back through RealmDao.
 */
package com.nordeno.hs.ui.view;

import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.model.normal.ReasonOften;

class ReasonEditCallback implements ObjectListener {
    final ReasonItemClickListener outer;
    final int position;

    ReasonEditCallback(ReasonItemClickListener $outer, int position) {
        outer = $outer;
        this.position = position;
    }

    @Override
    public void onObject(Object label) {
        // The object is changed in place, so position must still match the edited row.
        ReasonOften r = outer.adapter.getItem(position);
        r.reason = (String) label;
        outer.adapter.notifyDataSetChanged();
        RealmDao.insertReason(outer.realm, r);
    }
}
