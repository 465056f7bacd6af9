/*
 * Closes the Realm handed in once the async write it follows commits.
 */
package com.nordeno.hs.db;

import io.realm.Realm;

final class CloseRealmCallback implements Realm.Transaction.OnSuccess {

    final Realm realm;

    CloseRealmCallback(Realm realm) {
        this.realm = realm;
    }

    @Override
    public void onSuccess() {
        realm.close();
    }
}
