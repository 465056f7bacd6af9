/*
 * Deletes every Dep row inside the transaction it runs in; an empty table deletes nothing and the
 * write still commits.
 */
package com.nordeno.hs.db;

import com.nordeno.hs.model.normal.Dep;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

final class DeleteAllDepsTransaction implements Realm.Transaction {
    @Override
    public void execute(Realm realm) {
        RealmQuery<Dep> query = realm.where(Dep.class);
        RealmResults peopleList = query.findAll();
        peopleList.deleteAllFromRealm();
    }
}
