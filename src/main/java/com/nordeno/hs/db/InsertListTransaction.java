/*
 * Inserts a whole list of Realm objects in one transaction; insertPeopleList uses it for People,
 * so either all rows land or none do.
 */
package com.nordeno.hs.db;

import java.util.List;

import io.realm.Realm;

final class InsertListTransaction implements Realm.Transaction {
    final List items;

    InsertListTransaction(List items) {
        this.items = items;
    }

    @Override
    public void execute(Realm realm) {
        realm.insert(items);
    }
}
