/*
 * Shows and edits the signed-in user's profile, using the UserInfo cached in PrefStore. Tapping a
 * row does one of three things: it opens ModifyMyInfoActivity with a field type code, it requests
 * an area list for country, province or city, or it opens a one-photo picker for the avatar.
 * Results under request code 9 are written into the cached UserInfo, saved, and announced with a
 * SelectEvent. Area picks come back through onEntry, which sends a server update only when the
 * code changed. A picked avatar is copied on a worker thread, compressed, then uploaded, and
 * helper callback classes call back into this activity at each step.
 */
package com.nordeno.hs.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.log.core.Logger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.bumptech.glide.Glide;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.api.HotelApi;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.SelectEvent;
import com.nordeno.hs.b.KvListener;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.normal.UserInfo;
import com.nordeno.hs.model.params.MyInfoParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.KvListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.CircleImageView;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.download.ImageCompressor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class MyInfoActivity extends BaseActivity implements KvListener{

	@BindView(R.id.root)
	LinearLayout root;
	@BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
	@BindView(R.id.tv_avatar)
    TextView tvAvatar;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_card)
	TextView tvCard;
	@BindView(R.id.tv_name_en)
    TextView tvNameEn;
	@BindView(R.id.tv_phone)
	TextView tvPhone;
	@BindView(R.id.tv_mail)
	TextView tvMail;
	@BindView(R.id.tv_country)
    TextView tvCountry;
	@BindView(R.id.tv_province)
	TextView tvProvince;
	@BindView(R.id.tv_city)
	TextView tvCity;
	@BindView(R.id.tv_relation1)
	TextView tvRelation1;
	@BindView(R.id.tv_phone1)
	TextView tvPhone1;
	@BindView(R.id.tv_relation2)
	TextView tvRelation2;
	@BindView(R.id.tv_phone2)
	TextView tvPhone2;

    /**
     * Field type codes shared by the start calls and handleEditResult: 1 is the English name, 2
     * the phone and 3 the email. The other fields use the literals 0, 4, 5 and 6.
     */
    final private int typeOne = 1;
    final private int typeTwo = 2;
    final private int typeThree = 3;
    /**
     * The cached profile loaded in loadUserInfo. Edits change it in place, and the whole object is
     * saved back.
     */
    UserInfo userInfo;
    String pendingValue;
    File avatarFile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myinfo);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);

        // This must come after ButterKnife.bind, because loadUserInfo writes into the bound views.
        loadUserInfo();
    }

    /**
     * Each view is set only when its field is non-null and non-empty, so the layout's default text
     * stays for missing values.
     */
    private void loadUserInfo() {
        setTitle(R.string.myinfo);
        userInfo = PrefStore.getUserInfo(mContext);
        // With an avatar URL, Glide loads the image and the text placeholder is cleared. A null
        // avatar leaves the placeholder in place.
        if (userInfo.avatar != null) {
            Glide.with(mContext).load(userInfo.avatar).into(ivAvatar);
            tvAvatar.setText("");
        }
        String lastName = userInfo.familyName == null ? "" : userInfo.familyName;
        String firstName = userInfo.name == null ? "" : userInfo.name;
        // Family name comes first with no separator, so familyName "Li" and name "Wei" show as
        // "LiWei".
        tvName.setText(lastName + firstName);
        // The English name is given name, then a space, then family name. If only fmyEn is set,
        // the text starts with a space, for example " Smith".
        String fullName = "";
        if (userInfo.nameEn != null) {
            fullName = fullName + userInfo.nameEn;
        }
        if (userInfo.fmyEn != null) {
            fullName = fullName + " " + userInfo.fmyEn;
        }
        if (!fullName.isEmpty()) {
            tvNameEn.setText(fullName);
        }
        if (userInfo.mobilePhone != null && !userInfo.mobilePhone.isEmpty()) {
            tvPhone.setText(userInfo.mobilePhone);
        }
        if (userInfo.email != null && !userInfo.email.isEmpty()) {
            tvMail.setText(userInfo.email);
        }
        if (userInfo.cardNo != null && !userInfo.cardNo.isEmpty()) {
            tvCard.setText(userInfo.cardNo);
        }
        if (userInfo.countryName != null && !userInfo.countryName.isEmpty()) {
            tvCountry.setText(userInfo.countryName);
        }
        if (userInfo.provinceName != null && !userInfo.provinceName.isEmpty()) {
            tvProvince.setText(userInfo.provinceName);
        }
        if (userInfo.cityName != null && !userInfo.cityName.isEmpty()) {
            tvCity.setText(userInfo.cityName);
        }
        if (userInfo.emergency1 != null && !userInfo.emergency1.isEmpty()) {
            tvRelation1.setText(userInfo.emergency1);
        }
        if (userInfo.emergencyNo1 != null && !userInfo.emergencyNo1.isEmpty()) {
            tvPhone1.setText(userInfo.emergencyNo1);
        }
        if (userInfo.emergency2 != null && !userInfo.emergency2.isEmpty()) {
            tvRelation2.setText(userInfo.emergency2);
        }
        if (userInfo.emergencyNo2 != null && !userInfo.emergencyNo2.isEmpty()) {
            tvPhone2.setText(userInfo.emergencyNo2);
        }
    }

    public void setAvatar(View view) {
	    pickAvatar();
    }

    public void setName(View view) {
    }

    /**
     * Type 6 is handled as the card number in handleEditResult.
     */
    public void setCard(View view) {
	    ModifyMyInfoActivity.start(this, R.string.card_no, 6, userInfo.cardNo, null);
    }

	/**
	 * Prefills "given family". When both parts are null, the prefill is a single space.
	 */
	public void setNameEn(View view) {
	    String name = "";
	    name += userInfo.nameEn == null ? "" : userInfo.nameEn;
	    name += " ";
        name += userInfo.fmyEn == null ? "" : userInfo.fmyEn;
        ModifyMyInfoActivity.start(this, R.string.name_en, typeOne, name,null);
	}

    public void setEmail(View view) {
        ModifyMyInfoActivity.start(this, R.string.email, typeThree, userInfo.email, null);
    }

    /**
     * Area types are 1 country, 2 province and 3 city. The same codes drive requestAreaList and
     * onEntry.
     */
    public void setCountry(View view) {
        requestAreaList(1);
    }

    public void setProvince(View view) {
        // A province list needs a stored country code. Without one, a toast is shown and no
        // request is sent.
        if (userInfo.countryCode == null || userInfo.countryCode.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.area_message);
        } else {
            requestAreaList(2);
        }
    }

    public void setCity(View view) {
        // A city list likewise needs a stored province code first.
        if (userInfo.provinceCode == null || userInfo.provinceCode.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.area_message);
        } else {
            requestAreaList(3);
        }
    }

    public void setRelation1(View view) {
        // Types 4 and 5 carry two values, the relation and the phone, which come back as value1
        // and value2.
        ModifyMyInfoActivity.start(this, R.string.edit_emergency1, 4, userInfo.emergency1, userInfo.emergencyNo1);
    }

    public void setRelation2(View view) {
        ModifyMyInfoActivity.start(this, R.string.edit_emergency2, 5, userInfo.emergency2, userInfo.emergencyNo2);
    }

    /**
     * Here the type is the edit screen's result code, passed in from onActivityResult for request
     * code 9. Null data returns before anything is saved. An unknown type changes no field but
     * still saves and posts the event.
     */
    private void handleEditResult(int type, Intent data) {
	    if (data == null) {
	        return;
        }
	    String value = data.getStringExtra("value1");
        String value2 = data.getStringExtra("value2");
	    switch (type) {
            case typeOne:
                tvNameEn.setText(value);
                // The whole edited English name goes into nameEn and fmyEn is blanked, so later
                // displays do not repeat a family part. For example, editing to "Wei Li" stores
                // nameEn "Wei Li" and fmyEn "".
                userInfo.fmyEn = "";
                userInfo.nameEn = value;
                break;
            case typeTwo:
                tvPhone.setText(value);
                userInfo.mobilePhone = value;
                break;
            case typeThree:
                tvMail.setText(value);
                userInfo.email = value;
                break;
            case 4:
                tvRelation1.setText(value);
                tvPhone1.setText(value2);
                userInfo.emergency1 = value;
                userInfo.emergencyNo1 = value2;
                break;
            case 5:
                tvRelation2.setText(value);
                tvPhone2.setText(value2);
                userInfo.emergency2 = value;
                userInfo.emergencyNo2 = value2;
                break;
            case 6:
                tvCard.setText(value);
                userInfo.cardNo = value;
                break;
            case 0:
                tvName.setText(value);
                // As with the English name, the full edited name goes into name and familyName is
                // blanked, so tvName shows it unchanged.
                userInfo.familyName = "";
                userInfo.name = value;
                break;
        }
        // The whole profile is saved and a SelectEvent is posted for EventBus subscribers, after
        // every type including unknown ones.
        PrefStore.saveUserInfo(mContext, userInfo);
        SelectEvent selectEvent = new SelectEvent();
        EventBus.getDefault().post(selectEvent);
    }

    /**
     * Builds the query from the type. Country sends regionType "0" with empty ids. Province sends
     * "1" with the country code as regionId. City sends "2" with the province code as regionId and
     * the country code as prentId. Any other type sends three empty strings. The type travels with
     * KvPickerCallback, and the call is registered through addCall.
     */
    public void requestAreaList(int type) {
        showLoading();
        String regionType = "";
        String regionId = "";
        String prentId = "";
        switch (type) {
            case 1:
                regionType = "0";
                break;
            case 2:
                regionType = "1";
                regionId = userInfo.countryCode;
                break;
            case 3:
                regionType = "2";
                regionId = userInfo.provinceCode;
                prentId = userInfo.countryCode;
                break;
        }

        Call<KvListResult> call = ApiClient.getApi().getAreaData(regionType, regionId, prentId);
        call.enqueue(new KvPickerCallback(this, type));
        addCall(call);
    }

    @Override
    public void onEntry(int type, final KV kv) {
        // An update is sent only when the picked key differs from the stored code, and a null
        // stored code always counts as a change. A new country sends empty strings for province
        // and city. A province pick sends a null country and an empty city. A city pick sends
        // nulls for both country and province.
        if (type == 1) {
            if (userInfo.countryCode == null || !userInfo.countryCode.equals(kv.key)) {
                updateArea(type, kv.key, "", "", kv);
            }
        } else if (type == 2) {
            if (userInfo.provinceCode == null || !userInfo.provinceCode.equals(kv.key)) {
                updateArea(type, null, kv.key, "", kv);
            }
        } else if (type == 3) {
            if (userInfo.cityCode == null || !userInfo.cityCode.equals(kv.key)) {
                updateArea(type, null, null, kv.key, kv);
            }
        }
    }

    public void updateArea(int type, String countryCode, String provinceCode, String cityCode, final KV kv) {
        showLoading();
        // KvKeys.keySuffix is the same value that uploadAvatar sends as userId.
        Call<BaseResult> call = ApiClient.getApi().updateStaffInfo(new MyInfoParams(KvKeys.keySuffix,
            null, null, null, null, countryCode, provinceCode, cityCode, null, null, null, null, null));
        // RegionSelectCallback gets the type, the picked KV and the three codes it needs to handle
        // the server reply.
        call.enqueue(new RegionSelectCallback(this, type, kv, countryCode, provinceCode, cityCode));
        addCall(call);
    }

    @Override
    public void rightClicked() {

    }

    private void pickAvatar() {
        // Camera shots are saved under sstc/photo in external storage, the same folder
        // buildPhotoPath writes copies to.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "sstc/photo");
        Intent intent = new BGAPhotoPickerActivity.IntentBuilder(mContext)
                .maxChooseCount(1)
                .cameraFileDir(takePhotoDir)
                .pauseOnScroll(false)
                .build();
        // Request code 1 is handled in onActivityResult as a picker result.
        startActivityForResult(intent, 1);
    }

    private void copyPhoto(String newPath) throws FileNotFoundException {
        String path = buildPhotoPath(newPath);
        Logger.log("path: " + newPath);
        Logger.log("newPath: " + path);
        // The copy runs in CropImageRunnable on a new thread, off the UI thread. It gets both the
        // source path and the timestamped target path.
        new Thread(new CropImageRunnable(this, newPath, path)).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // Request codes: 1 is the photo picker, 4 starts MoveAvatarRunnable on a new thread, and 9
	    // is a field edit. Any other code is ignored.
	    switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    try {
                        ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                        // Only the first selected path is used, which matches maxChooseCount(1).
                        copyPhoto(photos.get(0));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    new Thread(new MoveAvatarRunnable(this)).start();
                }
                break;
            case 9:
                handleEditResult(resultCode, data);
                break;
        }
    }

    void compressAndUpload(String newPath) {
        // The compressor writes into its own cache directory at level 3, and AvatarFileCallback
        // receives the compressed file.
        ImageCompressor imageCompressor = new ImageCompressor(com.nordeno.hs.util.download.ImageCompressor.getCacheDir(this));
        File photoFile = new File(newPath);
        imageCompressor.load(photoFile);
        imageCompressor.setLevel(3);
        imageCompressor.setListener(new AvatarFileCallback(this));
        imageCompressor.start();
    }

    void uploadAvatar(File file) {
        List<File> files = new ArrayList<File>();
        files.add(file);
        String name = ToastUtil.getFileName(file.getAbsolutePath());
        final String type = ToastUtil.getFileType(name);
        Logger.log("TAG", "url-------" + HotelApi.uploadMsgUrl + "------" + type + "-------" + files);
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(
                HotelApi.uploadAvatarUrl).tag(this)).headers("token", KvKeys.tag)).params("userId", KvKeys.keySuffix, new boolean[0])).params("fileType", type, new boolean[0]))
                .addFileParams("file", files)).execute(new AvatarUploadCallback(this));
    }

    String buildPhotoPath(String newPath) {
        // Example: a picked "IMG.png" maps to "<external>/sstc/photo/<millis>.<ext>", where ext is
        // whatever ToastUtil.getFileType returns.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sstc/photo/" +
                System.currentTimeMillis() + "." + ToastUtil.getFileType(newPath);
        return path;
    }

}
