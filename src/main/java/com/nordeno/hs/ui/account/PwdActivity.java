/*
 * Password-change screen. Intent extras decide the button label and whether a phone field is
 * shown. goFinish validates the form before sending an update request, whose reply goes to
 * PasswordChangeCallback. When the screen is opened with from_easy_pwd, the typed phone is sent as
 * the user id; otherwise KvKeys.keySuffix is sent.
 */
package com.nordeno.hs.ui.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import retrofit2.Call;

public class PwdActivity extends BaseActivity {

    boolean fromProfile = true;
    private boolean fromEasyPwd = false;

    EditText etPhone;
    EditText etPwdOld;
    EditText etPwdNew;
    EditText etPwdNewAgain;
    Button btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd);
        ActivityHelper.init(this);
        // Binding must follow setContentView so the views exist. It must also precede initData,
        // which touches btnNext and etPhone.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        setTitle(R.string.savePwd);

        // The default is true when the extra is absent, so only an explicit false from the caller
        // switches btnNext to the finish label.
        fromProfile = getIntent().getBooleanExtra("key_from_profile", true);

        if (!fromProfile) {
            btnNext.setText(R.string.finish);
        }

        fromEasyPwd = getIntent().getBooleanExtra("from_easy_pwd", false);
        if (fromEasyPwd) {
            etPhone.setVisibility(View.VISIBLE);
            findViewById(R.id.line_phone).setVisibility(View.VISIBLE);
        }
    }

    public void goFinish(View view) {
        String phone = etPhone.getText().toString().trim();
        // The phone is required only in the from_easy_pwd flow; otherwise an empty phone is
        // accepted and never sent.
        if (fromEasyPwd && phone.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.inputWrong);
            return;
        }

        // Every field is trimmed before its check, so input made only of spaces counts as empty.
        String oldPwd = etPwdOld.getText().toString().trim();
        if (oldPwd.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.inputWrong);
            return;
        }

        String newPwd = etPwdNew.getText().toString().trim();
        if (newPwd.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.inputWrong);
            return;
        }

        String newPwdAgain = etPwdNewAgain.getText().toString().trim();
        if (newPwdAgain.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.inputWrong);
            return;
        }

        // The two entries are compared after trimming, so "abc " and "abc" count as the same.
        if (!newPwd.equals(newPwdAgain)) {
            ToastUtil.showToast(mContext, R.string.pwdNotSame);
            return;
        }

        String userId = KvKeys.keySuffix;
        if (fromEasyPwd) {
            userId = phone;
        }
        showLoading();
        Call<BaseResult> call = ApiClient.getApi().updatePsd(oldPwd, newPwd, userId);
        call.enqueue(new PasswordChangeCallback(this, newPwd));
        addCall(call);
    }

    @Override
    public void rightClicked() {
    }
}
