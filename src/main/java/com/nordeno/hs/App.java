/*
 * Application that sets a static instance, calls ToastUtil.init, then sets up networking, the
 * crash handler, Realm, JPush, speech, ImManager, Bugly crash reporting, the login session and
 * Umeng, in that order. It tracks live activities so the crash path can finish them. handleCrash
 * turns a throwable into a stack-trace string that is logged, posted to uiHandler and appended to
 * a file on external storage.
 */
package com.nordeno.hs;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import androidx.multidex.MultiDexApplication;

import lib.log.core.Logger;

import cn.jpush.android.api.JPushInterface;

import com.iflytek.cloud.SpeechUtility;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.ToastUtil;
import com.umeng.commonsdk.UMConfigure;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class App extends MultiDexApplication {

    static App instance;
    /**
     * Holds activities registered via addActivity; destroyed ones are pruned only when another is
     * added.
     */
    private List<Activity> activities = new LinkedList<>();
    /**
     * Both paths are computed once when the class loads, so every crash in one process appends to
     * the same dated file.
     */
    private static final String logDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sstc/logs/";
    private static final String logFileName = ToastUtil.getDateString() + ".log";
    /**
     * Built with this instance; it calls back into handleCrash and finishAllActivities.
     */
    private Thread.UncaughtExceptionHandler crashHandler = new CrashHandler(this);
    private Handler uiHandler = new MainHandler(this);

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs.
        instance = this;

        // Runs before ApiClient.init, which resolves its base URL through ToastUtil.getContext()
        // and PrefStore.
        ToastUtil.init(this);
        // 初始化网络
        ApiClient.init();

        // 异常捕获
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        // 初始化realm
        initRealm();
        // 极光推送
        initJPush();
        // 讯飞语音
        initSpeech();
        // 初始化聊天
        initInjector();
        // 统计
        initAnalytics();
        // loginSession
        initDeviceSession();
        // 友盟统计
        initUmeng();
        disableHiddenApiWarning();

    }

    private void initUmeng() {
        UMConfigure.init(this, 1, "");
        // 打开log日志
        UMConfigure.setLogEnabled(true);
    }

    private void initAnalytics() {
        com.tencent.bugly.crashreport.CrashReport.initCrashReport(getApplicationContext(), "YOUR_APP_ID", false);
    }

    private void initJPush() {
        // Push debug logging follows AppConfig.DEBUG_MODE and is set before JPushInterface.init.
        if (AppConfig.DEBUG_MODE) {
            JPushInterface.setDebugMode(true);
        } else {
            JPushInterface.setDebugMode(false);
        }
        JPushInterface.init(this);
    }

    private void initSpeech() {
        SpeechUtility.createUtility(this, "appid=YOUR_APP_ID");
    }

    private void initInjector() {
        ImManager.getInstance().init(this);
    }

    /**
     * Realm.init must run before the configuration is built and set as default.
     */
    private void initRealm() {
        Realm.init(this);
        RealmConfiguration config = new RealmConfiguration.Builder().build();
        Realm.setDefaultConfiguration(config);
    }

    private void initDeviceSession() {
        // The session is restored only for a logged-in user and only while KvKeys.keySuffix is
        // still null, so values already set are kept; KvKeys.tag is what both interceptors send as
        // the token header.
        if (PrefStore.isLoggedIn(this)) {
            if (KvKeys.keySuffix == null) {
                KvKeys.keySuffix = PrefStore.getCurrentUserId(this);
                KvKeys.tag = PrefStore.getCurrentUserToken(this);
            }
        }
    }

    public static App getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // Screens already destroyed are dropped, so the list does not keep them alive.
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            if (it.next().isDestroyed()) {
                it.remove();
            }
        }
        activities.add(activity);
    }

    /**
     * Called by CrashHandler after handleCrash and before the process exits.
     */
    public void finishAllActivities() {
        for (Activity activity: activities) {
            activity.finish();
        }
    }
    public void finishActivities() {
        for (Activity activity: activities) {
            activity.finish();
        }
    }

    /**
     * 处理异常
     */
    protected void handleCrash(Throwable ex) {
        // The stack trace is printed into an in-memory buffer and decoded with the platform
        // default charset; crashInfo stays null only if that capture throws.
        ByteArrayOutputStream baos = null;
        PrintStream printStream = null;
        String crashInfo = null;
        try {

            baos = new ByteArrayOutputStream();
            printStream = new PrintStream(baos);
            ex.printStackTrace(printStream);
            byte[] data = baos.toByteArray();
            crashInfo = new String(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally { // 关闭流
            try {
                if (printStream != null) {
                    printStream.close();
                }
                if (baos != null) {
                    baos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Logger.log("CRASH INFO: " + crashInfo);
        // The trace goes to uiHandler as msg.obj with what set to 1.
        Message msg = Message.obtain();
        msg.obj = crashInfo;
        msg.what = 1;
        uiHandler.sendMessage(msg);

        // The log directory is created on first use, and the file is opened in append mode so
        // earlier reports in the same file are kept.
        File dir = new File(logDirectory);
        if(!dir.exists()){
            dir.mkdirs();
        }
        File file = new File(dir, logFileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            fileOutputStream.write(crashInfo.getBytes());
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * 屏蔽调用隐藏api时的警告
     */
    private void disableHiddenApiWarning() {
        try {
            Class cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = cls.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
