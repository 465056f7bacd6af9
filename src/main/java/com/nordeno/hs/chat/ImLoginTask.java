/*
 * Delayed connection check that logs into IM only when the client is disconnected and PrefStore
 * reports a logged-in user. It uses KvKeys.keySuffix as the user id and a trimmed password from
 * ToastUtil.getImPassword. The outcome is reported to ImLoginCallback.
 */
package com.nordeno.hs.chat;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.ToastUtil;

final class ImLoginTask implements Runnable {
    final Context context;

    ImLoginTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        if (!EMClient.getInstance().isConnected()) {

            if (PrefStore.isLoggedIn(context)) {
                String user = KvKeys.keySuffix;
                // A null or empty id returns without attempting a login.
                if (user == null || user.isEmpty()) {
                    return;
                }
                String pwd = ToastUtil.getImPassword(KvKeys.keySuffix);
                pwd = pwd.trim();
                EMClient.getInstance().login(KvKeys.keySuffix, pwd, new ImLoginCallback(this));
            }

        }
    }
}
