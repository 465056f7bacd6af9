/*
 * Adds the common headers to each request, logs it, times the call and logs the reply. A 200 reply
 * whose JSON has code 6 and a msg other than "6" triggers LoginHelper.refreshToken with the old
 * token and one retry with the token read again from KvKeys.tag. Because the body is read to a
 * string for logging and the JSON check, the returned response carries a new body built from that
 * string.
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

import okio.Buffer;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class LoggingInterceptor implements Interceptor {

    /*
     * 添加公共请求头并打印请求日志；token 过期时静默重新登录并重新请求
     * */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.url(buildUrl(request));
        requestBuilder.method(request.method(), request.body());
        // addHeader appends while header replaces any value of the same name, so the token and
        // groupId headers each appear once.
        requestBuilder.addHeader("Connection", "close");
        Request.Builder builder = requestBuilder.header("Accept", "application/json");
        // No token header is sent until KvKeys.tag is set, for example by App.initDeviceSession
        // for a logged-in user.
        if (KvKeys.tag != null) {
            builder = builder.header("token", KvKeys.tag);
            Logger.log("Token: ***");
        }
        builder = builder.header("groupId", ToastUtil.getGroupId(ToastUtil.getContext()));
        Request newRequest = builder.build();

        boolean isNetworkAvailable = ToastUtil.isNetworkAvailable(App.getInstance().getApplicationContext());
        //get 请求
        if (newRequest.method().equals("GET") && !isNetworkAvailable) {
            Logger.debug("isNetworkAvailable");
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

        if (newRequest.method().equals("GET")) {

            Logger.log("REQUEST URL: " + buildUrl(request));

        } else if (newRequest.method().equals("POST")) {
            // POST bodies are appended after "?" only in this log line: a body a=1&b=2 is logged
            // as URL?a=1&b=2.
            Logger.log("REQUEST URL: " + buildUrl(request) + "?" + bodyToString(request));
        }

        long start = System.nanoTime();
        Response response = chain.proceed(newRequest);
        long end = System.nanoTime();
        ResponseBody respBody = null;
        MediaType cType = null;
        String respBodyString = null;
        if (response.body() != null) {
            cType = response.body().contentType();
            // string() reads the body to its end and an OkHttp body can be read once, so the text
            // is kept here and reused below.
            respBodyString = response.body().string();
        }
        // Nanoseconds to milliseconds: 12,345,678 ns gives 12.345678, logged by %.1f as 12.3ms.
        double time = (end - start) / 1e6d;
        logResponse(time, request, response, respBodyString);

        if (response.code() == 200) {
            // 处理token过期
            try {
                // A 200 body that is not JSON or lacks an int code throws JSONException, which is
                // printed and leaves the response as it is.
                JSONObject res = new JSONObject(respBodyString);
                int code = res.getInt("code");
                String msg = "";
                if (!res.isNull("msg")) {
                    msg = res.getString("msg");
                }
                // A null or missing msg counts as empty, so code 6 with no msg also triggers the
                // refresh.
                if (code == 6 && !msg.equals("6")) {
                    Logger.log("token 过期，静默重新登录");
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

                    start = System.nanoTime();
                    // The retried response is not checked for code 6 again, so one request leads
                    // to at most two calls.
                    response = chain.proceed(newRequest);
                    end = System.nanoTime();
                    time = (end - start) / 1e6d;

                    if (response.body() != null) {
                        cType = response.body().contentType();
                        respBodyString = response.body().string();
                    }
                    logResponse(time, request, response, respBodyString);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        if (response.body() != null) {
            // Rewraps the saved text with the original content type so callers further down, such
            // as the Gson converter, can still read the body.
            respBody = ResponseBody.create(cType, respBodyString);

            Response.Builder responseBuilder = response.newBuilder();
            responseBuilder.body(respBody);

            return responseBuilder.build();
        } else {
            return response;
        }

    }

    private void logResponse(double time, Request request, Response response, String respBodyString) {
        // Each method has its own format; DELETE omits bodies, and methods other than GET, POST,
        // PUT and DELETE are not logged.
        if (request.method().equals("GET")) {
            formatBody(respBodyString);
            Logger.log(String.format("GET  %s in %.1fms %n%s %nResponse: %d %n%sbody: %s %n %n------------------------------------------- %n",
                    buildUrl(request), time, request.headers(), response.code(), response.headers(), respBodyString));
        } else if (request.method().equals("POST")) {
            formatBody(respBodyString);
            Logger.log(String.format("POST  %s in %.1fms %n%sbody: %s %n %nResponse: %d %n%sbody: %s %n %n------------------------------------------- %n",
                    buildUrl(request), time, request.headers(), bodyToString(request), response.code(), response.headers(), respBodyString));
        } else if (request.method().equals("PUT")) {
            formatBody(respBodyString);
            Logger.log(String.format("PUT  %s in %.1fms %n%sbody: %s %n %nResponse: %d %n%sbody: %s %n %n------------------------------------------- %n",
                    buildUrl(request), time, request.headers(), bodyToString(request), response.code(), response.headers(), respBodyString));
        } else if (request.method().equals("DELETE")) {
            Logger.log(String.format("DELETE  %s in %.1fms %n%s %nResponse: %d %n%s %n------------------------------------------- %n",
                    buildUrl(request), time, request.headers(), response.code(), response.headers()));
        }
    }

    private static HttpUrl buildUrl(Request request) {

        HttpUrl oldHttpUrl = request.url();


        HttpUrl newBaseUrl;
        if (StringUtils.isEmpty(ApiClient.getBaseUrl())) {
            newBaseUrl = oldHttpUrl;
        } else {
            newBaseUrl = HttpUrl.parse(ApiClient.getBaseUrl());
        }

        HttpUrl.Builder builder = oldHttpUrl.newBuilder();
        builder.scheme(newBaseUrl.scheme());
        builder.host(newBaseUrl.host());
        builder.setPathSegment(0, newBaseUrl.url().getPath());
        builder.port(newBaseUrl.port());

        return request.url();

    }

    /**
     * Called only for POST and PUT. An IOException yields the text "did not work".
     */
    private static String bodyToString(final Request request) {
        // OkHttp requires a body for POST and PUT, so body() is non-null on the paths that call
        // this; it is written to an okio Buffer and decoded as UTF-8.
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    public String formatBody(String str) {
        return str;
    }
}
