/*
 * Settings hub whose rows open the QR scanner and other setting screens; the area row is shown
 * only with a matching permission. A scan result returns through onActivityResult into
 * handleQrCode. handleQrCode parses it as a login-switch payload and, once the user confirms,
 * stores the new partner group and base URL and logs in again.
 */
package com.nordeno.hs.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.google.zxing.activity.CaptureActivity;
import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.LoginCaptureModel;
import com.nordeno.hs.ui.account.PwdListActivity;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.work.area.AreaSetActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ConfirmDialog;
import com.nordeno.hs.util.ToastUtil;

public class SettingActivity extends BaseActivity {

    /**
     * scanRequestCode tags the scanner launch so that onActivityResult can pick out its result.
     */
    private int scanRequestCode = 1, otherRequestCode = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ActivityHelper.addActivity(this);
        ButterKnife.bind(this);

        setTitle(R.string.settingInformation);
        
        // The area settings row is made visible only when PrefStore grants "app_equiareaset";
        // otherwise it keeps the layout's visibility.
        if (PrefStore.isAuth(mContext,"app_equiareaset")) {
            findViewById(R.id.linAreaSet).setVisibility(View.VISIBLE);// 设备区域设置
        }
    }

    @Override
    public void rightClicked() {

    }


    public void onClick(View v) {
        Bundle bundel;
        switch (v.getId()) {
            case R.id.linScan:
                bundel = new Bundle();
                // The scanner is started for a result, with an "activity_key" extra naming this
                // screen and with scanRequestCode, which onActivityResult checks.
                bundel.putString("activity_key", "SettingActivity");
                goActivityForResult(CaptureActivity.class, bundel, scanRequestCode);
                break;
            case R.id.linPwdFree:
                goActivity(PwdListActivity.class);
                break;
            case R.id.linTodoNotice:
                goActivity(TodoSetActivity.class);
                break;
            case R.id.linAreaSet:
                goActivity(AreaSetActivity.class);
                break;
            case R.id.linMsgSet:
                goActivity(MsgSetActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        lib.log.core.Logger.log("qr code:" + requestCode);
        // Only result code 161 for the scan request reads the "qr_scan_result" extra; every other
        // result is just logged.
        if (resultCode == 161) {// 判断返回已扫描code码
            if (requestCode == scanRequestCode) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("qr_scan_result");
                lib.log.core.Logger.log("qr code:" + result);
                handleQrCode(result);
            }
        }
    }

    private void handleQrCode(String codedata){
        // A null or empty scan text shows the parse-failure toast and returns without opening a
        // dialog.
        if(lib.common.util.text.StringUtils.isEmpty(codedata)){
            ToastUtil.showToast(mContext, "该二维码解析失败请重新扫描");
            return;
        }

        try{
            // fastjson throws on malformed text. The catch below then shows the same toast used
            // for an empty code.
            final LoginCaptureModel loginCaptureJson = com.alibaba.fastjson.JSON.parseObject(codedata, LoginCaptureModel.class);
            final ConfirmDialog noticeReadDialog = new ConfirmDialog(mContext);
            noticeReadDialog.setTitleText("重新登录并切换至");
            // The dialog message is the display name that getGroupName gives for the scanned group
            // id.
            noticeReadDialog.setMessage(getGroupName(loginCaptureJson.getGroupId()));
            noticeReadDialog.setNoButton("取消", noticeReadDialog::dismiss);
            noticeReadDialog.setYesButton("确定",()->{
                noticeReadDialog.dismiss();
                // Both values are stored before ToastUtil.relogin runs. The confirmation toast
                // reads the group name back from PrefStore.
                PrefStore.setLoginPartner(mContext, loginCaptureJson.getGroupId());
                PrefStore.setBaseUrl(mContext, loginCaptureJson.getAppUrl());// 设置登录基地址
                lib.log.core.Logger.debug("成功绑定后***********" + PrefStore.getBaseUrl(mContext));
                ToastUtil.showToast(mContext,mContext.getResources().getString(R.string.bindLogin) + PrefStore.getLoginGroupName(mContext));
                ToastUtil.relogin(mContext);
            });
            noticeReadDialog.show();
        }catch(Exception e){
            ToastUtil.showToast(mContext, "该二维码解析失败请重新扫描");
        }
    }

    /**
     * Maps four fixed group ids to display names by exact, case-sensitive match. A null or
     * unmatched id returns the empty initial name.
     */
    private String getGroupName(String grdoupId){
        String groupName = "";
        if("ae0fd4c51ae643609558835cd87bac65".equals(grdoupId)){
            groupName = "示例合作方甲";
        }else if("b1cab1ebb8b444dbb01857b571312be5".equals(grdoupId)){
            groupName = "示例合作方乙";
        }else if("e78137e01db2439db343116ff05ddb6a".equals(grdoupId)){
            groupName = "示例合作方丙";
        }else if("f8703ea30d3211e7bd7c484d7eb6a58b".equals(grdoupId)){
            groupName = "示例合作方丁";
        }
        return groupName;
    }
}
