/*
 * Edits one compensation record for a task and room, and keeps it as a JSON draft in PrefStore
 * under the task id. initView reads the room number, task id and room-null flag from the intent,
 * restores any saved draft into the form, then loadData requests customer info for the room. The
 * four-slot photo grid, the preview and the item chooser return through onActivityResult under
 * request codes 1, 2 and 3. doCommit validates the form and routes local photos through
 * compression callbacks, and saveCompen writes the draft and closes the screen.
 */
package com.nordeno.hs.ui.work.check;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.google.gson.Gson;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.api.HotelApi;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.CheckCompen;
import com.nordeno.hs.model.result.RoomManResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.work.compen.CompenChooseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.JsonUtil;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.download.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Acts as its own photo-grid delegate, so taps on the add, delete and photo cells of mPhotosSnpl
 * arrive in the overridden methods below.
 */
public class CheckCompenActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {
    ScrollView svHolder;
    Button btnDel;
    ImageView choose;
    LinearLayout llRoom;
    TextView tvName;
    EditText etPrice;

    EditText etContent;
    TextView tvSize;
    TextView tvImgSize;
    Button btnOk;
    BGASortableNinePhotoLayout mPhotosSnpl;

    private String name;
    /**
     * Starts from the intent extra and may be replaced by a non-empty room number from a saved
     * draft. Both loadData and saveCompen use the resulting value.
     */
    String roomNo;
    private String price;
    private String desc;
    private String taskId;
    private boolean roomNull;
    /**
     * Payment toggle: its state decides which icon choose shows, and it is saved with the draft
     * and restored from it.
     */
    private boolean pick = false;
    /**
     * Collects remote photo URLs during doCommit, and is null when the grid is empty at commit
     * time.
     */
    ArrayList<String> imgUrls;
    String clienName;
    String clientAccount;
    String clientPhone;
    String clientAuth;
    LayoutInflater inflater;
    String compenAccount;
    boolean submitted = false;
    boolean hasChosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_compensate_new);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setTitle(R.string.add_record);
        inflater = getLayoutInflater();
        roomNo = getIntent().getStringExtra("key_room_no");
        taskId = getIntent().getStringExtra("key_task_id");
        roomNull = getIntent().getBooleanExtra("key_room_null", false);

        // emptyView wraps svHolder. For a null room, the early return leaves only the message
        // showing, with no watchers, photo setup or request.
        emptyView.setCustomView(svHolder);
        if (roomNull) {
            emptyView.showEmptyResource(R.string.no_way);
            return;
        }
        emptyView.hide();

        etContent.addTextChangedListener(new CheckCompenTextWatcher(this));
        etPrice.addTextChangedListener(new PriceTextWatcher(this));

        mPhotosSnpl.setMaxItemCount(4);
        mPhotosSnpl.setEditable(true);
        mPhotosSnpl.setPlusEnable(true);
        mPhotosSnpl.setSortable(true);
        mPhotosSnpl.setDelegate(this);


        // The draft is looked up by taskId, and a non-empty stored room number overrides the
        // intent's. With no draft the delete button is hidden, since there is no stored record to
        // remove.
        CheckCompen checkCompen = JsonUtil.fromJson(PrefStore.getCheckCompen(mContext, taskId), CheckCompen.class);
        if (checkCompen != null) {
            tvName.setText(checkCompen.name);
            etContent.setText(checkCompen.desc);
            etPrice.setText(checkCompen.price);
            mPhotosSnpl.addMoreData(checkCompen.imgUrl);
            if (checkCompen.roomNo != null && !checkCompen.roomNo.isEmpty()) {
                roomNo = checkCompen.roomNo;
            }
            compenAccount = checkCompen.compenAccount;
            pick = checkCompen.pick;
            // The counter is the grid size over the fixed maximum, so two restored photos show
            // "2/4".
            tvImgSize.setText(mPhotosSnpl.getData().size() + "/4");
            if (pick) {
                choose.setImageResource(R.mipmap.btn_leak_ok);
            } else {
                choose.setImageResource(R.mipmap.btn_ok_s);
            }
        } else {
            btnDel.setVisibility(View.GONE);
        }
        loadData();
    }

    private void loadData() {
        showLoading();
        // Customer info is requested for the room and the user's default hotel. The call is
        // registered with addCall, and CheckCompenRoomCallback handles the response.
        Call<RoomManResult> call = ApiClient
                .getApi()
                .getCompensateCustomerInfo(roomNo, PrefStore.getUserInfo(mContext).defaultHotelId);
        call
                .enqueue(new CheckCompenRoomCallback(this));

        addCall(call);
    }

    /**
     * Click handler that flips pick. btn_leak_ok marks picked and btn_ok_s unpicked, the same
     * mapping initView uses when restoring a draft.
     */
    public void setPayed(View view) {
        if (pick) {
            pick = false;
            choose.setImageResource(R.mipmap.btn_ok_s);
        } else {
            pick = true;
            choose.setImageResource(R.mipmap.btn_leak_ok);
        }
    }


    /**
     * Removes this task's stored draft by writing null, then closes without any validation.
     */
    public void doDel(View view) {
        PrefStore.setCheckCompen(mContext, taskId, null);
        finish();
    }

    /**
     * Opens the item chooser with request code 3. onActivityResult copies the returned name and
     * price into the form.
     */
    public void doChoose(View view) {
        goActivityForResult(CompenChooseActivity.class, 3);
    }

    /**
     * The checks run in this order: a missing compenAccount, an empty name, a name rejected by
     * ToastUtil.isValidName, then an empty price. The first failing check shows a message and
     * stops. Description and photos are optional.
     */
    public void doCommit(View view) {
        if (compenAccount == null) {
            ToastUtil.showToast(mContext, R.string.room_occupy);
            return;
        }
        name = tvName.getText().toString();
        price = etPrice.getText().toString();
        desc = etContent.getText().toString();
        if (name == null || name.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.compensate_no_item);
            return;
        }

        if (!ToastUtil.isValidName(name)) {
            ToastUtil.showMessage(mContext, getResources().getString(R.string.input_illegal,
                    getResources().getString(R.string.compensate_item)));
            return;
        }
        if (price == null || price.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.compensate_no_price);
            return;
        }
        // Entries containing "http" count as already uploaded and go straight into imgUrls. Local
        // paths are handed to compressImage instead.
        if (mPhotosSnpl.getItemCount() > 0) {
            showLoading();
            imgUrls = new ArrayList<>();
            for (String imgUrl : mPhotosSnpl.getData()) {
                if (imgUrl.contains("http")) {
                    imgUrls.add(imgUrl);
                    // Saving fires here only when every entry is remote. With three remote photos
                    // it fires on the third. With two remote and one local, imgUrls stops at 2 of
                    // 3 and this branch never saves.
                    if (imgUrls.size() == mPhotosSnpl.getData().size()) {
                        saveCompen();
                    }
                } else {
                    compressImage(imgUrl);
                }
            }
        } else {
            // With an empty grid the form saves at once, with no URL list.
            imgUrls = null;
            saveCompen();
        }

    }

    private void compressImage(String imgUrl) {
        // Each local photo gets its own compressor writing into the cache dir; the outcome goes to
        // CheckCompenDownloadCallback.
        ImageCompressor imageCompressor = new ImageCompressor(ImageCompressor.getCacheDir(this));
        imageCompressor.load(new File(imgUrl));
        imageCompressor.setLevel(3);
        imageCompressor.setListener(new CheckCompenDownloadCallback(this));
        imageCompressor.start();
    }

    /**
     * Sends one file as a multipart POST to HotelApi.uploadMsgUrl. The request carries a token
     * header, fileName and fileType fields, and the file under "file", and
     * CheckCompenUploadCallback receives the result.
     */
    void uploadImage(File file) {

        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        String fileName = ToastUtil.getFileName(file.getAbsolutePath());
        String extension = ToastUtil.getFileType(fileName);
        Log.e("TAG", "url-------" + HotelApi.uploadMsgUrl + "------" + extension + "-------" + fileList);
        com.lzy.okgo.request.BaseRequest request = OkGo.post(HotelApi.uploadMsgUrl);
        request.tag(this);
        com.lzy.okgo.request.BaseRequest tokenRequest = (com.lzy.okgo.request.PostRequest) request;
        tokenRequest.headers("token", KvKeys.tag);
        com.lzy.okgo.request.BaseRequest nameRequest = (com.lzy.okgo.request.PostRequest) tokenRequest;
        nameRequest.params("fileName", fileName, new boolean[0]);
        com.lzy.okgo.request.BaseRequest typeRequest = (com.lzy.okgo.request.PostRequest) nameRequest;
        typeRequest.params("fileType", extension, new boolean[0]);
        com.lzy.okgo.request.BaseBodyRequest fileRequest = (com.lzy.okgo.request.PostRequest) typeRequest;
        fileRequest.addFileParams("file", fileList);
        ((com.lzy.okgo.request.PostRequest) fileRequest).execute(new CheckCompenUploadCallback(this));
    }

    /**
     * Stores the form for this task and closes; with no photos, imgUrls is null.
     */
    public void saveCompen() {
        // The draft captures the values read in doCommit plus the current roomNo, compenAccount
        // and pick, so initView can restore the same form later.
        CheckCompen checkCompen = new CheckCompen();
        checkCompen.name = name;
        checkCompen.price = price;
        checkCompen.compenAccount = compenAccount;
        checkCompen.roomNo = roomNo;
        checkCompen.desc = desc;
        checkCompen.pick = pick;
        checkCompen.imgUrl = imgUrls;
        PrefStore.setCheckCompen(mContext, taskId, new Gson().toJson(checkCompen));
        finish();
    }

    @Override
    public void rightClicked() {
    }

    /**
     * 拍照
     */
    private void openPhotoPicker() {
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "sstc/photo");


        // The picker allows only the free slots: with a maximum of 4 and 1 existing photo, up to 3
        // can be added. Camera shots go under sstc/photo on external storage.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(mContext)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())
                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(photoPickerIntent, 1);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        openPhotoPicker();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mPhotosSnpl.removeItem(position);
        tvImgSize.setText(mPhotosSnpl.getData().size() + "/4");
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

        // The preview starts with every current photo selected. Its returned selection replaces
        // the grid under request code 2.
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(mContext)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount())
                .selectedPhotos(models)
                .previewPhotos(models) // 当前预览的图片路径集合
                .isFromTakePhoto(false)
                .build();
        startActivityForResult(photoPickerPreviewIntent, 2);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored, so the form keeps its values. Code 1 appends picked photos,
        // code 2 replaces the list with the preview selection, and code 3 fills name and price
        // from the chooser.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
                tvImgSize.setText(mPhotosSnpl.getData().size() + "/4");
            } else if (requestCode == 2) {
                mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
                tvImgSize.setText(mPhotosSnpl.getData().size() + "/4");
            } else if (requestCode == 3) {
                tvName.setText(data.getStringExtra("key_name"));
                etPrice.setText(data.getStringExtra("key_price"));
            }
        }
    }
}
