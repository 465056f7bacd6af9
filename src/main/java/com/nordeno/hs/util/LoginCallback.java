/*
 * Handles the result of the login request. On success it records the sign-in with MobclickAgent
 * and stores the token, group, user info, permissions and check flag through PrefStore. It then
 * reports true to the listener on the UI thread and binds the device. On a failure body it shows a
 * message chosen by the result code and reports false, and code 205 leads to the easy-password
 * dialog instead. A transport error still reports true when PrefStore already holds a logged-in
 * user.
 */
package com.nordeno.hs.util;

import lib.common.util.text.StringUtils;

import com.nordeno.hs.R;
import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.LoginResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

final class LoginCallback extends ResultCallback<LoginResult> {

    /**
     * When set, a failed login finishes the activity and sends the user to the login screen.
     */
    final boolean finishOnError;
    final String userName;
    final BaseActivity activity;
    final BoolResultListener callback;

    LoginCallback(String userName, BaseActivity activity, BoolResultListener callback, boolean finishCurrent) {
        this.userName = userName;
        this.activity = activity;
        this.callback = callback;
        this.finishOnError = finishCurrent;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(LoginResult body) {
        // 使用MobclickAgent.onProfileSignIn(userId)
        MobclickAgent.onProfileSignIn(userName);
        // 当前登录人信息
        LoginResult.LoginData data = body.getData();
        // KvKeys.enabled mirrors firstLogin on every success, so a later login that is not the
        // first resets it to false.
        if (data.firstLogin) {// 第一次登录
            KvKeys.enabled = true;
        } else {
            KvKeys.enabled = false;
        }
        // A token that StringUtils counts as empty leaves the earlier KvKeys.tag and the stored
        // token in place.
        if (!StringUtils.isEmpty(data.token)) {
            KvKeys.tag = data.token;
            // 保存token到本地
            PrefStore.setCurrentUserToken(activity, KvKeys.tag);
        }

        // 记录当前用户的grouplId服务器端接口通过此id过滤信息
        PrefStore.setLoginPartner(activity, data.userinfo.grpId);
        // 保存当前用户信息到Preferences
        PrefStore.saveUserInfo(activity, data.userinfo);
        // 保存当前用户权限信息到Preferences
        PrefStore.updateAuths(activity, data.permissionList);
        PrefStore.setHasCheck(activity, data.hasCheck);
        // The new thread only posts to the UI thread, where the listener hears true after all the
        // preference writes above and before the device is bound.
        new Thread(() -> {
            try {
                activity.runOnUiThread(() -> {
                    callback.onResult(true);
                    // 绑定设备信息
                    LoginHelper.bindDevice(activity);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public void onFailureData(LoginResult body) {

        activity.dismissLoading();
        boolean easyPwdFlag = false;
        // Code mapping: 3 is account not found, 19 is account disabled, 21 is permission denied,
        // 205 is the easy-password case, and 2 shows the server's own message. Any other code
        // shows the wrong user name or password message.
        if (body.getCode() == 3) {
            ToastUtil.showToast(activity, R.string.account_not_found);
        } else if (body.getCode() == 19) {
            ToastUtil.showToast(activity, R.string.account_disabled);
        } else if (body.getCode() == 21) {
            ToastUtil.showToast(activity, R.string.permission_deny);
        } else if (body.getCode() == 205) {
            easyPwdFlag = true;
        } else if (body.getCode() == 2) {
            ToastUtil.showToast(activity, body.getMsg());
        } else {
            ToastUtil.showToast(activity, R.string.wrong_pwd_username);
        }
        // The listener hears false in every failure case, including 205, before any dialog
        // appears.
        callback.onResult(false);
        PrefStore.setAliasStatus(activity, false);
        if (easyPwdFlag) {
            // Returns early, so the 205 case skips the finish-and-login step below and leaves that
            // choice to EasyPwdListener.
            LoginHelper.showEasyPwdDialog(finishOnError, activity, body.getMsg());
            return;
        }

        if (finishOnError) {
            activity.finish();
            ToastUtil.gotoLogin(activity);
        }
    }

    @Override
    public void onError(String str) {
        activity.dismissLoading();
        // A network error with a saved session counts as success, with no toast and no change to
        // the alias status.
        if (PrefStore.isLoggedIn(activity)) {
            callback.onResult(true);
        } else {
            ToastUtil.showToast(activity, str);
            PrefStore.setAliasStatus(activity, false);
            callback.onResult(false);
        }
    }
}
