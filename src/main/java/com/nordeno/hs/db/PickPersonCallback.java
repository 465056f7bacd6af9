/*
 * Ends a person-pick screen after the pick is saved: once the async write commits, it closes the
 * Realm opened by savePersonAndFinish, returns RESULT_OK with key_pick_person set to true, and
 * finishes the activity.
 */
package com.nordeno.hs.db;

import android.app.Activity;
import android.content.Intent;

import com.nordeno.hs.ui.base.BaseActivity;

import io.realm.Realm;

final class PickPersonCallback implements Realm.Transaction.OnSuccess {
    final Realm realm;
    final BaseActivity activity;

    PickPersonCallback(Realm realm, BaseActivity activity) {
        this.realm = realm;
        this.activity = activity;
    }


    @Override
    public void onSuccess() {
        realm.close();
        Intent intent = new Intent();
        intent.putExtra("key_pick_person", true);
        activity.setResult(Activity.RESULT_OK, intent);
        // This runs only when the write commits; if the write fails, the screen stays open.
        activity.finish();
    }
}
