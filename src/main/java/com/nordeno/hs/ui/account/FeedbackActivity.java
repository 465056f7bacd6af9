/*
 * Collects feedback text, an optional phone number and up to four photos, and submits them.
 * doCommit validates the input; with no photos it calls submitFeedback at once, otherwise it
 * starts one OkGo upload per photo, each answered by PhotoUploadCallback. submitFeedback reads
 * imageUrls to fill four image slots. The photo grid's delegate methods open the picker or preview
 * screens, and onActivityResult puts their result back into the grid and refreshes the count
 * label.
 */
package com.nordeno.hs.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.api.HotelApi;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.params.FeedbackParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 *  意见反馈
 */
public class FeedbackActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate{
    EditText                      etContent;
    EditText                      etPhone;
    TextView                      tvSize;
    TextView                      tvImgSize;
    Button                        btnOk;
    BGASortableNinePhotoLayout    mPhotosSnpl;
    /**
     * Null means no photos; each commit with photos starts a new empty list, so URLs from an
     * earlier attempt are not reused.
     */
    List<String> imageUrls;
    /**
     * Kept in a field because doCommit reads it and submitFeedback sends it later, possibly after
     * the uploads.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setTitle(R.string.feedback);

        etContent.addTextChangedListener(new FeedbackTextWatcher(this));

        // Four matches the four image slots that submitFeedback can send.
        mPhotosSnpl.setMaxItemCount(4);
        mPhotosSnpl.setEditable(true);
        mPhotosSnpl.setPlusEnable(true);        // 显示添加照片的加号
        mPhotosSnpl.setSortable(true);          // 允许长按之后进行拖拽排序
        mPhotosSnpl.setDelegate(this);
    }

    public void doCommit(View view){
        // Text under 10 characters is refused here; the 200 limit is enforced by
        // FeedbackTextWatcher disabling btnOk, so 10 to 200 characters can be sent.
        if(etContent.getText().toString().length() < 10){
            ToastUtil.showToast(mContext, R.string.len_should_10);
            return;
        }
        phone = etPhone.getText().toString();
        // The phone number is optional: an empty field passes, anything else must satisfy
        // isMobileNumber.
        if(!phone.isEmpty() && !ToastUtil.isMobileNumber(phone)){
            ToastUtil.showToast(mContext, R.string.prompt_tel);
            return;
        }
        showLoading();
        if (mPhotosSnpl.getItemCount() > 0) {
            imageUrls = new ArrayList<>();
            // One request per file is started, and nothing here waits for them to finish.
            for (String path : mPhotosSnpl.getData()) {
                uploadImage(new File(path));
            }
        } else {
            imageUrls = null;
            submitFeedback();
        }
    }

    private void uploadImage(File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        String fileName = ToastUtil.getFileName(file.getAbsolutePath());
        String fileType = ToastUtil.getFileType(fileName);
        BaseRequest request = OkGo.post(HotelApi.uploadMsgUrl);
        // The request is tagged with this activity so OkGo can find it by tag.
        request.tag((Object) this);
        ((PostRequest)request)
                .headers("token", KvKeys.tag)
                .params("fileName", fileName)
                .params("fileType", fileType)
                .addFileParams("file", files)
                .execute(new PhotoUploadCallback(this));
    }

    public void submitFeedback() {
        String option = etContent.getText().toString();
        String imgOneUrl = null;
        String imgTwoUrl =null;
        String imgThreeUrl =null;
        String imgFourUrl =null;
        // Each slot takes the URL at its index when the list is long enough, e.g. two URLs fill
        // slots one and two and leave three and four null; a null list leaves all four null.
        if(imageUrls!=null && imageUrls.size() > 0){
            imgOneUrl = imageUrls.get(0);
        }
        if(imageUrls!=null && imageUrls.size() > 1){
            imgTwoUrl = imageUrls.get(1);
        }
        if(imageUrls!=null && imageUrls.size() > 2){
            imgThreeUrl = imageUrls.get(2);
        }
        if(imageUrls!=null && imageUrls.size() > 3){
            imgFourUrl = imageUrls.get(3);
        }

        final String grpId = ToastUtil.getGroupId(mContext);
        String hotelId = PrefStore.getUserInfo(mContext).defaultHotelId;
        String userId = KvKeys.keySuffix;

        Call<BaseResult> call = ApiClient.getApi().setOption(new FeedbackParams(option, imgOneUrl, imgTwoUrl, imgThreeUrl, imgFourUrl, grpId, hotelId, userId, phone));

        call.enqueue(new FeedbackCallback(this));
        addCall(call);
    }

    @Override
    public void rightClicked() {

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choosePhoto();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mPhotosSnpl.removeItem(position);
        // Keeps the "n/4" counter in step after a removal.
        tvImgSize.setText(mPhotosSnpl.getData().size()+"/4");
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(mContext)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount())
                .previewPhotos(models)
                .selectedPhotos(models)
                .isFromTakePhoto(false)
                .currentPosition(position)
                .build();
        startActivityForResult(photoPickerPreviewIntent, 2);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }



    private void choosePhoto() {
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "sstc/photo");

        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(mContext)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())
                .pauseOnScroll(false)   // 滚动列表时是否暂停加载图片
                .cameraFileDir(takePhotoDir)    // 拍照后照片的存放目录
                .build();
        startActivityForResult(photoPickerIntent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A pick result is used only with RESULT_OK, while a preview result replaces the grid data
        // whatever the result code; the counter is refreshed in both cases, e.g. "3/4".
        if (resultCode == RESULT_OK && requestCode == 1) {                   // 选择照片
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == 2) {                         // 预览照片
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
        tvImgSize.setText(mPhotosSnpl.getData().size()+"/4");
    }
}
