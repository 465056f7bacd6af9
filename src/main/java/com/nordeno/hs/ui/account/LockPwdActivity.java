/*
 * Lets the user set or change the six-digit safe-box password. On creation it reads the stored
 * encoded password from PrefStore. If none is stored, the old-password field is hidden and not
 * checked. doCommit checks the entries in order and stops at the first failure with a toast.
 * Otherwise it sends the new password to the server, and LockPwdCallback handles the reply.
 */
package com.nordeno.hs.ui.account;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.params.LockPwdParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import retrofit2.Call;

public class LockPwdActivity extends BaseActivity {

    EditText etPwdOld;
    EditText etPwdNew;
    EditText etPwdNewAgain;

    /**
     * The encoded password read from PrefStore. null means none is stored, which skips the
     * old-password check in doCommit.
     */
    private String savedPwd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_pwd);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        initPwdState();
    }

    private void initPwdState() {
        setTitle(R.string.change_serurity_pwd);

        savedPwd = PrefStore.getLockPwd(mContext);
        if (savedPwd == null) {
            etPwdOld.setVisibility(View.GONE);
        }
    }

    public void doCommit(View v) {
        if (savedPwd != null) {
            String pwdOld = etPwdOld.getText().toString().trim();
            if (pwdOld.isEmpty()) {
                ToastUtil.showToast(mContext, R.string.new_pwd_empty);
                return;
            } else if (!ToastUtil.encodePassword(pwdOld).equals(savedPwd)) {
                ToastUtil.showToast(mContext, R.string.pwd_error);
                return;
            }
        }

        String pwdNew = etPwdNew.getText().toString().trim();
        if (pwdNew.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.new_pwd_empty);
            return;
        }

        String pwdNewAgain = etPwdNewAgain.getText().toString().trim();
        if (pwdNewAgain.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.new_pwd_empty);
            return;
        }

        if (!pwdNew.equals(pwdNewAgain)) {
            ToastUtil.showToast(mContext, R.string.different_pwd);
            return;
        }

        // Length is checked last, after the two entries match. For example, "1234567" typed twice
        // passes every earlier check and fails here.
        if (pwdNew.length() == 6 && pwdNewAgain.length() == 6) {
            // 设置锁的密码
            showLoading();

            Call<BaseResult> call = ApiClient.getApi()
                    .updateSafeBoxPsd(new LockPwdParams(KvKeys.keySuffix, pwdNew));
            // The callback is given the plain new password along with the activity.
            call.enqueue(new LockPwdCallback(this, pwdNew));
            addCall(call);
        } else {
            ToastUtil.showToast(mContext, R.string.tips_password_length_error);
        }

    }

    @Override
    public void rightClicked() {
    }

}
