/*
 * Empty success callback for the reason insert; nothing runs after commit.
 */
package com.nordeno.hs.db;

import io.realm.Realm;

final class InsertReasonCallback implements Realm.Transaction.OnSuccess {
    @Override
    public void onSuccess() {
    }
}
