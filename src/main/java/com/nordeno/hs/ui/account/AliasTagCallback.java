/*
 * Receives the JPush result of an alias registration. Code 0 records success through PrefStore,
 * and 6002 schedules a retry by posting message 1001 with the same alias to the activity's
 * handler. Every other code is only logged.
 */
package com.nordeno.hs.ui.account;

import lib.log.core.Logger;

import cn.jpush.android.api.TagAliasCallback;

import com.nordeno.hs.db.PrefStore;

import java.util.Set;

class AliasTagCallback implements TagAliasCallback {

    final LoginActivity activity;

    AliasTagCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        String logs;
        switch (code) {
            case 0:
                logs = "Set tag and alias success";
                PrefStore.setAliasStatus(activity.mContext, true);
                break;

            case 6002:
                logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                // The delay is 1000 * 2 = 2000 ms. Retries keep cycling through AliasHandler for
                // as long as the result stays 6002.
                activity.mHandler.sendMessageDelayed(activity.mHandler.obtainMessage(1001, alias), 1000 * 2);
                break;

            default:
                logs = "Failed with errorCode = " + code;
        }
        Logger.log(logs);
    }
}
