/*
 * Downloads an APK named by the url and version extras, shows progress in a notification, and on
 * older Android versions installs the result through installApk. onStartCommand builds the
 * notification and picks the download folder before it creates the ApkDownloadCallback, because
 * the callback reads these package-level fields while the download runs. The callback stops the
 * service once the download ends.
 */
package com.nordeno.hs.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import lib.log.core.Logger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import com.nordeno.hs.util.ToastUtil;
import com.umeng.umzid.R;

import java.io.File;
import java.io.IOException;

public class UpdateApkService extends Service {

    NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    String downloadDir;

    public UpdateApkService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra("url");
        String version = intent.getStringExtra("version");
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this, "lingling_notification");
        notificationBuilder.setWhen(System.currentTimeMillis())
                .setContentIntent(PendingIntent.getActivity(this, 1, new Intent(), 0))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setOngoing(false)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setContentTitle(getResources().getString(R.string.app_name)+"V"+version+
                getResources().getString(R.string.start_download));

        // The app files directory is the default and is kept below API 24; from 24 the download
        // goes to a sstc/apk folder on external storage, made with any missing parent folders.
        downloadDir = getFilesDir().getAbsolutePath();
        if (Build.VERSION.SDK_INT >= 24) {
            downloadDir = Environment.getExternalStorageDirectory() + "/sstc/apk";
            File file = new File(downloadDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        // The timestamp keeps names distinct across runs, e.g. version 2.1 gives lingling_2.1_
        // followed by the current millisecond count and .apk.
        String fileName = "lingling_"+version+"_" + System.currentTimeMillis() + ".apk";

        Logger.log("download local file: " + downloadDir);
        com.lzy.okgo.request.BaseRequest request = OkGo.get(url);
        request.tag(this);
        ((GetRequest) request).execute(new ApkDownloadCallback(this, downloadDir, fileName, fileName));
        // Restarted after the process is killed, the service gets its intent again, never null.
        return START_REDELIVER_INTENT;
    }


    public void installApk(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        try {
            // A shell chmod makes the file readable and executable by all, and waitFor blocks
            // until it exits; only exit status 0 leads to the install call, any other status
            // writes a log line.
            Process p = Runtime.getRuntime().exec("chmod 755 " + file);
            int status = p.waitFor();
            if (status == 0) {
                ToastUtil.installApk(context, file, "force");
            } else {
                Logger.log("修改文件权限失败");
            }
        } catch (IOException e) {
            // IO and interrupt failures are only printed, so nothing is installed and no error
            // reaches the caller.
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
