/*
 * Checks for and installs app updates. checkUpdate sends the current version, default hotel and
 * group to the update endpoint and hands the reply to UpdateCheckCallback, which gets this
 * instance. showUpdateDialog shows version with its change log and wires its buttons to listener
 * classes that also get this helper. startUpdate hands the download to UpdateApkService, download
 * fetches the APK in-process with OkGo, and chmodAndInstall sets mode 755 on a file in the app's
 * files folder and passes it to the installer. Each of these reads version, which the second
 * constructor sets.
 */
package com.nordeno.hs.util;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import lib.log.core.Logger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.b.VersionListener;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.UpdateResult;
import com.nordeno.hs.services.UpdateApkService;
import com.nordeno.hs.ui.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class UpdateHelper {
    /**
     * Null after the first constructor; showUpdateDialog, startUpdate and download all dereference
     * it.
     */
    UpdateResult.Version version;
    BaseActivity activity;
    Context context;
    boolean silent;
    /**
     * When true, the dialog hides its cancel button and setCancelable(false) stops back presses
     * and outside touches from closing it.
     */
    boolean forceUpdate = false;
    VersionListener listener;
    TextView progressText;
    ProgressBar progressBar;
    private boolean enabled = true;
    String apkDir;

    public UpdateHelper(Context mContext, boolean silent, BaseActivity activity, VersionListener listener) {
        this.context = mContext;
        this.silent = silent;
        this.activity = activity;
        this.listener = listener;
    }

    public UpdateHelper(Context mContext, BaseActivity activity, UpdateResult.Version version) {
        this.version = version;
        this.context = mContext;
        this.activity = activity;
    }

    public void checkUpdate() {
        Call<UpdateResult> update;
        try {
            // Any exception while gathering these arguments or building the call ends the check
            // silently, and no callback runs.
            update = ApiClient.getApi().getNewApk(ToastUtil.getVersionName(context), 0, PrefStore.getUserInfo(context).defaultHotelId, ToastUtil.getGroupId(context), "1");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        update.enqueue(new UpdateCheckCallback(this));
        activity.addCall(update);
    }

    final void showUpdateDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.update_dialog, null);
        //可以用自己样式的Dialog
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        TextView tvTitle = (TextView) view.findViewById(R.id.update_title);
        // Example: version "2.1" gives the app_has_new_version text followed by "V2.1".
        String title = context.getString(R.string.app_has_new_version) + "V" + version.version;
        tvTitle.setText(title);
        LinearLayout info = (LinearLayout) view.findViewById(R.id.update_update_info_ll);
        // Literal backslash-n pairs in the log become real newlines, and the split then gives one
        // row per line; for example, "Fix A\nFix B" typed with a backslash gives two rows. The
        // converted text is written back into version.log.
        version.log = (version.log).replace("\\n", "\n");
        String[] infos = version.log.split("\\n");
        for (String curr : infos) {
            View item = View.inflate(context, R.layout.item_update_info, null);
            TextView tvInfo = (TextView) item.findViewById(R.id.update_update_info);
            tvInfo.setText(curr);
            info.addView(item);
        }
        final CheckBox ignor = (CheckBox) view.findViewById(R.id.update_not_again);
        final LinearLayout llProgress = (LinearLayout) view.findViewById(R.id.update_progress_ll);
        final LinearLayout llBtns = (LinearLayout) view.findViewById(R.id.update_confirm_buttons_ll);
        progressText = (TextView) view.findViewById(R.id.update_progress_text);
        progressBar = (ProgressBar) view.findViewById(R.id.update_progress_bar);

        TextView confirm = (TextView) view.findViewById(R.id.update_confirm);
        //确定更新
        confirm.setOnClickListener(new UpgradeClickListener(this, llBtns, llProgress, dialog));

        //取消
        TextView cancel = (TextView) view.findViewById(R.id.update_cancel);
        cancel.setOnClickListener(new DismissCheckClickListener(this, dialog, ignor));

        //关闭对话框
        View close = view.findViewById(R.id.update_close);
        close.setOnClickListener(new CloseClickListener(this, dialog));

        //强制更新
        if (forceUpdate) {
            cancel.setVisibility(View.GONE);
            // The close button stays wired in forced mode; only the cancel button and back/outside
            // cancelling are removed.
            dialog.setCancelable(false);
        }
        dialog.setContentView(view);

        dialog.show();
    }

    public void startUpdate() {
        startDownloadService();
    }

    private void startDownloadService() {
        ToastUtil.showToast(context, R.string.is_doing);
        // The service gets the APK location and version through the url and version extras.
        Intent mIntent = new Intent(activity, UpdateApkService.class);
        mIntent.putExtra("url", version.apkUrl);
        mIntent.putExtra("version", version.version);
        activity.startService(mIntent);
    }

    /**
     * 判断服务是否开启
     */
    public boolean isServiceRunning() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for all running services. The match is on a fully qualified
        // class-name string, so renaming or moving UpdateApkService means changing this literal
        // too.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);

        if (!(services.size() > 0)) {
            return false;
        }
        for (int i = 0; i < services.size(); i++) {
            ActivityManager.RunningServiceInfo service = services.get(i);
            ComponentName componentName = service.service;
            if (componentName.getClassName().equals("com.nordeno.hs.services.UpdateApkService")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 下载apk
     */
    public void download() {
        downloadApk(version.apkUrl);
    }

    private void downloadApk(String url) {

        // Defaults to the internal files folder; on Android N and later it switches to the
        // external acme/apk folder, created when absent.
        apkDir = context.getFilesDir().getAbsolutePath();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkDir = Environment.getExternalStorageDirectory() + "/acme/apk";
            File file = new File(apkDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        // The timestamp keeps each download name unique, so version 3.0 at time T gives
        // lingling_3.0_T.apk.
        String fileName = "lingling_" + version.version + "_" + System.currentTimeMillis() + ".apk";

        Logger.log("download local file: " + apkDir);
        com.lzy.okgo.request.BaseRequest builder = OkGo.get(url);
        // Tagging the request with this helper lets OkGo cancel it by that tag.
        builder.tag(this);
        GetRequest okCall = (GetRequest) builder;
        okCall.execute(new ApkDownloadCallback(this, apkDir, fileName, fileName));
    }

    public void chmodAndInstall(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        try {
            Process p = Runtime.getRuntime().exec("chmod 755 " + file);
            // waitFor blocks until chmod exits; status 0 means success, and any other status is
            // only logged.
            int status = p.waitFor();
            if (status == 0) {
                //chmod执行成功，安装新版本
                ToastUtil.installApk(this.context, file, "force");
            } else {
                Logger.log("修改文件权限失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
