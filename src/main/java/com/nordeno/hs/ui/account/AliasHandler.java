/*
 * Runs JPush alias registration on the login screen's handler. Message code 1001 carries the alias
 * string as its obj, and any other code is only logged.
 */
package com.nordeno.hs.ui.account;

import android.os.Handler;
import android.os.Message;

import lib.log.core.Logger;

import cn.jpush.android.api.JPushInterface;

class AliasHandler extends Handler {

    final LoginActivity activity;

    AliasHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:
                Logger.log("Set alias in handler");
                Logger.log("alias: " + (String) msg.obj);
                // No tags are supplied. The result arrives later in activity.aliasCallback, which
                // can post code 1001 back to this handler to retry.
                JPushInterface.setAliasAndTags(activity.mContext, (String) msg.obj, null, activity.aliasCallback);
                break;
            default:
                Logger.log("Unhandled msg - ");
        }
    }
}
