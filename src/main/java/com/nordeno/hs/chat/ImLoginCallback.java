package com.nordeno.hs.chat;

import android.util.Log;

import com.hyphenate.EMCallBack;

/**
 * 聊天重新登录的结果
 */
final class ImLoginCallback implements EMCallBack {
    final ImLoginTask task;

    ImLoginCallback(ImLoginTask task) {
        this.task = task;
    }

    /**
     * Once logged in again, the joined groups are fetched (ImManager.scheduleGroupFetch).
     */
    @Override
    public void onSuccess() {
        Log.d("ImLogin", "login of IM succeeded");
        ImManager.scheduleGroupFetch();
    }

    /**
     * A failed login is only logged; the next check tries again.
     */
    @Override
    public void onError(int code, String error) {
        Log.d("ImLogin", "login of IM failed: " + code + " " + error);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
