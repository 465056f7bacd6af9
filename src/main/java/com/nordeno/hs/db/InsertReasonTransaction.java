/*
 * Copies one ReasonOften into Realm; insertReason runs it asynchronously and getReasons runs it
 * synchronously to seed the two defaults.
 */
package com.nordeno.hs.db;

import com.nordeno.hs.model.normal.ReasonOften;

import io.realm.ImportFlag;
import io.realm.Realm;

final class InsertReasonTransaction implements Realm.Transaction {
    final ReasonOften reason;

    InsertReasonTransaction(ReasonOften reason) {
        this.reason = reason;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealm(reason, new ImportFlag[0]);
    }
}
