package com.nordeno.hs.jpush;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.just.agentweb.Ea;
import com.just.agentweb.f_2;
import com.just.agentweb.pa;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity;

/**
 * Hosts a web page in the container layout and forwards pause, resume and key events to the object
 * built in onCreate.
 */
public class JPushWebActivity extends BaseActivity {
    private f_2 agentWeb;
    private Ea webViewClient = new JPushWebViewClient(this);
    private pa webChromeClient = new JPushWebChromeClient(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpush_web);
        LinearLayout linearLayout = findViewById(R.id.container);
        f_2.e_2 builder = f_2.a(this).a(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .a()
                .a();
        builder.a();
        agentWeb = builder.a("http://www.baidu.com");
    }

    @Override
    public void rightClicked() {

    }

    @Override
    protected void onPause() {
        agentWeb.d().a();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.d().onResume();
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key handled here stops, so the default handling, such as finishing on back, is
        // skipped.
        if (agentWeb.a(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
