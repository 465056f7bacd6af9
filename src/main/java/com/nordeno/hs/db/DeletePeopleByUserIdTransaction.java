/*
 * Deletes all People rows whose userId equals the stored id, inside the transaction Realm runs it
 * in.
 */
package com.nordeno.hs.db;

import com.nordeno.hs.model.normal.People;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

final class DeletePeopleByUserIdTransaction implements Realm.Transaction {

    final String userId;

    DeletePeopleByUserIdTransaction(String userId) {
        this.userId = userId;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<People> query = realm.where(People.class);
        // Every row with this userId is removed, not only the first; no match commits an empty
        // write.
        query.equalTo("userId", userId);
        RealmResults peopleList = query.findAll();
        peopleList.deleteAllFromRealm();
    }
}
