package com.nordeno.hs.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The app's status bar: white with dark icons when lightBar is true (Android 6 and later; older
 * versions cannot darken the icons and keep their default bar), otherwise the theme's bar with
 * light icons.
 */
public class StatusBarUtil {

    public static void applyStatusBar(boolean lightBar, Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (lightBar) {
            window.setStatusBarColor(Color.WHITE);
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            TypedValue themeColor = new TypedValue();
            if (activity.getTheme().resolveAttribute(android.R.attr.statusBarColor, themeColor, true)) {
                window.setStatusBarColor(themeColor.data);
            }
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
