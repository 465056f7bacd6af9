package com.nordeno.hs.util;

import android.app.Activity;

import com.nordeno.hs.App;

/**
 * Called by the screens right after setContentView: adds the screen to the App's list, whose
 * finishAllActivities closes them all (sign-out, crash, required update).
 */
public class ActivityHelper {

    public static void addActivity(Activity activity) {
        App.getInstance().addActivity(activity);
    }

    public static void init(Activity activity) {
        addActivity(activity);
    }

    public static void setup(Activity activity) {
        addActivity(activity);
    }

    public static void initActivity(Activity activity) {
        addActivity(activity);
    }

    /**
     * Applies the app's status bar style (light bar, dark icons) again after the content view is
     * set.
     */
    public static void setStatusBar(Activity activity) {
        StatusBarUtil.applyStatusBar(true, activity);
    }
}
