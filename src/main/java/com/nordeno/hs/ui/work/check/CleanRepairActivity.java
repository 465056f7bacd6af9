/*
 * Edits a repair entry for one task: a name, a remark, a department chosen from a popup list and
 * up to four photos. A saved entry for the task id is read from PrefStore as JSON and used to fill
 * the form. Committing needs a name and at least one photo. Network addresses are kept as they
 * are, while local files are compressed and uploaded through callback objects, and submit writes
 * the entry back to PrefStore as JSON. Delete clears that stored entry, and both submit and delete
 * close the screen.
 */
package com.nordeno.hs.ui.work.check;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.google.gson.Gson;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.api.HotelApi;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.b.KvListener;
import com.nordeno.hs.model.normal.CleanRepair;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BorrowTypeResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.ui.work.borrow.StockActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.JsonUtil;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.download.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CleanRepairActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate, KvListener {
    LinearLayout root;
    EditText etName;
    EditText etContent;
    TextView tvSize;
    TextView tvDep;
    Button btnOk;
    Button btnDel;
    BGASortableNinePhotoLayout mPhotosSnpl;

    /**
     * Department options for the picker; getDep uses them directly when the list is non-empty.
     */
    List<KV> depList;
    private String repairName;
    private String remark;
    /**
     * Remote photo addresses gathered during a commit; submit copies them into the entry slots in
     * list order.
     */
    List<String> uploadedUrls;

    /**
     * Intent extra "key_task_id", the key under which the entry is stored in PrefStore.
     */
    private String taskId;

    /**
     * Picker request id passed to the popup and checked in onEntry, so only results from this
     * picker change the department.
     */
    private final int depPickerId = 1;
    /**
     * Department key of the entry, taken from a saved entry or from the picker selection, and
     * saved unchanged by submit.
     */
    private String depId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427399);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        init();
    }

    /**
     * The grid accepts up to four photos, matching the four address slots of the entry. A missing
     * saved entry hides the delete button, since there is nothing stored to remove.
     */
    private void init() {
        setTitle(2131689748);
        taskId = getIntent().getStringExtra("key_task_id");

        etContent.addTextChangedListener(new CleanRepairRemarkWatcher(this));

        mPhotosSnpl.setMaxItemCount(4);
        mPhotosSnpl.setEditable(true);
        mPhotosSnpl.setPlusEnable(true);
        mPhotosSnpl.setSortable(true);
        mPhotosSnpl.setDelegate(this);

        String json = PrefStore.getCleanRepair(mContext, taskId);
        CleanRepair cleanRepair = JsonUtil.fromJson(json, CleanRepair.class);
        if (cleanRepair != null) {
            etName.setText(cleanRepair.repairContent);
            etContent.setText(cleanRepair.repairRemark);
            depId = cleanRepair.repairDept;

            // The first address is always added. The later three are added only when non-null, in
            // slot order, so the grid order matches the stored slots.
            ArrayList<String> photoList = new ArrayList<>();
            photoList.add(cleanRepair.repairUrlOne);
            String url2 = cleanRepair.repairUrlTwo;
            if (url2 != null)
                photoList.add(url2);
            String url3 = cleanRepair.repairUrlThree;
            if (url3 != null)
                photoList.add(url3);
            String url4 = cleanRepair.repairUrlFour;
            if (url4 != null)
                photoList.add(url4);
            mPhotosSnpl.addMoreData(photoList);
        } else {
            btnDel.setVisibility(View.GONE);
        }
    }

    /**
     * Lists the departments for the user's default hotel and group, with the request registered on
     * the activity; CleanRepairTypeCallback handles the result.
     */
    public void getDep(View view) {
        List<KV> list = depList;
        // A loaded department list opens the picker at once. Otherwise the departments are fetched
        // for the user's default hotel and group.
        if (list != null && list.size() > 0) {
            PopupDialogs.showSortPopup(mContext, depPickerId, 2131690091, depList, this, root);
            return;
        }

        showLoading();
        Call<BorrowTypeResult> call = ApiClient.getApi().getKeepDept(PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        call.enqueue(new CleanRepairTypeCallback(this));
        ((BaseActivity) mContext).addCall(call);
    }

    /**
     * Stops with a message if the name is empty, and also if there are no photos, so nothing is
     * saved without at least one photo.
     */
    public void doCommit(View view) {
        repairName = etName.getText().toString();
        remark = etContent.getText().toString();

        if (repairName.isEmpty()) {
            ToastUtil.show(mContext, 2131689749);
            return;
        }

        if (mPhotosSnpl.getItemCount() > 0) {
            showLoading();
            uploadedUrls = new ArrayList<>();
            // Addresses containing "http" go straight into uploadedUrls. When every photo is
            // remote, submit runs as the last one is added; for example, three remote photos call
            // submit on the third.
            for (String url : mPhotosSnpl.getData()) {
                // the network path which start with "http" not need to upload
                if (url.contains("http")) {
                    uploadedUrls.add(url);
                    if (uploadedUrls.size() == mPhotosSnpl.getData().size())
                        submit();
                } else {
                    // Local files start the compress and upload chain here. Their addresses reach
                    // uploadedUrls only through the callbacks.
                    uploadPhoto(url);
                }
            }
        } else {
            ToastUtil.show(mContext, 2131690292);
        }
    }

    /**
     * Clears the stored entry for this task by writing null, then closes the screen.
     */
    public void doDel(View view) {
        PrefStore.setCleanRepair(mContext, taskId, null);
        finish();
    }


    /**
     * upload image
     */
    private void uploadPhoto(String filePath) {
        // Compresses into the compressor's cache folder at level 3. CleanRepairFileCallback
        // receives the result, with uploadFile available for sending a file.
        ImageCompressor compressor = new ImageCompressor(ImageCompressor.getCacheDir(this));
        compressor.load(new File(filePath));
        compressor.setLevel(3);
        compressor.setListener(new CleanRepairFileCallback(this));
        compressor.start();
    }

    /**
     * Sends one file as a multipart POST to the upload address, with the token header and the
     * derived file name and type. CleanRepairUploadCallback handles the response.
     */
    void uploadFile(File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        String fileName = ToastUtil.getFileName(file.getAbsolutePath());
        String fileType = ToastUtil.getFileType(fileName);
        com.lzy.okgo.request.PostRequest postRequest = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(HotelApi.uploadMsgUrl);

        postRequest.tag(this);
        postRequest.headers("token", KvKeys.tag);
        postRequest.params("fileName", fileName, new boolean[0]);
        postRequest.params("fileType", fileType, new boolean[0]);
        postRequest.addFileParams("file", files);
        postRequest.execute(new CleanRepairUploadCallback(this));
    }

    /**
     * The slot count follows the grid size, not uploadedUrls, so uploadedUrls must hold at least
     * that many addresses. A size of 0 or above 4 fills no slots.
     */
    public void submit() {
        CleanRepair repair = new CleanRepair();
        repair.repairContent = repairName;
        repair.repairRemark = remark;
        repair.repairDept = depId;

        int size = mPhotosSnpl.getData().size();
        switch (size) {
            case 1:
                repair.repairUrlOne = uploadedUrls.get(0);
                break;
            case 2:
                repair.repairUrlOne = uploadedUrls.get(0);
                repair.repairUrlTwo = uploadedUrls.get(1);
                break;
            case 3:
                repair.repairUrlOne = uploadedUrls.get(0);
                repair.repairUrlTwo = uploadedUrls.get(1);
                repair.repairUrlThree = uploadedUrls.get(2);
                break;
            case 4:
                repair.repairUrlOne = uploadedUrls.get(0);
                repair.repairUrlTwo = uploadedUrls.get(1);
                repair.repairUrlThree = uploadedUrls.get(2);
                repair.repairUrlFour = uploadedUrls.get(3);
                break;
        }
        // Replaces any earlier stored entry for the task with the new JSON.
        PrefStore.setCleanRepair(mContext, taskId, new Gson().toJson(repair));
        finish();
    }

    /**
     * Camera photos go to sstc/photo on external storage. The choice is limited to the free slots,
     * for example 4 - 1 = 3 when one photo is present. Request code 1 marks the result.
     */
    private void choosePhoto() {
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "sstc/photo");
        Intent intent = new BGAPhotoPickerActivity.IntentBuilder(mContext)

                .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())
                .cameraFileDir(takePhotoDir)
                .pauseOnScroll(false)
                .build();
        startActivityForResult(intent, 1);
    }

    /**
     * add images
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choosePhoto();
    }

    /**
     * delete images
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mPhotosSnpl.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Previews every photo with all of them selected. Request code 2 lets onActivityResult
        // replace the grid with whatever is still selected.
        Intent intent = new BGAPhotoPickerPreviewActivity.IntentBuilder(mContext)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount())
                .selectedPhotos(models)
                .previewPhotos(models)
                .isFromTakePhoto(false)
                .build();
        startActivityForResult(intent, 2);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * Picked photos are appended only on RESULT_OK. For preview results the grid data is replaced
     * without checking resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            mPhotosSnpl.addMoreData(photos);
        } else if (requestCode == 2) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }

    @Override
    public void rightClicked() {
        goActivity(StockActivity.class);
    }

    /**
     * Shows the chosen label in the department field, changes its text color and keeps the item
     * key as the department to save.
     */
    @Override
    public void onEntry(int id, KV item) {
        if (id == depPickerId) {
            tvDep.setText(item.value);
            tvDep.setTextColor(getResources().getColor(2131034317));

            depId = item.key;
        }
    }
}
