/*
 * Records a new inspection result or shows a stored one, chosen by the "key_status" extra. Status
 * 0 builds an editable form for the signed-in user, and any other value fetches the record through
 * loadDetail so that bindDetail can show it read-only. Photos come from the camera when
 * uploadMethod is "0" and from the picker otherwise, and they return through onActivityResult with
 * request codes 3, 1 and 2. On commit, each photo is compressed with its position as key, and
 * files are sent one by one through uploadFromMap and uploadFile. commitInspection then submits
 * the comma-joined URLs, so doCommit must reset fileMap and imageUrls before any upload starts.
 */
package com.nordeno.hs.ui.work.inspection;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.api.HotelApi;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.Inspection;
import com.nordeno.hs.model.normal.Menu;
import com.nordeno.hs.model.normal.UserInfo;
import com.nordeno.hs.model.params.AddInspectionParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.InspectionDetailResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.AvatarLoader;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.download.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class InspectionAddActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {
    ImageView ivAvatare;
    TextView tvName;
    TextView tvTime;
    TextView tvTimeDone;
    TextView tvThing;
    TextView tvYet;
    EditText tvDesc;
    TextView tvImgSize;
    BGASortableNinePhotoLayout mPhotosSnpl;

    private String inspectionId;
    private String name;
    private String taskId;

    /**
     * URLs collected for submission; doCommit replaces the list on each commit and
     * commitInspection joins its entries with commas.
     */
    List<String> imageUrls;
    Inspection inspection;
    /**
     * Compressed files keyed by their photo position; uploadFromMap reads the entry stored under
     * fileIndex.
     */
    HashMap<Integer, File> fileMap;

    private boolean pending = false;
    /**
     * Starts as the intent value; 0 means a new entry and is turned into 1 by setUpView,
     * bindDetail treats 2 as the exceptional result, and commitInspection sends it as text.
     */
    int status;
    /**
     * Key into fileMap of the file that uploadFromMap sends next; starts at position 0.
     */
    Integer fileIndex = 0;
    private String description;
    /**
     * "0" takes a photo with the camera directly; any other value, null included, opens the
     * multi-photo picker.
     */
    private String uploadMethod;

    /**
     * 拍照获取图片
     */
    private BGAPhotoHelper photoHelper;
    /**
     * Path of the file the camera writes to; it is saved in onSaveInstanceState and restored in
     * onCreate so request code 3 can still find it if the activity is recreated while the camera
     * is open.
     */
    private String cameraFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.engineer_inspection_add);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        inspectionId = intent.getStringExtra("key_id");
        taskId = intent.getStringExtra("key_task_id");
        status = intent.getIntExtra("key_status", 0);
        name = intent.getStringExtra("key_name");
        uploadMethod = intent.getStringExtra("key_upload_method");
        // A fresh start has no saved state, so cameraFilePath stays null until takePhoto sets it.
        if (savedInstanceState != null) {
            cameraFilePath = savedInstanceState.getString("key_camera_file_path");
        }
        setUpView();
    }

    @Override
    public void rightClicked() {
    }

    private void setUpView() {
        setTitle(name);
        // The nine-item limit matches the "/9" counter text shown after each change.
        mPhotosSnpl.setMaxItemCount(9);
        if (status == 0) {
            mPhotosSnpl.setEditable(true);
            UserInfo userInfo = PrefStore.getUserInfo(mContext);
            // Joins family name and name, with a null part treated as empty; familyName "Li" and
            // name null give "Li".
            String username = (userInfo.familyName == null ? "" : userInfo.familyName) + (userInfo.name == null ? "" : userInfo.name);
            AvatarLoader.loadAvatar(mContext, ivAvatare, userInfo.avatar, username, false);
            tvName.setText(username);
            tvTime.setText(DateUtil.format(System.currentTimeMillis(), "yyyy/MM/dd"));
            findViewById(R.id.ll_time_do).setVisibility(View.GONE);
            tvThing.setText(name);
            // The description starts filled with the success text, so doCommit's empty check
            // passes unless the user clears the field.
            tvDesc.setText(R.string.success);
            // Switches to 1 so a new record is submitted with the normal result unless the result
            // menu changes it.
            status = 1;
            mPhotosSnpl.setPlusEnable(true);
            mPhotosSnpl.setSortable(true);
        } else {
            // Existing records are view-only: the result picker, commit button and photo counter
            // are hidden, and photos can't be edited.
            loadDetail();
            findViewById(R.id.ll_yet).setVisibility(View.GONE);
            findViewById(R.id.btn_commit).setVisibility(View.GONE);
            mPhotosSnpl.setEditable(false);
            tvImgSize.setVisibility(View.GONE);
        }
        mPhotosSnpl.setDelegate(this);
    }

    private void loadDetail() {
        // The detail arrives asynchronously in InspectionDetailCallback; addCall hands the call to
        // BaseActivity.
        showLoading();
        Call<InspectionDetailResult> call = ApiClient.getApi().getRegionDetail(inspectionId);
        call.enqueue(new InspectionDetailCallback(this));
        addCall(call);
    }

    /**
     * 加载内容
     */
    final void bindDetail() {
        // Requires the inspection field to be set before the call, because it is dereferenced here
        // without a check.
        AvatarLoader.loadAvatar(mContext, ivAvatare, inspection.userAvatar, inspection.username, false);
        tvName.setText(inspection.username);
        tvTimeDone.setText(DateUtil.formatDateTime(inspection.systime));
        tvThing.setText(inspection.region);
        tvDesc.setText(inspection.content);
        // Disabling the EditText and clearing its background makes the stored description read as
        // plain text.
        tvDesc.setEnabled(false);
        tvDesc.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Only status 2 relabels the result as exceptional on a blue background; other statuses
        // keep the layout's default label.
        if (status == 2) {
            tvYet.setBackgroundColor(getResources().getColor(R.color.blue));
            tvYet.setText(R.string.result_exp);
        }
        List<Inspection.EngInstaskRegionurl> engInstaskRegionurls = inspection.engInstaskRegionurls;
        // With no stored images the whole photo section is hidden; otherwise the URLs are shown in
        // the order the server returned them.
        if (engInstaskRegionurls == null || engInstaskRegionurls.isEmpty()) {
            findViewById(R.id.pics).setVisibility(View.GONE);
        } else {
            ArrayList<String> imgs = new ArrayList<>();
            for (Inspection.EngInstaskRegionurl engInstaskRegionurl : inspection.engInstaskRegionurls) {
                imgs.add(engInstaskRegionurl.url);
            }
            mPhotosSnpl.setData(imgs);
        }
    }

    public void pickResult(View view) {
        // Two entries, normal at index 0 and exceptional at index 1; the chosen index is handled
        // by TabSelectListener.
        Menu menuNormal = new Menu();
        menuNormal.menuname = getResources().getString(R.string.result_normal);
        Menu menuExp = new Menu();
        menuExp.menuname = getResources().getString(R.string.result_exp);
        List<Menu> menuData = new ArrayList<>();
        menuData.add(menuNormal);
        menuData.add(menuExp);
        PopupDialogs.showMenuPopup(InspectionAddActivity.this, view, 0, 0, menuData, false, new TabSelectListener(InspectionAddActivity.this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending camera path across recreation; see cameraFilePath.
        outState.putString("key_camera_file_path", cameraFilePath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choosePhoto();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The counter is recomputed from the remaining data, so deleting one of 3 photos shows
        // "2/9".
        mPhotosSnpl.removeItem(position);
        tvImgSize.setText(mPhotosSnpl.getData().size() + "/9");
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Remote photos (paths starting with "http") open the plain previewer; local ones open the
        // picker preview, which returns the kept selection under request code 2.
        if (mPhotosSnpl.getData().get(position).startsWith("http")) {
            startActivity(new BGAPhotoPreviewActivity.IntentBuilder(mContext)
                    .previewPhotos(mPhotosSnpl.getData())
                    .currentPosition(position).build());
        } else {
            Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(InspectionAddActivity.this)
                    .previewPhotos(models)
                    .selectedPhotos(models).maxChooseCount(mPhotosSnpl.getMaxItemCount())
                    .currentPosition(position).isFromTakePhoto(false)
                    .build();
            startActivityForResult(photoPickerPreviewIntent, 2);
        }
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    private void choosePhoto() {
        if ("0".equals(uploadMethod)) {
            // The camera writes into an "sstc/inspection" folder on external storage.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sstc/inspection/";
            File cameraFildDir = new File(path);
            photoHelper = new BGAPhotoHelper(cameraFildDir);
            takePhoto();
        } else {
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), getString(R.string.take_photo_dir));
            // Only the free slots can be picked: with 9 allowed and 4 present, at most 5 more.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(mContext)
                    .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())
                    .cameraFileDir(takePhotoDir)
                    .selectedPhotos(null).maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            startActivityForResult(photoPickerIntent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                ArrayList<String> pics = BGAPhotoPickerActivity.getSelectedPhotos(data);
                mPhotosSnpl.addMoreData(pics);
                tvImgSize.setText(mPhotosSnpl.getData().size() + "/9");
                // Only a single returned photo is handed to the media scanner as a JPEG; a batch
                // of several is added without scanning.
                if (pics.size() == 1) {
                    MediaScannerConnection.scanFile(mContext, new String[]{pics.get(0)},
                            new String[]{"image/jpeg"}, new PhotoScanListener(this));
                }
            } else if (requestCode == 2) {
                // The preview returns the full kept selection, so it replaces the grid data
                // instead of appending.
                mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
                tvImgSize.setText(mPhotosSnpl.getData().size() + "/9");
            } else if (requestCode == 3) {
                // The camera returns no list, so the path is the one recorded when the camera was
                // started in takePhoto.
                ArrayList<String> pics = new ArrayList<>(Arrays.asList(cameraFilePath));
                mPhotosSnpl.addMoreData(pics);
                tvImgSize.setText(mPhotosSnpl.getData().size() + "/9");
                if (pics.size() == 1) {
                    MediaScannerConnection.scanFile(mContext, new String[]{pics.get(0)},
                            new String[]{"image/jpeg"}, new MediaScanListener(this));
                }
            }
        }
    }

    /**
     * 调用系统相机拍照
     */
    private void takePhoto() {
        try {
            // getTakePhotoIntent can throw, for example when no camera app is present, and that
            // case shows a toast; the path is read from the helper only after the camera has
            // started.
            startActivityForResult(photoHelper.getTakePhotoIntent(), 3);
            cameraFilePath = photoHelper.getCameraFilePath();
        } catch (Exception e) {
            BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_take_photo);
        }
    }

    public void doCommit(View view) {
        // A new map for each commit, so files from an earlier attempt are not sent again.
        fileMap = new HashMap<>();
        description = tvDesc.getText().toString();
        // An empty description stops the commit with a toast, before any photo is processed.
        if (description.isEmpty()) {
            ToastUtil.show(mContext, R.string.fxxc);
            return;
        }
        imageUrls = new ArrayList<>();
        // With photos, submission is left to the compression and upload callbacks and all
        // compressions start at once; without photos it is submitted right away with no URLs.
        if (mPhotosSnpl.getItemCount() > 0) {
            showLoading();
            for (int i = 0; i < mPhotosSnpl.getData().size(); i++) {
                uploadPhoto(mPhotosSnpl.getData().get(i), i);
            }
        } else {
            commitInspection();
        }
    }

    private void uploadPhoto(String path, int i) {
        // Each photo is compressed at level 1 into the cache folder, and PhotoUploadCallback gets
        // its position i so the result can be stored under that key.
        ImageCompressor compressor = new ImageCompressor(ImageCompressor.getCacheDir(this));
        compressor.load(new File(path));
        compressor.setLevel(1);
        compressor.setListener(new PhotoUploadCallback(this, i));
        compressor.start();
    }

    void uploadFromMap(HashMap<Integer, File> fileMap) {
        // A missing entry for fileIndex shows a toast and nothing is uploaded.
        File file = fileMap.get(fileIndex);
        if (file != null) {
            uploadFile(file);
        } else {
            ToastUtil.showText(mContext, "File文件为空！");
        }
    }

    /**
     * Sends one file along with the token, its name and the type derived from that name. The
     * result is handled by InspectionUploadCallback.
     */
    void uploadFile(File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        String fileName = ToastUtil.getFileName(file.getAbsolutePath());
        String fileType = ToastUtil.getFileType(fileName);
        // OkGo multipart POST to the upload URL; the tag groups the request under this activity
        // and the token header comes from KvKeys.tag.
        com.lzy.okgo.request.PostRequest request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(HotelApi.uploadMsgUrl);
        request.tag(this);
        request.headers("token", KvKeys.tag);
        request.params("fileName", fileName, new boolean[0]);
        request.params("fileType", fileType, new boolean[0]);
        request.addFileParams("file", files);

        request.execute(new InspectionUploadCallback(this));
    }

    public void commitInspection() {
        showLoading();
        String groupId = ToastUtil.getGroupId(mContext);
        String urls = null;
        // Joins the URLs in order, so ["a","b"] gives "a,b"; an empty list leaves urls null.
        for (String url : imageUrls) {
            if (urls == null) {
                urls = url;
            } else {
                urls = urls + "," + url;
            }
        }
        // Sends inspection id, task id, status as text, the joined URLs, the description, key
        // suffix, default hotel id and group id.
        Call<BaseResult> call = ApiClient.getApi().submitRegion(new AddInspectionParams(inspectionId, taskId, String.valueOf(status), urls,
                description, KvKeys.keySuffix, PrefStore.getUserInfo(mContext).defaultHotelId, groupId));
        call.enqueue(new SaveInspectionCallback(this));
        addCall(call);
    }


}
