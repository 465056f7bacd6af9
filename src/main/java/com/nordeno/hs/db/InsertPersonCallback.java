/*
 * Empty success callback for the single person insert; nothing runs after commit.
 */
package com.nordeno.hs.db;

import io.realm.Realm;

final class InsertPersonCallback implements Realm.Transaction.OnSuccess {
    @Override
    public void onSuccess() {
    }
}
