/*
 * Deletes the ReasonOften rows whose id equals the stored long, inside the surrounding
 * transaction.
 */
package com.nordeno.hs.db;

import com.nordeno.hs.model.normal.ReasonOften;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

final class DeleteReasonByIdTransaction implements Realm.Transaction {

    final long id;

    DeleteReasonByIdTransaction(long id) {
        this.id = id;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<ReasonOften> query = realm.where(ReasonOften.class);
        // An id matching no row leaves the table unchanged; deleteReasonById runs this
        // asynchronously.
        query.equalTo("id", id);
        RealmResults dList = query.findAll();
        dList.deleteAllFromRealm();
    }
}
