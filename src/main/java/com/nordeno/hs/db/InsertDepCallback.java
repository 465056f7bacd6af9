/*
 * Empty success callback for the department insert; nothing runs after commit.
 */
package com.nordeno.hs.db;

import io.realm.Realm;

final class InsertDepCallback implements Realm.Transaction.OnSuccess {
    @Override
    public void onSuccess() {
    }
}
