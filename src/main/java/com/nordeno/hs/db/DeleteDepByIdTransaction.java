/*
 * Deletes all Dep rows whose depId equals the stored id, inside the transaction Realm runs it in.
 */
package com.nordeno.hs.db;

import com.nordeno.hs.model.normal.Dep;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

final class DeleteDepByIdTransaction implements Realm.Transaction {

    final String depId;

    DeleteDepByIdTransaction(String depId) {
        this.depId = depId;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<Dep> query = realm.where(Dep.class);
        // The match is exact; an id with no match deletes nothing, and several rows sharing it all
        // go.
        query.equalTo("depId", depId);
        RealmResults dList = query.findAll();
        dList.deleteAllFromRealm();
    }
}
