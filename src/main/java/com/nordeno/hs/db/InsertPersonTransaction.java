package com.nordeno.hs.db;

import com.nordeno.hs.model.normal.People;

import io.realm.ImportFlag;
import io.realm.Realm;

/**
 * Transaction for insertPerson; hands the one People object to realm.copyToRealm without flags.
 */
final class InsertPersonTransaction implements Realm.Transaction {

    final People person;

    InsertPersonTransaction(People person) {
        this.person = person;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealm(person, new ImportFlag[0]);
    }
}
