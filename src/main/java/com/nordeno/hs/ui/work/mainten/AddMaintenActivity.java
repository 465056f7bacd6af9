/*
 * Screen for filing a repair request. The user picks a department and a repair type from popup
 * lists, enters address, phone and description, attaches up to four photos and an optional voice
 * note of at most 60 seconds, and can mark the request urgent. On start it fetches the reference
 * lists and, when PrefStore holds a CleanRepair draft for the task id, refills the form from it.
 * Submitting validates the fields and uploads local photos and the voice file. It then either
 * saves everything as a JSON draft under the task id, when one was passed in, or posts an
 * AddMaintenParams request. Form state lives in fields shared by the click handlers, the picker
 * results and the callbacks that receive this activity.
 */
package com.nordeno.hs.ui.work.mainten;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.google.gson.Gson;
import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.api.HotelApi;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.b.KvListener;
import com.nordeno.hs.model.normal.CleanRepair;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.params.AddMaintenParams;
import com.nordeno.hs.model.params.BaseInfoParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.MaintenContentResult;
import com.nordeno.hs.model.result.MatterListResult;
import com.nordeno.hs.model.result.TheRepairListResult;
import com.nordeno.hs.ui.account.ContactsActivity;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.JsonUtil;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.download.ImageCompressor;

import java.io.File;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Acts as the photo grid's delegate for add, delete and preview taps, and as the KvListener whose
 * onEntry receives the choices made in the popup lists.
 */
public class AddMaintenActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate, KvListener {

    LinearLayout mRoot;
    Button btnRemove;
    Button btnDel;
    TextView tvTime;
    TextView tvImgSize;
    Button btnOk;
    TextView tvType, tvRepairDep;
    //员工
    TextView tvMan;
    EaseSwitchButton switchHurry;
    EditText etAddress, etPhone;
    AutoCompleteTextView etDesc;
    //语音布局
    View imgVoice;
    /**
     * Shows elapsed recording time on tvTime; each startVoiceTimer call creates a new one, and
     * onDestroy cancels it.
     */
    VoiceTimer voiceTimer;
    /**
     * Local file of the recorded note; null means there is no note, so doCommit skips the voice
     * upload.
     */
    String voicePath;
    /**
     * Length of the note in seconds, saved as repairNoteTime in a draft or sent with the request.
     */
    int voiceSeconds;
    private AnimationDrawable voiceAnimation;
    //是否匆忙 0否，1是
    private String urgentFlag = "0";
    /**
     * modeNone and modeRecord are the values of voiceState for no recording and a recording ready
     * to play; doPlay also treats modeRecord + 1 as the playing state.
     */
    private final int modeNone = 0;
    private final int modeRecord = 1;
    private String roomNo;
    BGASortableNinePhotoLayout mPhotosSnpl;
    /**
     * Popup choices, kept so that once they are non-empty the popups open without a new request.
     */
    List<KV> typeList, deptList;
    private String projectId;
    String deptId, deptName;
    private String projectName;
    int voiceState = modeNone;
    /**
     * When non-null, submitting saves a draft keyed by this id instead of sending the request, and
     * initViews looks up a draft under the same key.
     */
    private String taskId;
    //照片
    ArrayList<String> uploadedPhotos;
    /**
     * Server URL of the uploaded voice note; it is cleared before each voice upload and read by
     * submitMaintenance.
     */
    String voiceUrl;
    //录音保存目录
    private File voiceDir;
    //员工id name
    private String manId, manName;
    //备注 地址 电话
    private String remark, address, phone;

    /**
     * ButterKnife.bind must run before initViews, which reads the bound fields straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427359);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setTitle(2131690142);
        // Four slots match the n/4 counter text and the four image fields of a submission.
        mPhotosSnpl.setMaxItemCount(4);
        mPhotosSnpl.setEditable(true);
        //显示添加按钮
        mPhotosSnpl.setPlusEnable(true);
        mPhotosSnpl.setSortable(true);
        mPhotosSnpl.setDelegate(this);
        taskId = getIntent().getStringExtra("key_task_id");
        roomNo = getIntent().getStringExtra("key_room_no");
        // The background of imgVoice must be an AnimationDrawable, or this cast throws.
        voiceAnimation = (AnimationDrawable) imgVoice.getBackground();
        if (taskId != null){
            findViewById(2131231292).setVisibility(View.GONE);
        }
        loadBaseInfo();
        initVoice();
        resetVoiceAnimation();
        // deptList is still null at this point, so this call fetches the departments instead of
        // opening the popup.
        loadRepairDepts();
        // The draft JSON is stored under taskId; a parsed draft refills the form, and otherwise
        // defaults are filled in.
        CleanRepair saved = JsonUtil.fromJson(PrefStore.getCleanRepair(mContext, taskId), CleanRepair.class);
        if (saved != null) {
            restoreDraft(saved);
        } else {
            etPhone.setText(PrefStore.getUserInfo(this).mobilePhone);
            // With no draft there is nothing for doRemove to clear, so its button is hidden.
            btnRemove.setVisibility(View.GONE);
            // Without a draft, a task's room number is put into the address through a format
            // string.
            if (taskId != null){
                String string = getString(2131690166, roomNo);
                etAddress.setText(string);
            }
        }
    }


    /**
     * Requests the repair content list for the user's default hotel; the response is handled by
     * MaintenContentCallback, and addCall registers the call with BaseActivity.
     */
    private void loadBaseInfo() {
        String projectCode = KvKeys.keySuffix;
        String hotelID = PrefStore.getUserInfo(mContext).defaultHotelId;
        BaseInfoParams params = new BaseInfoParams(projectCode, hotelID, ToastUtil.getGroupId(mContext));
        Call<MaintenContentResult> call = ApiClient.getApi().getRepairContentList(params);
        call.enqueue(new MaintenContentCallback(this));
        addCall(call);
    }

    /**
     * Opens the department popup (id 0) from the cached list, or, while that list is empty, shows
     * loading and requests it, with RepairListCallback receiving the result.
     */
    private void loadRepairDepts() {
        if (deptList != null && deptList.size() > 0) {
            PopupDialogs.showSortPopup(mContext, 0, 2131690450, deptList, this, mRoot);
        } else {
            showLoading();
            Call<TheRepairListResult> call = ApiClient.getApi().getDepartments();
            call.enqueue(new RepairListCallback(this));
            addCall(call);
        }
    }

    //是否匆忙操作
    public void switchHurry(View view) {
        // urgentFlag mirrors the switch, "0" for off and "1" for on; it is sent with the request
        // and saved as repairUrgent in a draft.
        if (switchHurry.isSwitchOpen()) {
            // 关掉
            switchHurry.closeSwitch();
            urgentFlag = "0";
        } else {
            // 打开
            switchHurry.openSwitch();
            urgentFlag = "1";
        }
    }

    /**
     * Copies a saved CleanRepair back into the fields and views. The draft's photos are already
     * URLs, so doCommit passes them through without uploading them again.
     */
    private void restoreDraft(CleanRepair saved) {
        String voiceLocalPath = saved.voiceLocalPath;
        // Only a non-empty local path counts as a recording; it puts the player in modeRecord and
        // shows the saved length, for example 7 seconds as 00:07.
        if (voiceLocalPath != null && !voiceLocalPath.isEmpty()) {
            voiceState = modeRecord;
            voicePath = saved.voiceLocalPath;
            voiceSeconds = saved.repairNoteTime;
            showVoiceSeconds(voiceSeconds);
            btnDel.setVisibility(View.VISIBLE);
            tvTime.setText(2131690042);
            resetVoiceAnimation();
        }

        // Null slots are skipped, so the saved URLs keep their order with no gaps in the grid.
        ArrayList<String> imgStrings = new ArrayList<>();
        String img1 = saved.repairUrlOne;
        if (img1 != null) {
            imgStrings.add(img1);
        }
        String img2 = saved.repairUrlTwo;
        if (img2 != null) {
            imgStrings.add(img2);
        }
        String img3 = saved.repairUrlThree;
        if (img3 != null) {
            imgStrings.add(img3);
        }
        String img4 = saved.repairUrlFour;
        if (img4 != null) {
            imgStrings.add(img4);
        }
        mPhotosSnpl.addMoreData(imgStrings);

        String repairProjectId = saved.repairProjectId;
        if (repairProjectId != null && !repairProjectId.isEmpty()) {
            tvType.setText(saved.repairProjectValue);
            projectId = saved.repairProjectId;
            projectName = saved.repairProjectValue;
        }
        String repairDept = saved.repairDept;
        if (repairDept != null && !repairDept.isEmpty()) {
            tvRepairDep.setText(saved.repairDeptValue);
            deptId = saved.repairDept;
            deptName = saved.repairDeptValue;
        }
        etAddress.setText(saved.repairAddr);
        etPhone.setText(saved.repairPhone);
        // doCommit URL-encoded the remark, so it is decoded here before display.
        etDesc.setText(URLDecoder.decode(saved.repairRemark));
        // Only "1" turns the switch on; any other value keeps the default "0".
        if ("1".equals(saved.repairUrgent)) {
            switchHurry.openSwitch();
            urgentFlag = "1";
        }
    }

    /**
     * Opens the contact list in single-pick mode; onActivityResult handles request code 3 and
     * stores the chosen id and name for the submission.
     */
    public void getMan(View view) {
        Intent intent = new Intent(this, ContactsActivity.class);
        intent.putExtra("key_pick_chat", true);
        intent.putExtra("key_pick_single", true);
        startActivityForResult(intent, 3);
    }

    /**
     * Opens the repair type popup (id 1) from the cached list, or, while it is empty, shows
     * loading and requests the list for the hotel, with MatterListCallback receiving the result.
     */
    public void getType(View view) {
        if (typeList != null && typeList.size() > 0) {
            PopupDialogs.showSortPopup(mContext, 1, 2131690167, typeList, this, mRoot);
        } else {
            showLoading();
            String hotelId = PrefStore.getUserInfo(mContext).defaultHotelId;
            String deviceId = ToastUtil.getGroupId(mContext);
            Call<MatterListResult> call = ApiClient.getApi().getRepairObjectList(hotelId, deviceId);
            call.enqueue(new MatterListCallback(this));
            addCall(call);
        }
    }

    /**
     * Popup id 1 is the repair type and id 0 the department; the key becomes the id sent on
     * submit, and the value becomes the shown text and the saved name.
     */
    @Override
    public void onEntry(int id, KV kv) {
        if (id == 1) {
            tvType.setText(kv.value);
            tvType.setTextColor(getResources().getColor(2131034317));
            projectId = kv.key;
            projectName = kv.value;
        } else if (id == 0) {
            tvRepairDep.setText(kv.value);
            tvRepairDep.setTextColor(getResources().getColor(2131034317));
            deptId = kv.key;
            deptName = kv.value;
        }
    }

    /**
     * Caps recordings at 60 seconds and saves them under sstc/voice on external storage, creating
     * the folder if it is missing.
     */
    private void initVoice() {
        //开启音频录制
        com.lqr.audio.AudioRecordManager.getInstance(this).setMaxVoiceDuration(60);
        voiceDir = new File(Environment.getExternalStorageDirectory(), "sstc/voice");
        if (!voiceDir.exists()) {
            voiceDir.mkdirs();
        }
        com.lqr.audio.AudioRecordManager.getInstance(this).setAudioSavePath(voiceDir.getAbsolutePath());
        com.lqr.audio.AudioRecordManager.getInstance(mContext).startRecord();
        com.lqr.audio.AudioRecordManager.getInstance(mContext).stopRecord();
        com.lqr.audio.AudioRecordManager.getInstance(mContext).destroyRecord();

        // Touches on the record view go to RecordTouchListener, and recording events go to
        // RecordDialogListener, which onDestroy detaches again.
        findViewById(R.id.tv_voiceRec).setOnTouchListener(new RecordTouchListener(this));
        com.lqr.audio.AudioRecordManager.getInstance(this).setAudioRecordListener(new RecordDialogListener(this));
    }

    /**
     * Counts down 60 seconds in one-second ticks, matching the recording cap.
     */
    public void startVoiceTimer() {
        voiceTimer = new VoiceTimer(60000, 1000);
        voiceTimer.start();
    }

    //展示录音时长
    final void showVoiceSeconds(int second) {
        String time;
        if (second < 10) {
            time = "00:0" + second;
        } else if (second == 60) {
            time = "01:00";
        } else {
            time = "00:" + second;
        }
        tvTime.setText(time);
    }

    //播放录音
    public void doPlay(View view) {
        if (voiceState == modeRecord) {
            //开始播放
            Uri uri = Uri.fromFile(new File(voicePath));
            com.lqr.audio.AudioPlayManager.getInstance().startPlay(this, uri,
                    new PlaybackListener(this));
            voiceAnimation.start();
        } else if (voiceState == modeRecord + 1) {
            //停止播放
            com.lqr.audio.AudioPlayManager.getInstance().stopPlay();
            voiceState = modeRecord;
            resetVoiceAnimation();
        }
    }

    //重置声音播放的asset动画
    final void resetVoiceAnimation() {
        voiceAnimation.stop();
        voiceAnimation.selectDrawable(2);
    }

    /**
     * Asks for confirmation first; RecordDeleteCallback carries out the deletion.
     */
    public void doDel(View view) {
        String title = getResources().getString(2131689891);
        PopupDialogs.showConfirm(mContext, title, new RecordDeleteCallback(this));
    }

    /**
     * Cancels the timer, detaches the record listener so recording events stop reaching this
     * activity, and stops any playback.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (voiceTimer != null) {
            voiceTimer.cancel();
        }
        com.lqr.audio.AudioRecordManager.getInstance(this).setAudioRecordListener((com.lqr.audio.IAudioRecordListener) null);
        com.lqr.audio.AudioPlayManager.getInstance().stopPlay();
    }


    @Override
    public void rightClicked() {
    }

    /**
     * Unlike loadRepairDepts, this opens the popup only when the departments are already loaded
     * and does nothing otherwise.
     */
    public void getRepairDepClick(View view) {
        if (deptList != null && deptList.size() > 0) {
            PopupDialogs.showSortPopup(mContext, 0, 2131690450, deptList, this, mRoot);
        }
    }


    /**
     * Writes null as the draft for taskId, then closes the screen.
     */
    public void doRemove(View view) {
        PrefStore.setCleanRepair(mContext, taskId, null);
        finish();
    }




    //提交
    public void doCommit(View view) {
        if (deptId == null) {
            ToastUtil.showToast(mContext, 2131690451);
            return;
        }
        if (projectId == null) {
            ToastUtil.showToast(mContext, 2131690168);
            return;
        }
        // The description is URL-encoded before it is saved or sent; restoreDraft decodes it
        // again.
        remark = URLEncoder.encode(etDesc.getText().toString());
        address = etAddress.getText().toString();
        phone = etPhone.getText().toString();
        if (address.isEmpty()) {
            ToastUtil.showToast(mContext, 2131690144);
            return;
        }
        if (phone.isEmpty()) {
            ToastUtil.showToast(mContext, 2131690630);
            return;
        }
        if (!phone.isEmpty() && !ToastUtil.isPhone(phone)) {
            ToastUtil.showToast(mContext, 2131690330);
            return;
        }
        // The OK button stops responding so that a second tap cannot start another submission
        // while uploads run.
        btnOk.setClickable(false);
        showLoading();

        // Paths containing "http" are already uploaded URLs, as from a restored draft, and are
        // kept as they are, while local paths go to uploadPhoto. When every path is a URL, the
        // list fills on the last one and the flow moves on to the voice upload or straight to
        // submitMaintenance.
        if (mPhotosSnpl.getItemCount() > 0) {
            uploadedPhotos = new ArrayList<>();
            for (String path : mPhotosSnpl.getData()) {
                if (path.contains("http")) {
                    uploadedPhotos.add(path);
                    if (uploadedPhotos.size() == mPhotosSnpl.getData().size()) {
                        if (voicePath != null) {
                            voiceUrl = null;
                            uploadFile(new File(voicePath), false);
                            continue;
                        }
                        submitMaintenance();
                    }
                    continue;
                }
                uploadPhoto(path);
            }
        } else {
            uploadedPhotos = null;
            if (voicePath != null) {
                voiceUrl = null;
                uploadFile(new File(voicePath), false);
            } else {
                submitMaintenance();
            }
        }
    }

    /**
     * Compresses the image at level 3 into the compressor's cache folder and hands the outcome to
     * MaintenFileCallback.
     */
    private void uploadPhoto(String path) {
        ImageCompressor compressor = new ImageCompressor(ImageCompressor.getCacheDir(this));
        compressor.load(new File(path));
        compressor.setLevel(3);
        MaintenFileCallback callback = new MaintenFileCallback(this);
        compressor.setListener(callback);
        compressor.start();
    }

    /**
     * Sends one file as a multipart OkGo POST to uploadMsgUrl, with the token header and the
     * file's name and type; ifPic is passed on to MaintenUploadCallback, and doCommit passes false
     * for the voice file.
     */
    void uploadFile(File file, boolean ifPic) {
        List<File> files = new ArrayList<>();
        files.add(file);
        String fileName = ToastUtil.getFileName(file.getAbsolutePath());
        String fileType = ToastUtil.getFileType(fileName);
        lib.log.core.Logger.log("TAG", "url-------" + HotelApi.uploadMsgUrl + "------" + fileType + "-------" + files);
        //上传文件
        ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(HotelApi.uploadMsgUrl).tag(this)
                .headers("token", KvKeys.tag)
                .params("fileName", fileName, new boolean[0])
                .params("fileType", fileType, new boolean[0])
                .addFileParams("file", files))
                .execute(new MaintenUploadCallback(this, ifPic));
    }


    //处理维修可提交
    public void submitMaintenance() {
        showLoading();
        String img1 = null;
        String img2 = null;
        String img3 = null;
        String img4 = null;
        if (uploadedPhotos != null) {
            if (uploadedPhotos.size() > 0) {
                img1 = uploadedPhotos.get(0);
            }
            if (uploadedPhotos.size() > 1) {
                img2 = uploadedPhotos.get(1);
            }
            if (uploadedPhotos.size() > 2) {
                img3 = uploadedPhotos.get(2);
            }
            if (uploadedPhotos.size() > 3) {
                img4 = uploadedPhotos.get(3);
            }
        }
        // With a task id the form is not sent. It is stored as JSON under that id, together with
        // voiceLocalPath so that restoreDraft can replay the note, and the screen closes.
        if (taskId != null) {
            //转入草稿
            CleanRepair repair = new CleanRepair();
            repair.repairRemark = remark;
            repair.repairDept = deptId;
            repair.repairDeptValue = deptName;
            repair.repairUrlFour = img4;
            repair.repairUrlThree = img3;
            repair.repairUrlTwo = img2;
            repair.repairUrlOne = img1;
            repair.repairAddr = address;
            repair.repairPhone = phone;
            repair.repairNote = voiceUrl;
            repair.repairNoteTime = voiceSeconds;
            repair.repairProjectId = projectId;
            repair.voiceLocalPath = voicePath;
            repair.repairProjectValue = projectName;
            repair.repairUrgent = urgentFlag;
            PrefStore.setCleanRepair(mContext, taskId, new Gson().toJson(repair));
            finish();
        } else {
            // Otherwise the fields go to startRepair together with the picked person, the hotel id
            // and the getGroupId value, and MaintenSubmitCallback receives the result.
            HotelApi api = ApiClient.getApi();
            AddMaintenParams params;
            params = new AddMaintenParams(
                    deptId,
                    projectId,
                    address,
                    phone,
                    remark,
                    img1,
                    img2,
                    img3,
                    img4,
                    voiceUrl,
                    voiceSeconds,
                    urgentFlag,
                    KvKeys.keySuffix,
                    manId,
                    manName,
                    ToastUtil.getGroupId((Context) this),
                    PrefStore.getUserInfo(mContext).defaultHotelId
            );
            Call<BaseResult> call = api.startRepair(params);
            call.enqueue(new MaintenSubmitCallback(this));
            addCall(call);
        }
    }


    /**
     * The plus tile opens the picker for the slots still free.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        openPhotoPicker();
    }

    /**
     * Removes the tile and refreshes the n/4 counter.
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mPhotosSnpl.removeItem(position);
        tvImgSize.setText(mPhotosSnpl.getData().size() + "/4");
    }

    /**
     * Previews the grid's photos at the tapped index; on return, request code 2 replaces the grid
     * with the photos still selected.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount())
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false)
                .build();
        startActivityForResult(photoPickerPreviewIntent, 2);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * Only RESULT_OK is handled: code 1 appends picked photos, code 2 replaces the grid after
     * preview, and code 3 stores the chosen person.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
                tvImgSize.setText(mPhotosSnpl.getData().size() + "/4");
            } else if (requestCode == 2) {
                mPhotosSnpl.setData(BGAPhotoPickerActivity.getSelectedPhotos(data));
                tvImgSize.setText(mPhotosSnpl.getData().size() + "/4");
            } else if (requestCode == 3) {
                manId = data.getStringExtra("key_user_id");
                manName = data.getStringExtra("key_user_name");
                tvMan.setText(manName);
            }
        }
    }


    /**
     * Limits the choice to the free slots, so with one photo already in the grid 4 - 1 = 3 more
     * can be picked; camera shots are saved to sstc/photo.
     */
    private void openPhotoPicker() {
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "sstc/photo");
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount()) // 图片选择张数的最大值
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(photoPickerIntent, 1);
    }

    class VoiceTimer extends CountDownTimer {

        public VoiceTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Turns the time left into elapsed seconds; with 45000 ms left this gives 60 - 45 - 1
            // = 14.
            int sec = 60 - (int) (millisUntilFinished / 1000) - 1;
            showVoiceSeconds(sec);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label is reset to 00:00.
            tvTime.setText("00:00");
        }
    }

}
