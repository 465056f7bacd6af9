/*
 * Empty success callback for the batch people insert; nothing runs after commit.
 */
package com.nordeno.hs.db;

import io.realm.Realm;

final class InsertPeopleListCallback implements Realm.Transaction.OnSuccess {
    @Override
    public void onSuccess() {
    }
}
