/*
 * Keeps its JPushWebActivity; with no overrides, pages load as the AgentWeb client does.
 */
package com.nordeno.hs.jpush;

import com.just.agentweb.WebViewClient;

/**
 * 极光推送专用
 */
class JPushWebViewClient extends WebViewClient {
    final JPushWebActivity activity;

    JPushWebViewClient(JPushWebActivity activity) {
        super();
        this.activity = activity;
    }
}
