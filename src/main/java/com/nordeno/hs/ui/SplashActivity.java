package com.nordeno.hs.ui;

import android.os.Bundle;
import android.os.Handler;

import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.account.LoginActivity;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.LoginHelper;

/**
 * 启动页：已登录时用保存的账号静默登录，结束后进入主页，否则进入登录页。
 */
public class SplashActivity extends BaseActivity {

    static final long SPLASH_TIME = 1500;

    /**
     * 1 while a stored login is being restored; ResumePushCallback lowers it when that login fails.
     */
    int readyCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ActivityHelper.setup(this);

        if (PrefStore.isLoggedIn(mContext)) {
            readyCount = 1;
            // A refused login finishes this screen and opens the login screen (LoginCallback).
            LoginHelper.login(this, true, true, new ResumePushCallback(this));
        }
        new Handler().postDelayed(this::gotoNextPage, SPLASH_TIME);
    }

    void gotoNextPage() {
        if (isFinishing()) {
            return;
        }
        skipActivity(readyCount > 0 ? MainActivity.class : LoginActivity.class);
    }

    @Override
    public void rightClicked() {
    }
}
