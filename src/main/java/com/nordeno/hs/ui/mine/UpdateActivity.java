/*
 * Shows the details of an available app update passed in through Intent extras, and starts the
 * download through UpdateHelper. The helper is built only after the extras are copied into
 * updateInfo, so doUpdate and the permission result both depend on onCreate having run.
 */
package com.nordeno.hs.ui.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.UpdateResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.UpdateHelper;

public class UpdateActivity extends BaseActivity {

    TextView tvVersion;
    TextView tvTime;
    TextView tvLog;

    private UpdateHelper updater;
    /**
     * Version is an inner class of UpdateResult, so it needs an enclosing UpdateResult instance to
     * be created.
     */
    private UpdateResult.Version updateInfo = new UpdateResult().new Version();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        populateUpdateInfo();
    }

    private void populateUpdateInfo() {
        setTitle(R.string.new_features);
        Intent intent = getIntent();
        updateInfo.version = intent.getStringExtra("version");
        updateInfo.apkUrl = intent.getStringExtra("url");
        updateInfo.log = intent.getStringExtra("log");
        // A missing "time" extra becomes 0, which is formatted as the date for timestamp 0.
        updateInfo.updateTime = intent.getLongExtra("time", 0);
        tvVersion.setText(mContext.getResources().getString(R.string.new_version) + ": V" + updateInfo.version);
        tvTime.setText(mContext.getResources().getString(R.string.update_time) + ": " + DateUtil.format(updateInfo.updateTime, "yyyy-MM-dd"));
        // Turns each literal backslash-n pair in the log text into a real line break. If the "log"
        // extra is absent, this line throws.
        tvLog.setText(updateInfo.log.replace("\\n", "\n"));
        updater = new UpdateHelper(mContext, this, updateInfo);
    }

    /**
     * If UpdateHelper reports its service as already running, only a toast is shown. This keeps
     * repeated taps from starting a second update.
     */
    public void doUpdate(View view) {
        if (updater.isServiceRunning()) {
            ToastUtil.show(mContext, R.string.updating);
            return;
        }
        updater.startUpdate();
    }

    @Override
    public void rightClicked() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 0 is handled here: a grant in the first result retries startUpdate,
        // while a denial or an empty result does nothing. Other codes go to the parent activity.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updater.startUpdate();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
