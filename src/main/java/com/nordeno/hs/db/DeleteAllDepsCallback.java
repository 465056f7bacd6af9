/*
 * Empty success callback for the delete-all-departments write; nothing runs after commit.
 */
package com.nordeno.hs.db;

import io.realm.Realm;

final class DeleteAllDepsCallback implements Realm.Transaction.OnSuccess {
    @Override
    public void onSuccess() {
    }
}
