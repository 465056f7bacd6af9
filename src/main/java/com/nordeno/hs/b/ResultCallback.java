/*
 * Maps Retrofit callbacks for BaseResult bodies onto four hooks. onPreRequest runs first on every
 * path. Then exactly one of onSuccess, onFailureData or onError runs, except in the forced
 * sign-out case, which skips all three. A body code of 0 counts as success. HTTP errors and
 * transport failures are reported to analytics and then sent to onError.
 */
package com.nordeno.hs.b;

import android.content.Context;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResultCallback<T extends BaseResult> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onPreRequest();
        if (response.code() == 200) {
            if (response.body().getCode() == 0) {
                onSuccess(response.body());
            } else if (response.body().getCode() == 6) {
                Context mContext = ToastUtil.getContext();
                // A code of 6 whose message is "6" shows the end-of-shift error, forces sign-out
                // and returns before onFailureData. Any other code-6 message falls through to
                // onFailureData.
                if (response.body().getMsg().equals("6")) {
                    ToastUtil.showError(mContext, R.string.error_end_shift);
                    ToastUtil.forceSignOut(mContext);
                    return;
                }
                onFailureData(response.body());
            } else {
                // Code -1 goes to onFailureData without an analytics report. Every other nonzero
                // code is reported first.
                if (response.body().getCode() != -1) {
                    String error = "error code:" + response.body().getCode() + " || error info: " + response.body().getMsg() + " || " + response.toString();
                    MobclickAgent.reportError(ToastUtil.getContext(), error);
                }
                onFailureData(response.body());
            }
        } else {// 网络访问成功，请求失败的处理
            MobclickAgent.reportError(ToastUtil.getContext(), "!!!!!REQUEST FAIL:" + response.code());
            // Any status other than 200, for example 404 or 500, gives this fixed message to
            // onError without reading the body.
            onError("请求失败");
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onPreRequest();
        MobclickAgent.reportError(ToastUtil.getContext(), "!!!!!REQUEST FAIL:" + t.toString());
        String error = ToastUtil.getErrorMessage(t);
        onError(error);
    }

    public abstract void onPreRequest();

    public abstract void onError(String error);

    public abstract void onSuccess(T result);

    public abstract void onFailureData(T result);

}
