/*
 * Copies the picked person into Realm; savePersonAndFinish pairs it with PickPersonCallback, which
 * finishes the screen after commit.
 */
package com.nordeno.hs.db;

import com.nordeno.hs.model.normal.People;

import io.realm.ImportFlag;
import io.realm.Realm;

final class SavePersonForPickTransaction implements Realm.Transaction {
    final People person;

    SavePersonForPickTransaction(People person) {
        this.person = person;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealm(person, new ImportFlag[0]);
    }
}
