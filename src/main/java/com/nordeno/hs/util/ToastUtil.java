package com.nordeno.hs.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.EMClient;
import com.nordeno.hs.App;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.params.LogoutParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.BusinessDateResult;
import com.nordeno.hs.ui.account.LoginActivity;
import com.nordeno.hs.ui.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;

/**
 * App-wide helpers: toasts, units, the session values the requests carry, sign-out and login
 * flows, and small text and file helpers. init(App) must run first (App.onCreate does it).
 */
public class ToastUtil {

    private static final String TAG = "ToastUtil";

    private static Context appContext;

    /** Shared by the RealmDao existence checks. */
    private static final Object LOCK = new Object();

    /** Colours for chart lines, slices and their legend blocks, taken by index. */
    private static final int[] CHART_COLORS = {
            0xff6286f5, 0xff00a5d5, 0xfff5a623, 0xffe5616b, 0xff00a0a8,
            0xff9b6cf0, 0xff7ed321, 0xfff8e71c, 0xff4a90e2, 0xffbd10e0
    };

    public static class ScreenSize {
        public final int width;
        public final int height;

        ScreenSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /*************************** 生命周期 ***************************/

    public static void init(App app) {
        appContext = app.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Object getLock() {
        return LOCK;
    }

    /**
     * Today as yyyy-MM-dd, e.g. for the name of the day's crash log.
     */
    public static String getDateString() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * A &lt;meta-data&gt; value of the manifest's application element, or null when it is missing.
     */
    public static String getMetaValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null || info.metaData.get(key) == null) {
                return null;
            }
            return String.valueOf(info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /*************************** 提示 ***************************/

    public static void showToast(Context context, String text) {
        if (text == null) {
            return;
        }
        Toast.makeText(context != null ? context : appContext, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        Context ctx = context != null ? context : appContext;
        showToast(ctx, ctx.getString(resId));
    }

    public static void show(Context context, int resId) {
        showToast(context, resId);
    }

    public static void show(Context context, String text) {
        showToast(context, text);
    }

    public static void showMessage(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    public static void showText(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showText(Context context, String text) {
        showToast(context, text);
    }

    public static void showRes(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showError(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showError(Context context, String text) {
        showToast(context, text);
    }

    public static void showTextToast(Context context, String text) {
        showToast(context, text);
    }

    public static void showToastMsg(Context context, String text) {
        showToast(context, text);
    }

    public static void showToastRes(Context context, int resId) {
        showToast(context, resId);
    }

    public static void handleSuccess(Context context) {
        showToast(context, R.string.handleSuccess);
    }

    /**
     * The text onError receives for a request that failed before any answer arrived.
     */
    public static String getErrorMessage(Throwable t) {
        if (t instanceof SocketTimeoutException) {
            return "请求超时，请稍后重试";
        } else if (t instanceof ConnectException || t instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        }
        return "请求失败";
    }

    /*************************** 尺寸 ***************************/

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static ScreenSize getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new ScreenSize(metrics.widthPixels, metrics.heightPixels);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /*************************** 会话 ***************************/

    /**
     * The group (集团) of the logged-in user, sent as grpId with the hotel id. LoginCallback stores
     * it as the login partner.
     */
    public static String getGroupId(Context context) {
        // Empty before the first login: the interceptors send it as a header, which cannot be null.
        String groupId = PrefStore.getLoginPartner(context);
        return groupId == null ? "" : groupId;
    }

    /**
     * The push registration id, sent as mobilecode when logging in.
     */
    public static String getRegistrationId() {
        return JPushInterface.getRegistrationID(appContext);
    }

    /**
     * The chat password of a user: the MD5 of the user id.
     */
    public static String getImPassword(String userId) {
        return md5(userId);
    }

    /**
     * The stored form of a lock or safe-box password (MD5), compared with the stored value.
     */
    public static String encodePassword(String password) {
        return md5(password);
    }

    /**
     * A preference key for a URL.
     */
    public static String toKey(String url) {
        return md5(url);
    }

    /**
     * Signs out here and at the server, then opens the login screen.
     */
    public static void logout(Context context) {
        new DeviceId(context);
        Call<BaseResult> call = ApiClient.getApi().logout(new LogoutParams(DeviceId.getDeviceUuid().toString()));
        call.enqueue(new NoopResultCallback());
        forceSignOut(context);
    }

    /**
     * Ends the session on this device only (the server already ended it), the chat client's
     * included, and opens the login screen.
     */
    public static void forceSignOut(Context context) {
        PrefStore.setLoginStatus(context, false);
        KvKeys.tag = null;
        EMClient.getInstance().logout(true);
        gotoLogin(context);
    }

    /**
     * After the base URL changed: requests go to the new address and the user logs in again.
     */
    public static void relogin(Context context) {
        ApiClient.createRetrofit();
        forceSignOut(context);
    }

    /**
     * Opens the login screen as the only screen of a new task.
     */
    public static void gotoLogin(Context context) {
        Context ctx = context != null ? context : appContext;
        Intent intent = new Intent(ctx, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ctx.startActivity(intent);
    }

    /**
     * Asks the server for the hotel's business date; the listener receives it as a Long, or 0L
     * when the request fails.
     */
    public static void getServerDate(BaseActivity activity, ObjectListener listener) {
        Call<BusinessDateResult> call = ApiClient.getApi().getBusinessDate(PrefStore.getUserInfo(activity).defaultHotelId);
        call.enqueue(new BusinessDateCallback(listener));
        activity.addCall(call);
    }

    public static void trackEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static boolean isNetworkAvailable(Context context) {
        return getNetworkType(context) != 0;
    }

    /**
     * 0 no connection, 1 Wi-Fi, 2 mobile data, 3 any other connection.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return 2;
        }
        return 3;
    }

    /**
     * Opens the system installer for a downloaded APK. "force" (a required update) also closes the
     * app's screens, so the old version cannot be used on.
     */
    public static void installApk(Context context, File apk, String mode) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
        if ("force".equals(mode) && App.getInstance() != null) {
            App.getInstance().finishAllActivities();
        }
    }

    public static void installApk(Context context, String apkPath, String mode) {
        installApk(context, new File(apkPath), mode);
    }

    /*************************** 文本 ***************************/

    /**
     * URL-encodes (UTF-8) text the server stores, such as notice titles and contents.
     */
    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * The counterpart of encode for display; text that is not validly encoded is returned as it
     * is, null as "".
     */
    public static String decode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return text;
        }
    }

    public static String formatText(String text) {
        return decode(text);
    }

    /**
     * Wraps each occurrence of keyword in text with startTag and the matching closing tags, for
     * Html.fromHtml.
     */
    public static String highlight(String text, String keyword, String startTag) {
        if (text == null || keyword == null || keyword.isEmpty()) {
            return text;
        }
        StringBuilder endTag = new StringBuilder();
        Matcher m = Pattern.compile("<\\s*([a-zA-Z]+)").matcher(startTag);
        while (m.find()) {
            endTag.insert(0, "</" + m.group(1) + ">");
        }
        return text.replace(keyword, startTag + keyword + endTag);
    }

    public static String padZero(int value) {
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    public static String twoDigits(int value) {
        return padZero(value);
    }

    /**
     * An amount as text with thousands separators and two decimals, e.g. "12345.6" -> "12,345.60";
     * text that is no number is returned as it is.
     */
    public static String formatMoney(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return "0.00";
        }
        try {
            return new DecimalFormat("#,##0.00").format(new BigDecimal(amount.trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    public static int chartColor(int index) {
        return CHART_COLORS[Math.abs(index) % CHART_COLORS.length];
    }

    public static boolean isMobileNumber(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * A mobile number or a fixed-line number with optional area code, e.g. 0571-88886666.
     */
    public static boolean isPhone(String phone) {
        return isMobileNumber(phone) || (phone != null && phone.matches("^(0\\d{2,3}-?)?\\d{7,8}$"));
    }

    public static boolean isEmail(String email) {
        return email != null && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /**
     * Chinese characters or letters only (no digits or symbols), e.g. a person's name.
     */
    public static boolean isValidName(String name) {
        return name != null && name.matches("^[\\u4e00-\\u9fa5A-Za-z·.]+$");
    }

    public static boolean isEnglishName(String name) {
        return name != null && name.matches("^[A-Za-z.]+$");
    }

    /**
     * Letters and digits only, e.g. a client code.
     */
    public static boolean isCode(String text) {
        return text != null && text.matches("^[A-Za-z0-9]+$");
    }

    /*************************** 文件 ***************************/

    /**
     * The last segment of a path or URL.
     */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The extension of a file name or path without the dot, e.g. "jpg"; null when it has none.
     */
    public static String getFileType(String path) {
        String name = getFileName(path);
        if (name == null || name.lastIndexOf('.') < 0) {
            return null;
        }
        return name.substring(name.lastIndexOf('.') + 1);
    }

    public static String getFileDir(String path) {
        return new File(path).getParent();
    }

    public static long getFileSize(File file) {
        return file.length();
    }

    /**
     * Where downloaded files are kept: &lt;external storage&gt;/sstc/download.
     */
    public static String getDownloadDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "sstc/download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * True when size bytes are at most limit units; unit is "B", "K", "M" or "G".
     */
    public static boolean isWithinSize(long size, int limit, String unit) {
        long factor = 1;
        if ("K".equalsIgnoreCase(unit)) {
            factor = 1024L;
        } else if ("M".equalsIgnoreCase(unit)) {
            factor = 1024L * 1024L;
        } else if ("G".equalsIgnoreCase(unit)) {
            factor = 1024L * 1024L * 1024L;
        }
        return size <= limit * factor;
    }

    public static void copyFile(String sourcePath, String targetPath) throws IOException {
        File target = new File(targetPath);
        if (target.getParentFile() != null && !target.getParentFile().exists()) {
            target.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * Writes the bitmap to the file (JPEG for .jpg/.jpeg names, PNG otherwise); failures are only
     * logged.
     */
    public static void saveBitmap(File file, Bitmap bitmap) {
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        Bitmap.CompressFormat format = name.endsWith(".jpg") || name.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        } catch (IOException e) {
            Log.e(TAG, "saveBitmap " + file, e);
        }
    }

    private static String md5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
