/*
 * Runs a two-step password recovery screen. In step 1 the user gives a phone number and a
 * verification code: sendCode asks the server for a code, and verifyCode checks it. When the check
 * passes, VerifyCodeCallback moves the screen to step 2 by changing the shared step field and the
 * layouts. In step 2, doCommit either resets the login password using the phone and code saved in
 * step 1, or sets a new six-digit safe-box password when the intent extra if_safe_box is true.
 * Each request is passed to addCall, and separate callback classes handle the replies by reading
 * and changing this activity's fields.
 */
package com.nordeno.hs.ui.account;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.model.params.LockPwdParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.ValidCodeButton;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import retrofit2.Call;

public class FindPwdActivity extends BaseActivity {
    EditText etPwdNew;
    EditText etPwdNewAgain;
    EditText etPwdNewSb;
    EditText etPwdNewAgainSb;
    Button btnCommit;
    LinearLayout llStep1;
    LinearLayout llStep2;
    LinearLayout llStep3;
    EditText etPhone;
    EditText etCode;
    ValidCodeButton btnCode;

    /**
     * Set only when step 1 is submitted and reused by the step 2 reset request, so later edits to
     * the step 1 fields do not change what is sent.
     */
    private String phone;
    private String code;
    /**
     * 1 while the phone and code layout is shown. 2 after VerifyCodeCallback accepts the code.
     * goBack sets it back to 1.
     */
    int step = 1;       // 界面状态
    /**
     * Chooses which step 2 layout VerifyCodeCallback shows and which branch doCommit runs in step
     * 2.
     */
    boolean safeBox = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle(R.string.forget_pwd);
        // Defaults to false when the extra is absent, which gives the login password reset flow.
        safeBox = getIntent().getBooleanExtra("if_safe_box", false);
    }

    public void doCommit(View v) {
        if (step == 1) {
            phone = etPhone.getText().toString().trim();
            code = etCode.getText().toString().trim();

            // Checks run in order: empty phone, then phone format, then empty code. verifyCode
            // runs only when all three pass.
            if (phone.isEmpty())
                ToastUtil.showToast(mContext, R.string.tips_empty_phone);
            else if (!ToastUtil.isMobileNumber(phone))
                ToastUtil.showToast(mContext, R.string.tips_phone_format_error);
            else if (code.isEmpty())
                ToastUtil.showToast(mContext, R.string.tips_empty_code);
            else verifyCode();

        } else {
            if (safeBox) {
                String pwdNewSb = etPwdNewSb.getText().toString().trim();
                String pwdNewAgainSb = etPwdNewAgainSb.getText().toString().trim();

                // The safe-box password must be exactly six characters after trimming. Length is
                // tested last, so "12345" typed twice passes the match check and fails only here.
                if (pwdNewSb.isEmpty())
                    ToastUtil.showToast(mContext, R.string.new_pwd_empty);
                else if (pwdNewAgainSb.isEmpty())
                    ToastUtil.showToast(mContext, R.string.new_pwd_empty);
                else if (!pwdNewSb.equals(pwdNewAgainSb))
                    ToastUtil.showToast(mContext, R.string.different_pwd);
                else if (pwdNewSb.length() != 6 || pwdNewAgainSb.length() != 6)
                    ToastUtil.showToast(mContext, R.string.tips_password_length_error);
                else {
                    // 设置安全密码
                    showLoading();
                    // SetSafePwdCallback also receives the plain password, so it can store its
                    // encoded form locally after the reply.
                    Call<BaseResult> call = ApiClient.getApi().updateSafeBoxPsd(new LockPwdParams(KvKeys.keySuffix, pwdNewSb));
                    call.enqueue(new SetSafePwdCallback(this, pwdNewSb));
                    addCall(call);
                }
            } else {
                // No length rule is applied to the login password, unlike the safe-box branch.
                String pwdNew = etPwdNew.getText().toString().trim();
                pwdNew.length();
                String pwdNewAgain = etPwdNewAgain.getText().toString().trim();
                pwdNewAgain.length();
                if (pwdNew.isEmpty())
                    ToastUtil.showToast(mContext, R.string.new_pwd_empty);
                else if (pwdNewAgain.isEmpty())
                    ToastUtil.showToast(mContext, R.string.new_pwd_empty);
                else if (!pwdNew.equals(pwdNewAgain))
                    ToastUtil.showToast(mContext, R.string.different_pwd);
                else {
                    showLoading();
                    // Sends the phone and code saved in step 1, not the current contents of
                    // etPhone and etCode.
                    Call<BaseResult> call = ApiClient.getApi()
                            .getBackPsd(pwdNew, phone, code);

                    call.enqueue(new ResetPwdCallback(this));
                    addCall(call);
                }
            }
        }
    }

    /**
     * 验证验证码是否合法
     */
    public void verifyCode() {
        // VerifyCodeCallback dismisses this loading view, and it changes the step only on a reply
        // with code 0.
        showLoading();
        Call<BaseResult> call = ApiClient.getApi()
                .checkIdentifyingCode(phone, code);

        call.enqueue(new VerifyCodeCallback(this));
        addCall(call);
    }

    /**
     * 获取验证码
     */
    public void sendCode(View v) {
        // This local variable hides the phone field, so requesting a code never changes the phone
        // that verifyCode and the reset request use.
        String phone = etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.tips_empty_phone);
        } else if (!ToastUtil.isMobileNumber(phone)) {
            ToastUtil.showToast(mContext, R.string.tips_phone_format_error);
        } else {
            // The button enters its counting-down state before the request is sent.
            // SendCodeCallback starts the countdown on code 0, or resets the button on a failure
            // reply.
            btnCode.showCountingDown();

            Call<BaseResult> call = ApiClient.getApi()
                    .getIdentifyingCode(phone, "02");
            call.enqueue(new SendCodeCallback(this));
            addCall(call);
        }
    }

    @Override
    public void rightClicked() {
    }

    @Override
    public void back(View v) {
        goBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)   // 监听返回键
    {
        switch (keyCode) {
            // Back is consumed here and super is not called, so goBack decides between returning
            // to step 1 and closing the screen.
            case KeyEvent.KEYCODE_BACK:
                goBack();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBack() {
        // Leaving step 2 hides both step 2 layouts, whichever one was shown. The phone and code
        // fields keep their text.
        if (step == 2) {
            llStep1.setVisibility(View.VISIBLE);
            llStep2.setVisibility(View.GONE);
            llStep3.setVisibility(View.GONE);
            step = 1;
            btnCommit.setText(R.string.next);
        } else finish();
    }
}
