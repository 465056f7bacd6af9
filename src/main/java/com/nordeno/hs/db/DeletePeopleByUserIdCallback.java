/*
 * Empty success callback for the delete-people-by-userId write; nothing runs after commit.
 */
package com.nordeno.hs.db;

import io.realm.Realm;

final class DeletePeopleByUserIdCallback implements Realm.Transaction.OnSuccess {
    @Override
    public void onSuccess() {
    }
}
