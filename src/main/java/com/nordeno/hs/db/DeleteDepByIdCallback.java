/*
 * Empty success callback for the delete-department-by-id write; nothing runs after commit.
 */
package com.nordeno.hs.db;

import io.realm.Realm;

final class DeleteDepByIdCallback implements Realm.Transaction.OnSuccess {
    @Override
    public void onSuccess() {
    }
}
