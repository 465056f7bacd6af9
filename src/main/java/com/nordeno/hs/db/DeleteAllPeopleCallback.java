/*
 * Empty success callback for the delete-all-people write; nothing runs after commit.
 */
package com.nordeno.hs.db;

import io.realm.Realm;

final class DeleteAllPeopleCallback implements Realm.Transaction.OnSuccess {
    @Override
    public void onSuccess() {
    }
}
