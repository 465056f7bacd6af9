/*
 * AgentWeb chrome client for JPushWebActivity that keeps a reference to its activity and ignores
 * page loading progress.
 */
package com.nordeno.hs.jpush;

import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

/**
 * 极光推送专用
 */
class JPushWebChromeClient extends WebChromeClient {
    final JPushWebActivity activity;

    JPushWebChromeClient(JPushWebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
