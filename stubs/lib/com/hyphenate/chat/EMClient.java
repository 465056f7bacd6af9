/* Stand-in for Hyphenate's chat SDK (io.hyphenate:hyphenate-chat; native libraries only, not runnable on the JVM):
   only the members this app calls. A local, in-memory IM client: no network, no server. */
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.util.PathUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM client singleton. Login needs no server: any non-empty user name and password succeed, the user becomes the
 * current user (remembered across restarts, as the SDK does), receives what was sent to him meanwhile, and the client
 * counts as connected until logout.
 */
public class EMClient {
    private static final int INVALID_USER_NAME = 101;
    private static final int INVALID_PASSWORD = 102;
    private static final String PREFS = "hyphenate_stand_in";
    private static final String KEY_USER = "current_user";

    private static EMClient instance;

    private EMChatManager chatManager = new EMChatManager();
    private EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<>();
    private Context context;
    private String currentUser;
    private boolean connected;

    private EMClient() {
    }

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    /**
     * Sets the client up for this app: the files directories, the last logged-in user. The chats and groups belong to
     * the application: init from another application instance (a new process) starts with none.
     */
    public synchronized void init(Context context, EMOptions options) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (this.context != null && this.context != appContext) {
            chatManager = new EMChatManager();
            groupManager = new EMGroupManager();
            synchronized (connectionListeners) {
                connectionListeners.clear();
            }
            connected = false;
        }
        this.context = appContext;
        PathUtil.getInstance().initDirs(this.context);
        currentUser = prefs().getString(KEY_USER, null);
    }

    public synchronized EMChatManager chatManager() {
        return chatManager;
    }

    public synchronized EMGroupManager groupManager() {
        return groupManager;
    }

    /** Logs the user in (there is no server to check the password) and tells the connection listeners. */
    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.trim().isEmpty()) {
            if (callback != null) {
                callback.onError(INVALID_USER_NAME, "username is empty");
            }
            return;
        }
        if (password == null || password.isEmpty()) {
            if (callback != null) {
                callback.onError(INVALID_PASSWORD, "password is empty");
            }
            return;
        }
        synchronized (this) {
            currentUser = username.trim();
            connected = true;
            if (context != null) {
                prefs().edit().putString(KEY_USER, currentUser).apply();
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
        for (EMConnectionListener listener : connectionListeners()) {
            listener.onConnected();
        }
        chatManager().receivePending();
    }

    /** Ends the session of the current user; his chats stay for his next login. */
    public synchronized void logout(boolean unbindToken) {
        currentUser = null;
        connected = false;
        if (context != null) {
            prefs().edit().remove(KEY_USER).apply();
        }
    }

    /** The logged-in (or last logged-in) user, or null. */
    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        synchronized (connectionListeners) {
            if (listener != null && !connectionListeners.contains(listener)) {
                connectionListeners.add(listener);
            }
        }
    }

    private List<EMConnectionListener> connectionListeners() {
        synchronized (connectionListeners) {
            return new ArrayList<>(connectionListeners);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
