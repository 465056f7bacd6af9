/*
 * Hosts a web page in an AgentWeb view that fills the layout's container, and passes the
 * activity's lifecycle and key events on to it. onCreate builds the view with this package's
 * chrome and view clients and loads a fixed address. The later callbacks all use the agentWeb
 * field that onCreate sets.
 */
package com.nordeno.hs.jpush;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity;

public class JPushWebActivity extends BaseActivity {
    private AgentWeb agentWeb;
    /**
     * Both clients are made when the activity object is constructed, before onCreate hands them to
     * the builder.
     */
    private WebViewClient webViewClient = new JPushWebViewClient(this);
    private WebChromeClient webChromeClient = new JPushWebChromeClient(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpush_web);
        LinearLayout linearLayout = findViewById(R.id.container);
        AgentWeb.PreAgentWeb builder = AgentWeb.with(this).setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb();
        builder.ready();
        agentWeb = builder.go("http://www.baidu.com");
    }

    @Override
    public void rightClicked() {

    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key that AgentWeb reports as handled is consumed here; other keys go to the activity's
        // default handling.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
