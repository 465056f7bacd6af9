/*
 * Shows a short Toast from a background thread by giving that thread its own Looper and running it
 * until it is told to quit.
 */
package com.nordeno.hs.receiver;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.widget.Toast;

/**
 * 在新线程中显示Toast
 *
 */
final class ToastRunnable implements Runnable {
    final Context context;
    final String message;

    ToastRunnable(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        // Toast needs a Looper on the calling thread, and prepare throws if the thread already has
        // one, so run must go on a fresh thread.
        Looper.prepare();
        final Looper looper = Looper.myLooper();
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        // Toast.Callback exists only from API 30, so only there does hiding the toast quit the
        // loop and let run return.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            toast.addCallback(new Toast.Callback() {
                @Override
                public void onToastHidden() {
                    looper.quit();
                }
            });
        }
        toast.show();
        Looper.loop();
    }
}
