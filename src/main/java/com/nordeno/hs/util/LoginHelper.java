/*
 * Starts logins and token refreshes against the hotel API. login and loginWithCredentials enqueue
 * an asynchronous call whose LoginCallback stores the session and reports back to the caller.
 * refreshToken runs the same login request synchronously on the calling thread and swaps the new
 * token into KvKeys.tag. staleTag and lastFetchTime are shared across threads, so requests that
 * fail around the same moment can reuse one refresh instead of each logging in again.
 */
package com.nordeno.hs.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import lib.log.core.Logger;

import cn.jpush.android.api.JPushInterface;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.api.HotelApi;
import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.model.params.BindDeviceParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.LoginResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class LoginHelper {

    /**
     * Time in ms when the last refresh started; a refresh asked for within 1000 ms of it may wait
     * on that one.
     */
    private static long lastFetchTime = 0;
    // The token the latest refresh replaces; requests that carried it and fail within a second wait until it is
    // replaced or that refresh ends without a new one. Others log in themselves: their token is not the one that
    // refresh replaces.
    private static volatile String staleTag;

    public static void login(BaseActivity mContext, boolean finishCurrent, boolean disconnectedCallback, BoolResultListener listener) {
        String[] userData = PrefStore.getLoginCredentials(mContext);
        // Index 0 of the stored credentials is the user name and index 1 the password.
        loginWithCredentials(userData[0], userData[1], finishCurrent, mContext, disconnectedCallback, listener);
    }

    /**
     * 用户登录, 登录结果为true继续某操作, 否则return;
     */
    public static void loginWithCredentials(String name, String pwd, boolean finishCurrent, BaseActivity mContext, boolean disconnectedCallback, BoolResultListener listener) {
        // Only a login that may finish the current screen records the login time.
        if (finishCurrent) {
            PrefStore.setLoginTime(mContext, System.currentTimeMillis());
        }
        HotelApi api = ApiClient.getApi();
        // Constructing DeviceId fills the static UUID read on the next line; without it
        // getDeviceUuid could return null.
        new DeviceId(mContext);
        Call<LoginResult> call = api.loginNew(name, pwd, DeviceId.getDeviceUuid().toString(), JPushInterface.getRegistrationID(mContext), finishCurrent);
        // disconnectedCallback becomes LoginCallback's flag for closing the screen on a failed
        // login.
        call.enqueue(new LoginCallback(name, mContext, listener, disconnectedCallback));
        mContext.addCall(call);
    }

    static void showEasyPwdDialog(boolean finishCurrent, final Activity activity, String msg) {
        PopupDialogs.showCancelableConfirm(activity, msg, false, new EasyPwdListener(finishCurrent, activity));
    }

    public static void refreshToken(String expiredTag) {
        long time = System.currentTimeMillis();
        // Example: KvKeys.tag is T, and a failing request starts a refresh that sets staleTag to
        // T. A second request that carried T fails 300 ms later; since 300 < 1000 and T equals
        // staleTag, it waits here and returns without a login of its own.
        if (time - lastFetchTime < 1000 && expiredTag != null && expiredTag.equals(staleTag)) {
            try {
                String tk = expiredTag;
                // Waits in 500 ms steps and stops when the refresh stores a new token or clears
                // staleTag; an interrupt also ends the wait.
                while (tk != null && tk.equals(KvKeys.tag) && tk.equals(staleTag)) {
                    Thread.sleep(500);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return;
        }
        // Set before the network call so that concurrent callers see this refresh as already
        // running.
        lastFetchTime = time;
        staleTag = KvKeys.tag;

        Context mContext = ToastUtil.getAppContext();
        // 更新登录时间
        PrefStore.setLoginTime(mContext, System.currentTimeMillis());

        String[] userData = PrefStore.getLoginCredentials(mContext);

        HotelApi api = ApiClient.getApi();
        new DeviceId(mContext);
        // execute blocks the calling thread until the reply arrives, so this method must not run
        // on the main thread.
        Call<LoginResult> call = api.loginNew(userData[0], userData[1], DeviceId.getDeviceUuid().toString(), ToastUtil.getRegistrationId(), true);

        try {
            Response<LoginResult> response = call.execute();
            // Only HTTP 200 with body code 0 counts as success; every other outcome falls through
            // to showLoginFailedAndExit.
            if (response.code() == 200) {
                if (response.body().getCode() == 0) {
                    String newToken = response.body().getData().token;
                    Logger.log("fetch new token");
                    // 更新token
                    EventBus.getDefault().post(new LoadingEvent(false));
                    if (newToken != null) {
                        KvKeys.tag = newToken;
                    } else {
                        // With no new token, clearing staleTag releases the waiters, which would
                        // otherwise loop while the tag still equals their token.
                        staleTag = null;
                    }
                    return;
                }
            }
            showLoginFailedAndExit(mContext);
        } catch (IOException e) {
            e.printStackTrace();
            showLoginFailedAndExit(mContext);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            showLoginFailedAndExit(mContext);
        }

    }

    private static void showLoginFailedAndExit(Context mContext) {
        // Cleared first so that waiting threads stop looping before the user is sent to login.
        staleTag = null;
        // Runs on the main thread, so this request's thread goes on and its call ends.
        new Handler(Looper.getMainLooper()).post(() -> {
            ToastUtil.showToast(mContext, R.string.fetch_token_failed);
            ToastUtil.gotoLogin(mContext);
        });
    }

    public static void bindDevice(Context mContext) {
        HotelApi api = ApiClient.getApi();
        // KvKeys.keySuffix is sent as the partner alias.
        String partnerAlias = KvKeys.keySuffix;
        new DeviceId(mContext);
        String devId = DeviceId.getDeviceUuid().toString();
        Call<BaseResult> call = api.addEquipUserRelation(new BindDeviceParams(partnerAlias, devId));
        // The reply is ignored.
        call.enqueue(new NoopResultCallback());
    }
}
