/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;

/** Sets up the chat client and holds the UI settings: avatar options, the user profile provider, the notifier. */
public class EaseUI {

    /** Gives the UI the nickname and avatar of a user. */
    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    private static EaseUI instance;

    private Context appContext;
    private boolean sdkInited;
    private EaseAvatarOptions avatarOptions;
    private EaseUserProfileProvider userProfileProvider;
    private EaseNotifier notifier;
    private int resumedActivities;

    private EaseUI() {
    }

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /**
     * Initialises the chat client with the options (once per application; later calls return true at once) and
     * starts following which activities are in the foreground.
     */
    public synchronized boolean init(Context context, EMOptions options) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sdkInited && app == appContext) {
            return true;
        }
        appContext = app;
        resumedActivities = 0;
        EMClient.getInstance().init(appContext, options);
        notifier = new EaseNotifier(appContext);
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(new ForegroundTracker());
        }
        sdkInited = true;
        return true;
    }

    public void setAvatarOptions(EaseAvatarOptions avatarOptions) {
        this.avatarOptions = avatarOptions;
    }

    public EaseAvatarOptions getAvatarOptions() {
        return avatarOptions;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProfileProvider) {
        this.userProfileProvider = userProfileProvider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProfileProvider;
    }

    /** The notifier that shows new messages (null before init). */
    public EaseNotifier getNotifier() {
        return notifier;
    }

    /** Whether one of the app's activities is in the foreground (resumed). */
    public synchronized boolean hasForegroundActivies() {
        return resumedActivities > 0;
    }

    private final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            synchronized (EaseUI.this) {
                resumedActivities++;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            synchronized (EaseUI.this) {
                resumedActivities = Math.max(0, resumedActivities - 1);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
