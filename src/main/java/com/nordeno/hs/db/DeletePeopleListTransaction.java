/*
 * Deletes, in one transaction, every People row whose userId matches the userId of any person in
 * the given list.
 */
package com.nordeno.hs.db;

import com.nordeno.hs.model.normal.People;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

final class DeletePeopleListTransaction implements Realm.Transaction {

    final List people;

    DeletePeopleListTransaction(List people) {
        this.people = people;
    }

    @Override
    public void execute(Realm realm) {
        int size = people.size();
        // An empty list skips the query entirely, so query.in never gets an empty array.
        if (size > 0) {

            // Example: people with userIds u1, u2, u1 give [u1, u2, u1]; the in-query removes rows
            // with u1 or u2, and the repeat changes nothing.
            String[] userIdArr = new String[size];
            for (int i = 0; i < size; i++) {
                // Each entry must be a People readable on the transaction's thread; any other type
                // throws ClassCastException and the write is cancelled.
                People person = (People) people.get(i);
                userIdArr[i] = person.userId;
            }

            RealmQuery<People> query = realm.where(People.class);
            query.in("userId", userIdArr);
            RealmResults peopleList = query.findAll();
            peopleList.deleteAllFromRealm();

        }

    }

}
