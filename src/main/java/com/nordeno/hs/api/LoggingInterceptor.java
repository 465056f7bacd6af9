package com.nordeno.hs.api;

import com.nordeno.hs.App;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.LoginHelper;

import b.b.a.d_2;
import b.h.a.c.c_2;

import f.A;
import f.B;
import f.H;
import f.M;
import f.O;
import f.h_2;
import f.z;

import g.g_2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds common headers, logs each request and response with timing, and on a code 6 reply refreshes
 * the token and sends the request once more.
 */
public class LoggingInterceptor implements A {

    /*
     * 添加公共请求头并打印请求日志；token 过期时静默重新登录并重新请求
     * */
    @Override
    public M a(A.a_2 chain) throws IOException {

        H request = chain.request();
        H.a_2 requestBuilder = request.f();
        requestBuilder.a(buildUrl(request));
        requestBuilder.a(request.e(), request.a());
        requestBuilder.a("Connection", "close");
        H.a_2 builder = requestBuilder.b("Accept", "application/json");
        // The token header is added only when KvKeys.tag is set. The log shows a mask instead of
        // the value.
        if (KvKeys.tag != null) {
            builder = builder.b("token", KvKeys.tag);
            d_2.a("Token: ***");
        }
        builder = builder.b("groupId", ToastUtil.getGroupId(ToastUtil.getContext()));
        H newRequest = builder.a();

        boolean isNetworkAvailable = ToastUtil.isNetworkAvailable(App.getInstance().getApplicationContext());
        //get 请求
        if (newRequest.e().equals("GET") && !isNetworkAvailable) {
            d_2.b("isNetworkAvailable");
            requestBuilder = request.f();
            requestBuilder.a(buildUrl(request));
            requestBuilder.a(request.e(), request.a());
            requestBuilder.b("Accept", "application/json");
            requestBuilder.a("Connection", "close");
            builder = requestBuilder.a(h_2.a);
            if (KvKeys.tag != null) {
                builder = builder.b("token", KvKeys.tag);
            }
            builder = builder.b("groupId", ToastUtil.getGroupId(ToastUtil.getContext()));

            newRequest = builder.a();

        }

        if (newRequest.e().equals("GET")) {

            d_2.a("REQUEST URL: " + buildUrl(request));

        } else if (newRequest.e().equals("POST")) {
            // The logged URL and body come from the original request, not newRequest.
            d_2.a("REQUEST URL: " + buildUrl(request) + "?" + bodyToString(request));
        }

        long start = System.nanoTime();
        M response = chain.a(newRequest);
        long end = System.nanoTime();
        O respBody = null;
        B cType = null;
        String respBodyString = null;
        // A body can be read only once, so it is kept as a string for parsing, logging and the
        // rebuilt body below.
        if (response.a() != null) {
            cType = response.a().contentType();
            respBodyString = response.a().string();
        }
        // Converts nanoseconds to milliseconds, e.g. 12,500,000 ns gives 12.5 ms.
        double time = (end - start) / 1e6d;
        logResponse(time, request, response, respBodyString);

        // Only HTTP 200 replies are parsed. A JSONException is printed, and the first response is
        // returned.
        if (response.m() == 200) {
            // 处理token过期
            try {
                JSONObject res = new JSONObject(respBodyString);
                int code = res.getInt("code");
                String msg = "";
                if (!res.isNull("msg")) {
                    msg = res.getString("msg");
                }
                // Code 6 counts as an expired token unless msg is also "6". Only one retry is
                // made.
                if (code == 6 && !msg.equals("6")) {
                    d_2.a("token 过期，静默重新登录");
                    LoginHelper.refreshToken();
                    // The retried request carries only Accept and the token read after
                    // LoginHelper.refreshToken() returns.
                    requestBuilder = request.f();
                    requestBuilder.a(buildUrl(request));
                    requestBuilder.a(request.e(), request.a());
                    requestBuilder.b("Accept", "application/json");
                    if (KvKeys.tag != null) {
                        requestBuilder = requestBuilder.b("token", KvKeys.tag);
                        d_2.a("Token: ***");
                    }
                    newRequest = requestBuilder.a();

                    start = System.nanoTime();
                    response = chain.a(newRequest);
                    end = System.nanoTime();
                    time = (end - start) / 1e6d;

                    if (response.a() != null) {
                        cType = response.a().contentType();
                        respBodyString = response.a().string();
                    }
                    logResponse(time, newRequest, response, respBodyString);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Rebuilds the body from the saved string, since the original stream has already been
        // read.
        if (response.a() != null) {
            respBody = O.create(cType, respBodyString);

            M.a_2 responseBuilder = response.s();
            responseBuilder.a(respBody);

            return responseBuilder.a();
        } else {
            return response;
        }

    }

    /**
     * Logs GET, POST, PUT and DELETE. Other methods are not logged.
     */
    private void logResponse(double time, H request, M response, String respBodyString) {
        if (request.e().equals("GET")) {
            formatBody(respBodyString);
            d_2.a(String.format("GET  %s in %.1fms %n%s %nResponse: %d %n%sbody: %s %n %n------------------------------------------- %n",
                    buildUrl(request), time, request.c(), response.m(), response.o(), respBodyString));
        } else if (request.e().equals("POST")) {
            formatBody(respBodyString);
            d_2.a(String.format("POST  %s in %.1fms %n%sbody: %s %n %nResponse: %d %n%sbody: %s %n %n------------------------------------------- %n",
                    buildUrl(request), time, request.c(), bodyToString(request), response.m(), response.o(), respBodyString));
        } else if (request.e().equals("PUT")) {
            formatBody(respBodyString);
            d_2.a(String.format("PUT  %s in %.1fms %n%sbody: %s %n %nResponse: %d %n%sbody: %s %n %n------------------------------------------- %n",
                    buildUrl(request), time, request.c(), request.a().toString(), response.m(), response.o(), respBodyString));
        } else if (request.e().equals("DELETE")) {
            d_2.a(String.format("DELETE  %s in %.1fms %n%s %nResponse: %d %n%s %n------------------------------------------- %n",
                    buildUrl(request), time, request.c(), response.m(), response.o()));
        }
    }

    private static z buildUrl(H request) {

        z oldHttpUrl = request.g();


        z newBaseUrl;
        if (c_2.a(ApiClient.getBaseUrl())) {
            newBaseUrl = oldHttpUrl;
        } else {
            newBaseUrl = z.c(ApiClient.getBaseUrl());
        }

        z.a_2 builder = oldHttpUrl.i();
        builder.d(newBaseUrl.n());
        builder.b(newBaseUrl.g());
        builder.a(0, newBaseUrl.o().getPath());
        builder.a(newBaseUrl.k());

        return request.g();

    }

    /**
     * Called only for POST. An IOException yields the text "did not work".
     */
    private static String bodyToString(final H request) {
        try {
            final H copy = request.f().a();
            final g_2 buffer = new g_2();
            copy.a().writeTo(buffer);
            return buffer.o();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    public String formatBody(String str) {
        return str;
    }
}
