/*
 * Form screen that records a lose or glean entry (loseType 0 or non-zero) with a name, phone,
 * description and up to four photos. Intent extras pick the mode and may prefill an existing
 * record. When a task id is given, the form is restored from and saved to PrefStore under that id
 * instead of going to the server. On commit the text is checked against a character list, remote
 * photo paths go straight into photoPaths while local ones are compressed and handed to upload
 * callbacks, and submit builds either the stored draft or the registerLoseOrGlean request.
 */
package com.nordeno.hs.ui.work.lose;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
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
import com.nordeno.hs.model.normal.CheckLost;
import com.nordeno.hs.model.params.AddLoseParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.JsonUtil;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.download.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AddLoseActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.snp_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_del)
    Button btnDel;
    @BindView(R.id.ll_loster)
    LinearLayout llLoster;
    @BindView(R.id.tv_img_size)
    TextView tvImgSize;

    /**
     * 0 selects the add_lose title and hint, any other value add_glean; forced to 0 when a task id
     * is present and sent as type "01" or "02".
     */
    private int loseType;
    private String roomNo;
    /**
     * Id of an existing record from the key_id extra; when set, the form is prefilled from extras
     * and the id goes into AddLoseParams, otherwise it stays null.
     */
    private String loseId;
    private String personName;
    private String remark;
    private String phone;
    /**
     * When non-null, submit saves the form locally under this id instead of sending it, and doDel
     * clears that entry.
     */
    private String taskId;
    /**
     * Image paths for submit, in grid order; the first four fill img1 to img4 or imgUrlOne to
     * imgUrlFour, and it is null when the grid is empty.
     */
    List<String> photoPaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lose);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        roomNo = getIntent().getStringExtra("key_room_no");
        if (roomNo != null) {
            etContent.setText(getString(R.string.checklog_content, roomNo));
        }
        taskId = getIntent().getStringExtra("key_task_id");
        // Task mode always uses type 0; otherwise key_type picks the mode, defaulting to 0 when
        // the extra is absent.
        if (taskId == null) {
            loseType = getIntent().getIntExtra("key_type", 0);
        } else {
            loseType = 0;
        }
        loseId = getIntent().getStringExtra("key_id");

        // Prefill from extras only when editing an existing record; null extras leave their fields
        // untouched in fillForm.
        if (loseId != null) {
            fillForm(getIntent().getStringExtra("key_name"),
                    getIntent().getStringExtra("key_phone"),
                    getIntent().getStringExtra("key_desc"),
                    getIntent().getStringExtra("img1"),
                    getIntent().getStringExtra("img2"),
                    getIntent().getStringExtra("img3"),
                    getIntent().getStringExtra("img4"));
        }

        if (loseType == 0) {
            setTitle(R.string.add_lose);
            etContent.setHint(R.string.add_lose_hint);
            llLoster.setVisibility(View.GONE);
        } else {
            setTitle(R.string.add_glean);
            etContent.setHint(R.string.add_glean_hint);
        }

        etContent.addTextChangedListener(new AddLoseTextWatcher(this));

        // The grid holds at most 4 photos, allows removal, reordering and a plus tile, and reports
        // taps back to this activity as its delegate.
        mPhotosSnpl.setMaxItemCount(4);
        mPhotosSnpl.setEditable(true);
        mPhotosSnpl.setPlusEnable(true);
        mPhotosSnpl.setSortable(true);
        mPhotosSnpl.setDelegate(this);

        // The lookup runs even when taskId is null, but its result is used only with a task id;
        // the delete button stays visible only when a task id and a stored record both exist.
        String checkLogStr = PrefStore.getCheckLost(mContext, taskId);
        CheckLost checkLost = JsonUtil.fromJson(checkLogStr, CheckLost.class);

        if (taskId != null && checkLost != null) {
            // Stored drafts carry no phone, so null leaves the phone field as it is.
            fillForm(checkLost.name, null, checkLost.desc, checkLost.imgUrlOne,
                    checkLost.imgUrlTwo, checkLost.imgUrlThree,
                    checkLost.imgUrlFour);
        } else {
            btnDel.setVisibility(View.GONE);
        }
    }

    /**
     * Sets only the non-null text fields, appends the non-null image paths in order to the grid's
     * current photos, then refreshes the count label; e.g. only url1 and url3 on an empty grid
     * give two photos and "2/4".
     */
    private void fillForm(String name, String phone, String desc, String url1, String url2, String url3, String url4) {
        if (name != null) {
            etName.setText(name);
        }
        if (phone != null) {
            etPhone.setText(phone);
        }
        if (desc != null) {
            etContent.setText(desc);
        }
        ArrayList<String> imgPath = new ArrayList<>();
        if (url1 != null) {
            imgPath.add(url1);
        }
        if (url2 != null) {
            imgPath.add(url2);
        }
        if (url3 != null) {
            imgPath.add(url3);
        }
        if (url4 != null) {
            imgPath.add(url4);
        }
        mPhotosSnpl.addMoreData(imgPath);
        tvImgSize.setText(mPhotosSnpl.getData().size() + "/4");
    }

    /**
     * Validates the fields, then starts the photo step, which ends in submit once photoPaths is
     * filled.
     */
    public void doCommit(View view) {
        personName = etName.getText().toString();
        remark = etContent.getText().toString();
        phone = etPhone.getText().toString();
        String donwKeyWords = mContext.getResources().getString(
                R.string.confirm_illegal_content);// 获取字符串中的字符
        // split("") breaks each string into one-character strings so the loop below can compare
        // them character by character; e.g. "ab" gives "a" and "b".
        String[] MList = donwKeyWords.split("");
        String[] remarkArray = remark.split("");
        // Name is always required, phone only when loseType is 1; the remark gets no length check
        // here.
        if (personName.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.please_input_name);
        } else if (phone.isEmpty() && loseType == 1) {
            ToastUtil.showToast(mContext, R.string.phone_invalid);
        } else {
            /**
             * 判断输入的内容是否和字库中匹配
             */
            int remarkLength = remarkArray.length;
            int MLength = MList.length;
            // Compares every remark character with every keyword character; the first match shows
            // illegal_content with that character and returns before btnOk is disabled, so a
            // rejected commit can be retried.
            for (int i = 0; i < remarkLength; i++) {
                for (int j = 0; j < MLength; j++) {
                    // Any remark character found in the keyword resource aborts the commit, unless
                    // StringUtils.isEmpty returns true for that character.
                    if (remarkArray[i].equals(MList[j])
                            && !lib.common.util.text.StringUtils.isEmpty(remarkArray[i])) {
                        ToastUtil.showMessage(mContext, mContext.getResources().getString(
                                R.string.illegal_content, MList[j]));
                        return;
                    }
                }
            }
            // Disabled only after validation has passed.
            btnOk.setClickable(false);
            if (mPhotosSnpl.getItemCount() > 0) {
                showLoading();
                photoPaths = new ArrayList<>();
                for (String imgPath : mPhotosSnpl.getData()) {
                    // If every photo is remote, submit runs once the last one is added, because
                    // only then does photoPaths reach the grid's size inside this loop; e.g. two
                    // remote photos submit after the second.
                    if (imgPath.contains("http"))               //网络图片无需上传
                    {
                        photoPaths.add(imgPath);
                        if(photoPaths.size() == mPhotosSnpl.getData().size())
                        {
                            submit();
                        }
                    }
                    else {
                        // 图片上传
                        uploadPhoto(imgPath);
                    }
                }
            } else {
                // With no photos, submit runs at once and every image field stays null.
                photoPaths = null;
                submit();
            }
        }
    }

    /**
     * Writes null for this task id's stored draft, then closes without sending anything.
     */
    public void doDel(View view) {
        PrefStore.setCheckLost(mContext, taskId, null);
        finish();
    }

    /**
     * Compresses the image; the compress callback then uploads the result.
     */
    private void uploadPhoto(String imgPathStr) {
        // Each local photo gets its own ImageCompressor, with compression level 3 and output in
        // the cache directory.
        ImageCompressor ic = new ImageCompressor(ImageCompressor.getCacheDir(this));
        ic.load(new File(imgPathStr));
        ic.setLevel(3);
        ic.setListener(new AddLoseUploadCallback(this));
        ic.start();
    }

    /**
     * Posts one file as multipart to uploadMsgUrl, with the token header from KvKeys.tag and
     * fileName and fileType taken from the path; tag(this) marks the request with this activity,
     * and AddLoseUploadResponseCallback receives the reply.
     */
    void uploadFile(File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        String fileName = ToastUtil.getFileName(file.getAbsolutePath());
        String fileType = ToastUtil.getFileType(fileName);

        // OkGo.post returns a PostRequest, so the later casts to BaseBodyRequest and PostRequest
        // succeed.
        com.lzy.okgo.request.BaseRequest request = com.lzy.okgo.OkGo.post(HotelApi.uploadMsgUrl);
        request.tag(this);
        request.headers("token", KvKeys.tag);
        request.params("fileName", fileName, new boolean[0]);
        request.params("fileType", fileType, new boolean[0]);
        ((com.lzy.okgo.request.BaseBodyRequest) request).addFileParams("file", files);
        ((com.lzy.okgo.request.PostRequest) request).execute(new AddLoseUploadResponseCallback(this));
    }

    /**
     * With a task id, the form becomes a CheckLost JSON draft in PrefStore and the screen closes
     * with no network call; otherwise an AddLoseParams request is sent.
     */
    public void submit() {
        if (taskId != null) {           //暂存数据到本地
            CheckLost checkLost = new CheckLost();
            checkLost.name = personName;
            checkLost.desc = remark;
            // The draft keeps the name, remark and up to four photos but not the phone; e.g. three
            // paths fill imgUrlOne to imgUrlThree and leave imgUrlFour null.
            if(photoPaths != null && photoPaths.size() > 0)
            {
                checkLost.imgUrlOne = photoPaths.get(0);
            }
            if(photoPaths != null && photoPaths.size() > 1)
            {
                checkLost.imgUrlTwo = photoPaths.get(1);
            }
            if(photoPaths != null && photoPaths.size() > 2)
            {
                checkLost.imgUrlThree = photoPaths.get(2);
            }
            if(photoPaths != null && photoPaths.size() > 3)
            {
                checkLost.imgUrlFour = photoPaths.get(3);
            }
            PrefStore.setCheckLost(mContext, taskId, new Gson().toJson(checkLost));
            finish();
            return;
        }
        // loseType 0 is sent as "01", any other value as "02".
        String type = loseType == 0 ? "01" : "02";
        String groupId = ToastUtil.getGroupId(mContext);
        String img1 = null;
        String img2 = null;
        String img3 = null;
        String img4 = null;
        if (photoPaths != null && photoPaths.size() > 0) {
            img1 = photoPaths.get(0);
        }
        if (photoPaths != null && photoPaths.size() > 1) {
            img2 = photoPaths.get(1);
        }
        if (photoPaths != null && photoPaths.size() > 2) {
            img3 = photoPaths.get(2);
        }
        if (photoPaths != null && photoPaths.size() > 3) {
            img4 = photoPaths.get(3);
        }
        // Arguments follow the AddLoseParams constructor order; loseId is null for a new record,
        // and the hotel id comes from the stored user info.
        AddLoseParams params = new AddLoseParams(loseId, type, personName, remark, phone,
                img1,
                img2,
                img3,
                img4,
                KvKeys.keySuffix,
                PrefStore.getUserInfo(mContext).defaultHotelId,
                groupId);
        // Enqueued asynchronously; AddLoseSubmitCallback gets the result, and addCall hands the
        // call to the base activity.
        Call<BaseResult> call = ApiClient.getApi().registerLoseOrGlean(params);
        call.enqueue(new AddLoseSubmitCallback(this));
        addCall(call);
    }

    /**
     * Allows only as many picks as free slots remain, e.g. 4 max with 1 photo already chosen
     * allows 3; photos taken with the camera are saved under sstc/photo on external storage, and
     * the result comes back with request code 1.
     */
    private void openPhotoPicker() {
        File file = new File(Environment.getExternalStorageDirectory(),
                "sstc/photo");
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(
                mContext).maxChooseCount(
                mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())// 选择照片最大数
                .cameraFileDir(
                        file)// 拍照后照片的存放目录，如果不传递该参数的话就没有拍照功能
                .pauseOnScroll(false)// 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(photoPickerIntent, 1);
    }

    @Override
    public void onClickAddNinePhotoItem(
            BGASortableNinePhotoLayout sortableNinePhotoLayout, View view,
            int position, ArrayList<String> models) {
        openPhotoPicker();
    }

    @Override
    public void onClickDeleteNinePhotoItem(
            BGASortableNinePhotoLayout sortableNinePhotoLayout, View view,
            int position, String model, ArrayList<String> models) {
        // Removing a photo also updates the count label.
        mPhotosSnpl.removeItem(position);
        tvImgSize.setText(mPhotosSnpl.getData().size() + "/4");
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
            String model, ArrayList<String> models)
    {
        // The preview opens with the grid's photos as both the selected and the previewed set, at
        // the tapped position; it returns with request code 2.
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(
                mContext).maxChooseCount(
                mPhotosSnpl.getMaxItemCount()).selectedPhotos(
                models).previewPhotos(
                models)
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build();
        startActivityForResult(photoPickerPreviewIntent, 2);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition,
            int toPosition, ArrayList<String> models)
    {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 appends the picker's new paths only on RESULT_OK; code 2 replaces the grid with
        // the preview's selection, and the count label is refreshed after any result.
        if (resultCode == RESULT_OK && requestCode == 1) {
            ArrayList<String> paths = BGAPhotoPickerActivity
                    .getSelectedPhotos(data);
            mPhotosSnpl.addMoreData(paths);
        }
        if(requestCode == 2)
        {
            ArrayList<String> paths = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            mPhotosSnpl.setData(paths);
        }

        tvImgSize.setText(mPhotosSnpl.getData().size() + "/4");
    }

    @Override
    public void rightClicked() {
    }
}
