/* Stand-in for AgentWeb (com.just.agentweb, 4.x; used by the app only through obfuscated names): only the members this
   app calls, over android.webkit.WebView. */
package com.just.agentweb;

/** Passes the activity's life cycle on to the web view. */
public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
