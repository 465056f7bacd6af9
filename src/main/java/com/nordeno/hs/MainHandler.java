package com.nordeno.hs;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

/**
 * Runs on the main thread for App: a crash report (what 1, obj the stack trace text) is logged and
 * announced with a toast before the process ends.
 */
class MainHandler extends Handler {

    static final int MSG_CRASH = 1;

    final App app;

    MainHandler(App app) {
        super(Looper.getMainLooper());
        this.app = app;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_CRASH) {
            Log.e("App", "CRASH INFO: " + msg.obj);
            Toast.makeText(app, "很抱歉，程序出现异常，即将退出", Toast.LENGTH_LONG).show();
        }
    }
}
