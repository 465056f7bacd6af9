package com.nordeno.hs.db;

import com.nordeno.hs.model.normal.Dep;

import io.realm.ImportFlag;
import io.realm.Realm;

/**
 * Transaction for insertDep; hands the one Dep to realm.copyToRealm with no import flags.
 */
final class InsertDepTransaction implements Realm.Transaction {
    final Dep dep;

    InsertDepTransaction(Dep dep) {
        this.dep = dep;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealm(dep, new ImportFlag[0]);
    }
}
