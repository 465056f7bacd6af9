/*
 * Used when AppConfig.DEBUG_MODE is false, with the same header, offline-cache and token-refresh
 * handling as LoggingInterceptor but no logging or timing. Requests are re-pointed at the current
 * base URL by buildUrl, and the response body, once read into a string, is rewrapped before
 * return.
 */
package com.nordeno.hs.api;

import com.nordeno.hs.App;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.LoginHelper;

import lib.log.core.Logger;
import lib.common.util.text.StringUtils;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenInterceptor implements Interceptor {



    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.url(buildUrl(request));
        requestBuilder.method(request.method(), request.body());
        requestBuilder.addHeader("Connection", "close");
        Request.Builder builder = requestBuilder.header("Accept", "application/json");
        // KvKeys.tag is read on each call, so a token set later applies to the next request
        // without rebuilding the client.
        if (KvKeys.tag != null) {
            builder = builder.header("token", KvKeys.tag);
        }
        builder = builder.header("groupId", ToastUtil.getGroupId(ToastUtil.getContext()));

        Request newRequest = builder.build();

        boolean isNetworkAvailable = ToastUtil.isNetworkAvailable(App.getInstance().getApplicationContext());

        // Offline, a GET is rebuilt with the same headers plus cacheControl(FORCE_CACHE). Other methods go out as
        // built above.
        if (newRequest.method().equals("GET") && !isNetworkAvailable) {

            requestBuilder = request.newBuilder();
            requestBuilder.url(buildUrl(request));
            requestBuilder.method(request.method(), request.body());
            requestBuilder.header("Accept", "application/json");
            requestBuilder.addHeader("Connection", "close");
            builder = requestBuilder.cacheControl(CacheControl.FORCE_CACHE);
            if (KvKeys.tag != null) {
                builder = builder.header("token", KvKeys.tag);
            }
            builder = builder.header("groupId", ToastUtil.getGroupId(ToastUtil.getContext()));

            newRequest = builder.build();

        }
        Response response = chain.proceed(newRequest);


        ResponseBody respBody = null;

        MediaType cType = null;

        String respBodyString = null;

        if (response.body() != null) {
            cType = response.body().contentType();
            // The body stream can be read only once, so its text and content type are kept for the
            // check below and for the rewrapped body.
            respBodyString = response.body().string();
        }

        if (response.code() == 200) {
            try {
                JSONObject res = new JSONObject(respBodyString);
                int code = res.getInt("code");
                String msg = "";
                if (!res.isNull("msg")) {
                    msg = res.getString("msg");
                }
                // msg defaults to empty when null or absent, so code 6 refreshes unless msg is
                // exactly "6"; a non-JSON body throws JSONException and the response is returned
                // unchanged apart from the rewrap.
                if (code == 6 && !msg.equals("6")) {
                    Logger.log("token 过期，静默重新登录");
                    // The expired token is the one sent on this request; the retry reads
                    // KvKeys.tag again after refreshToken returns and is sent once, without a
                    // further code check.
                    LoginHelper.refreshToken(newRequest.header("token"));
                    requestBuilder = request.newBuilder();
                    requestBuilder.url(buildUrl(request));
                    requestBuilder.method(request.method(), request.body());
                    requestBuilder.header("Accept", "application/json");
                    if (KvKeys.tag != null) {
                        requestBuilder = requestBuilder.header("token", KvKeys.tag);
                        Logger.log("Token: ***");
                    }
                    newRequest = requestBuilder.build();

                    response = chain.proceed(newRequest);
                    if (response.body() != null) {
                        cType = response.body().contentType();
                        respBodyString = response.body().string();
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (response.body() != null) {
            // ResponseBody.create with the saved type and text gives callers a readable body in
            // place of the consumed one.
            respBody = ResponseBody.create(cType, respBodyString);

            Response.Builder responseBuilder = response.newBuilder();
            responseBuilder.body(respBody);

            return responseBuilder.build();
        } else {
            return response;
        }

    }

    private static HttpUrl buildUrl(Request request) {

        HttpUrl oldHttpUrl = request.url();


        HttpUrl newBaseUrl;
        // An empty base URL leaves newBaseUrl equal to the request's own URL, so the rebuilt URL
        // matches the original.
        if (StringUtils.isEmpty(ApiClient.getBaseUrl())) {
            newBaseUrl = oldHttpUrl;
        } else {
            newBaseUrl = HttpUrl.parse(ApiClient.getBaseUrl());
        }

        // Keeps the request's path, query and fragment and swaps in the base URL's scheme, host
        // and port: a call to port 80 on the old host, with a base URL on another host at port
        // 8080, goes to that host at 8080 with the same path.
        HttpUrl.Builder builder = oldHttpUrl.newBuilder();
        builder.scheme(newBaseUrl.scheme());
        builder.host(newBaseUrl.host());
        builder.port(newBaseUrl.port());
        return builder.build();

    }
}
