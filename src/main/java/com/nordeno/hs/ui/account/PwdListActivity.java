/*
 * Menu screen with two password options. The rlLogin row opens PwdActivity with key_from_profile
 * set to false, and the rlLock row opens LockPwdActivity. Clicks reach onClick through listeners
 * that the view binding installs on those two rows.
 */
package com.nordeno.hs.ui.account;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

public class PwdListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_list);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        setTitle(R.string.pwdManage);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlLogin:

                Bundle bundle = new Bundle();
                // False makes PwdActivity relabel its button with R.string.finish.
                bundle.putBoolean("key_from_profile", false);
                goActivity(PwdActivity.class, bundle);
                break;
            case R.id.rlLock:
                goActivity(LockPwdActivity.class);
                break;
        }
    }

    @Override
    public void rightClicked() {
    }
}
