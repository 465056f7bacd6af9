/*
 * Holds one shared OkHttp client and one Retrofit instance in static fields; init builds both,
 * createRetrofit can rebuild Retrofit against the current base URL with the same client, and
 * getApi needs init to have run, since retrofit is null before it.
 */
package com.nordeno.hs.api;

import android.os.Environment;

import com.nordeno.hs.AppConfig;
import com.nordeno.hs.retrofit.gson.GsonConverterFactory;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.ToastUtil;

import lib.common.util.text.StringUtils;

import okhttp3.OkHttpClient;
import okhttp3.Cache;

import java.io.File;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;

public class ApiClient {

    private static OkHttpClient.Builder okHttpBuilder;
    private static OkHttpClient okHttpClient = null;
    private static Retrofit retrofit = null;

    public static String getChannel() {
        return ToastUtil.getMetaValue(ToastUtil.getContext(), "MTA_CHANNEL");
    }

    public static String getBaseUrl() {
        String url = PrefStore.getBaseUrl(ToastUtil.getContext());
        // A stored URL always gets a trailing slash, which Retrofit's baseUrl requires: a stored
        // value ending in "api" becomes "api/", one already ending in "/" is kept. With no stored
        // URL, the MTA_CHANNEL meta value is used as is.
        if (!StringUtils.isEmpty(url)) {
            String xieConut = url.substring(url.length() - 1, url.length());
            if (!"/".equals(xieConut)) {
                url = url + "/";
            }
        } else {
            url = getChannel();
        }
        return url;
    }

    /**
     * 初始化网络
     */
    public static void init() {
        okHttpBuilder = new OkHttpClient().newBuilder();
        okHttpBuilder.retryOnConnectionFailure(true);
        okHttpBuilder.connectTimeout(15, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(15, TimeUnit.SECONDS);
        // Exactly one interceptor is added: LoggingInterceptor in debug mode, TokenInterceptor
        // otherwise; both set the shared headers and retry once on code 6.
        if (AppConfig.DEBUG_MODE) {
            okHttpBuilder.addInterceptor(new LoggingInterceptor());
        } else {
            okHttpBuilder.addInterceptor(new TokenInterceptor());
        }

        File sdcache = new File(Environment.getExternalStorageDirectory() + "/sstc/", "cache");
        if (!sdcache.exists()) {
            sdcache.mkdir();
        }

        // 1024 * 1024 * 100 bytes is a 100 MiB response cache in the sstc/cache folder on external
        // storage.
        Cache cache = new Cache(sdcache, 1024 * 1024 * 100);
        okHttpBuilder.cache(cache);
        okHttpClient = okHttpBuilder.build();

        createRetrofit();

    }

    public static void createRetrofit() {

        // getBaseUrl is read at build time, so a changed stored URL takes effect only after
        // createRetrofit runs again.
        retrofit = new Retrofit.Builder().baseUrl(getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

    }

    private static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }
        return ssfFactory;
    }

    public static class TrustAllManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public static HotelApi getApi() {
        return retrofit.create(HotelApi.class);
    }

}
