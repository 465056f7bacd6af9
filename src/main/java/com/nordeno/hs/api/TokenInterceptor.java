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

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same headers, offline handling and single code 6 retry as LoggingInterceptor, without logging.
 * Used when DEBUG_MODE is false.
 */
public class TokenInterceptor implements A {



    @Override
    public M a(A.a_2 chain) throws IOException {
        H request = chain.request();

        H.a_2 requestBuilder = request.f();
        requestBuilder.a(buildUrl(request));
        requestBuilder.a(request.e(), request.a());
        requestBuilder.a("Connection", "close");
        H.a_2 builder = requestBuilder.b("Accept", "application/json");
        if (KvKeys.tag != null) {
            builder = builder.b("token", KvKeys.tag);
        }
        builder = builder.b("groupId", ToastUtil.getGroupId(ToastUtil.getContext()));

        H newRequest = builder.a();

        boolean isNetworkAvailable = ToastUtil.isNetworkAvailable(App.getInstance().getApplicationContext());

        // Offline, a GET is rebuilt with the same headers plus a(h_2.a). Other methods go out as
        // built above.
        if (newRequest.e().equals("GET") && !isNetworkAvailable) {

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
        M response = chain.a(newRequest);


        O respBody = null;

        B cType = null;

        String respBodyString = null;

        // The body is read once into a string, so it can be parsed and then returned to the caller
        // as a new body.
        if (response.a() != null) {
            cType = response.a().contentType();
            respBodyString = response.a().string();
        }

        if (response.m() == 200) {
            try {
                JSONObject res = new JSONObject(respBodyString);
                int code = res.getInt("code");
                String msg = "";
                if (!res.isNull("msg")) {
                    msg = res.getString("msg");
                }
                // Code 6 counts as an expired token unless msg is also "6". The retry carries only
                // Accept and the token read after refreshToken returns.
                if (code == 6 && !msg.equals("6")) {
                    d_2.a("token 过期，静默重新登录");
                    LoginHelper.refreshToken();
                    requestBuilder = request.f();
                    requestBuilder.a(buildUrl(request));
                    requestBuilder.a(request.e(), request.a());
                    requestBuilder.b("Accept", "application/json");
                    if (KvKeys.tag != null) {
                        requestBuilder = requestBuilder.b("token", KvKeys.tag);
                        d_2.a("Token: ***");
                    }
                    newRequest = requestBuilder.a();

                    // The retry's response and body replace the first ones.
                    response = chain.a(newRequest);
                    if (response.a() != null) {
                        cType = response.a().contentType();
                        respBodyString = response.a().string();
                    }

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
        builder.a(newBaseUrl.k());
        builder.a();

        return request.g();

    }
}
