/*
 * Shows the about screen: the running app's version line, a check for a newer release, and rows
 * that open the two agreement pages and the update page. The update check reports through
 * onVersion, which stores the result and may reveal the new-version marker. onClick opens the
 * update page only while that marker is visible.
 */
package com.nordeno.hs.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.AppConfig;
import com.nordeno.hs.R;
import com.nordeno.hs.b.VersionListener;
import com.nordeno.hs.model.result.UpdateResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.UpdateHelper;

public class AboutActivity extends BaseActivity implements VersionListener {
    TextView tvVersion; // 当前版本
    TextView tvNew; // 有新版本
    TextView tvInfo; // 新版本说明
    
    /**
     * Result of the update check. It is null until onVersion runs, and stays null when onVersion
     * receives null.
     */
    private UpdateResult.Version latestVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        ActivityHelper.addActivity(this);
        ButterKnife.bind(this);

        setupVersionInfo();
    }

    private void setupVersionInfo(){
        setTitle(R.string.versionInitialize);

        try {
            // 更新版本信息
            String channel = "";
            if(AppConfig.DEBUG_MODE){
                channel = "Debug";
            } else {
                channel = ToastUtil.getMetaValue(ToastUtil.getAppContext(),"UMENG_CHANNEL");
            }
            tvVersion.setText(getResources().getString(R.string.ccVesion) + " : V" + ToastUtil.getVersionName(mContext) + " build" + ToastUtil.getVersionCode(mContext) + " (" + channel + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The update check runs even if building the version line failed. This activity is passed
        // in as the VersionListener.
        new UpdateHelper(mContext, false, this, this).checkUpdate();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linClientProtocol:
                Bundle clientBundle = new Bundle();
                clientBundle.putString("key_title",getResources().getString(R.string.constomerverify));
                goActivity(ContentActivity.class, clientBundle);
                break;
            case R.id.linSoftProtocol:
                Bundle softBundle = new Bundle();
                softBundle.putString("key_title",getResources().getString(R.string.softwareservice));
                goActivity(ContentActivity.class, softBundle);
                break;
            case R.id.linNewVersion:
                // Within this class, tvNew becomes visible only in onVersion with a non-null
                // version. This guard therefore keeps the update page from reading a null
                // latestVersion.
                if (tvNew.getVisibility() != View.VISIBLE) {
                    break; // 无新版本
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", latestVersion.apkUrl);
                bundle.putString("version", latestVersion.version);
                bundle.putString("log", latestVersion.log);
                bundle.putLong("time", latestVersion.updateTime);
                goActivity(UpdateActivity.class, bundle);
                break;
        }
    }

    @Override
    public void rightClicked() {}

    @Override
    public void onVersion(UpdateResult.Version version) {
        latestVersion = version;
        // A null version shows the up-to-date text and leaves tvNew untouched. Otherwise tvNew is
        // shown and the info text is hasVersion followed by "V" and the version.
        if(version==null){
            tvInfo.setText(R.string.isVersionNew);
        } else{
            tvNew.setVisibility(View.VISIBLE);
            tvInfo.setText(mContext.getString(R.string.hasVersion) + "V" + version.version);
        }
    }
}
