package com.nordeno.hs.ui.account;

import android.os.Handler;
import android.os.Message;

import b.b.a.d_2;

import cn.jpush.android.api.JPushInterface;

class AliasHandler extends Handler {

    final LoginActivity activity;

    AliasHandler(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Acts only on message 1001. Its obj must be the alias String, which is passed to JPush again
     * with the activity's aliasCallback.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:
                d_2.a("Set alias in handler");
                d_2.a("alias: " + (String) msg.obj);
                JPushInterface.setAliasAndTags(activity.mContext, (String) msg.obj, null, activity.aliasCallback);
                break;
            default:
                d_2.a("Unhandled msg - ");
        }
    }
}
