/* Stand-in for AgentWeb (com.just.agentweb, 4.x; used by the app only through obfuscated names): only the members this
   app calls, over android.webkit.WebView. */
package com.just.agentweb;

/** AgentWeb's web view client: a plain android.webkit.WebViewClient that apps extend. */
public class WebViewClient extends android.webkit.WebViewClient {
}
