/*
 * Deletes every People row inside the surrounding transaction; under deleteAllPeople this runs on
 * Realm's background thread and commits after that method returns.
 */
package com.nordeno.hs.db;

import com.nordeno.hs.model.normal.People;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

final class DeleteAllPeopleTransaction implements Realm.Transaction {
    @Override
    public void execute(Realm realm) {
        RealmQuery<People> query = realm.where(People.class);
        RealmResults peopleList = query.findAll();
        peopleList.deleteAllFromRealm();
    }
}
