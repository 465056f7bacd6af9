/*
 * Runs the login screen and the steps that follow a login. onCreate fills in the saved username,
 * then either logs in at once with the stored credentials when opened with key_from_profile, or
 * asks once about permissions through a confirm dialog. doLogin checks the typed fields and sends
 * the same login request with another callback. The package-visible methods below carry the later
 * steps: opening the next screen, resuming push with its alias, and requesting permissions.
 */
package com.nordeno.hs.ui.account;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.nordeno.hs.R;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.MainActivity;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.LoginHelper;
import com.nordeno.hs.util.ToastUtil;

import lib.common.util.text.StringUtils;

/**
 * 登录。首次登录先去完善资料；完善资料改密后带 key_from_profile 回到这里，用新密码直接登录进主页。
 */
public class LoginActivity extends BaseActivity {

    /**
     * Requested together under request code 1; requestPermissions marks them as asked first, so
     * the dialog in onCreate appears at most once.
     */
    static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    EditText etUsername;
    EditText etPassword;

    String username;
    String password;

    // 推送别名设置失败后由 AliasHandler 重试
    Handler mHandler = new AliasHandler(this);
    TagAliasCallback aliasCallback = new AliasTagCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ActivityHelper.setup(this);
        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);

        // Index 0 is the username and index 1 the password, as read below.
        String[] userData = PrefStore.getLoginCredentials(mContext);
        etUsername.setText(userData[0]);

        // This path logs in with the stored password, not with the field contents, and shows
        // loading before the request.
        if (getIntent().getBooleanExtra("key_from_profile", false)) {
            username = userData[0];
            password = userData[1];
            showLoading();
            LoginHelper.loginWithCredentials(username, password, false, this, false, new LoginMainCallback(this));
        } else if (!PrefStore.isPermissionsAsked(mContext)) {
            PopupDialogs.showConfirmByResId(mContext, R.string.permission_tip, new LoginResultCallback(this));
        }
    }

    /**
     * Both fields are trimmed; an empty username is reported before an empty password, and no
     * request is sent until both are filled.
     */
    public void doLogin(View view) {
        username = etUsername.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        if (StringUtils.isEmpty(username)) {
            ToastUtil.showToast(mContext, R.string.input_username);
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtil.showToast(mContext, R.string.input_password);
            return;
        }
        showLoading();
        LoginHelper.loginWithCredentials(username, password, false, this, false, new LoginSaveCallback(this));
    }

    public void goRegister(View view) {
        goActivity(RegisterActivity.class);
    }

    public void goFindPwd(View view) {
        goActivity(FindPwdActivity.class);
    }

    void loginIm() {
        ImManager.checkImConnection(mContext);
    }

    /**
     * Loading is dismissed before leaving, and finish() keeps the login screen off the back stack.
     */
    void gotoNextPage() {
        dismissLoading();
        // KvKeys.enabled holds the server's firstLogin flag.
        goActivity(KvKeys.enabled ? ProfileActivity.class : MainActivity.class);
        finish();
    }

    void resumePushAndSync() {
        JPushInterface.resumePush(mContext);
        // The alias is set only while PrefStore reports it unset; aliasCallback receives the
        // outcome.
        if (!PrefStore.getAliasStatus(mContext)) {
            JPushInterface.setAliasAndTags(mContext, KvKeys.keySuffix, null, aliasCallback);
        }
    }

    void requestPermissions() {
        // Marked before asking, so a denial still stops the confirm dialog on the next launch.
        PrefStore.markPermissionsAsked(mContext);
        ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
    }

    /**
     * The login screen has no right-menu action.
     */
    @Override
    public void rightClicked() {
    }
}
