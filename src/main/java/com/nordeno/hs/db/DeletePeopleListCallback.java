/*
 * Empty success callback for the batch people delete; nothing runs after commit.
 */
package com.nordeno.hs.db;

import io.realm.Realm;

final class DeletePeopleListCallback implements Realm.Transaction.OnSuccess {
    @Override
    public void onSuccess() {
    }
}
