/*
 * Acts on the user's answer to the easy-password dialog. A yes opens PwdActivity flagged with
 * from_easy_pwd, and when finishCurrent is set it first finishes the activity and goes to login. A
 * no just finishes the activity.
 */
package com.nordeno.hs.util;

import android.app.Activity;
import android.content.Intent;

import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.ui.account.PwdActivity;

final class EasyPwdListener implements BoolResultListener {
    final boolean finishCurrent;
    final Activity activity;

    EasyPwdListener(boolean finishCurrent, Activity activity) {
        this.finishCurrent = finishCurrent;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            if (finishCurrent) {
                activity.finish();
                ToastUtil.gotoLogin(activity);
            }
            // Started even when the activity was just finished, using that activity as the
            // context.
            Intent i = new Intent(activity, PwdActivity.class);
            i.putExtra("from_easy_pwd", true);
            activity.startActivity(i);
        } else {
            activity.finish();
        }
    }
}
