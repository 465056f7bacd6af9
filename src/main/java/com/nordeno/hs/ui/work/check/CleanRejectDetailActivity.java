/*
 * Shows a read-only view of a rejected clean or engineering status audit and lets the user preview
 * its photos and play its voice note. The type and status intent extras choose the title and one
 * of two detail endpoints. The fetched detail fills the reason text, up to nine photos and an
 * optional voice note. The network, download and playback callbacks created here each receive this
 * activity, and showDetail, playVoice and showVoiceTime have package access. A voice note is
 * played from a local path stored in PrefStore when one exists; otherwise it is downloaded first.
 */
package com.nordeno.hs.ui.work.check;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.CleanDetailResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;

public class CleanRejectDetailActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {
    LinearLayout mRoot;
    TextView tvTime;
    Button btnVoice;
    EditText etContent;
    TextView tvContent;
    TextView tvVoice;
    RelativeLayout rlVoice;
    BGASortableNinePhotoLayout mPhotosSnpl;

    /**
     * Intent extra "key_type". The values "07" and "10" select the clean audit title and endpoint,
     * and every other value selects the engineering ones.
     */
    private String type;
    /**
     * Intent extra "key_status", passed unchanged as the argument of the detail request.
     */
    private String status;
    /**
     * Non-null image addresses from the detail in slot order, so a tapped grid position indexes
     * straight into this list for preview.
     */
    private ArrayList<String>PhotoList;
    /**
     * Remote address of the voice note, used both as the download source and as the key for the
     * cached local path.
     */
    private String voiceUrl;
    /**
     * Flipped on each playVoice call, so a first tap starts playback and the next tap only stops
     * it.
     */
    boolean isPlaying = false;
    /**
     * Voice length in seconds as reported by the detail, shown through showVoiceTime.
     */
    int voiceDuration;

    /**
     * Created only by startTimer, so it stays null unless that method runs, which is why onDestroy
     * checks it.
     */
    RecordTimer timer;

    /**
     * setContentView must run before ButterKnife.bind because binding looks the views up in the
     * inflated layout, and init needs the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427398);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Reads both extras before the title and the request depend on them; a missing "key_type"
     * extra leaves type null before equals is called.
     */
    private void init() {
        mRoot.setVisibility(View.INVISIBLE);
        status = getIntent().getStringExtra("key_status");
        type = getIntent().getStringExtra("key_type");

        if (type.equals("07")
                || type.equals("10")) {
            setTitle(2131690152);
        } else {
            setTitle(2131689780);
        }

        loadDetail();
    }

    /**
     * Shows the loading state, picks the endpoint with the same type test as init and registers
     * the call with addCall before the result arrives in CleanRejectDetailCallback.
     */
    private void loadDetail() {
        showLoading();

        Call<CleanDetailResult> call;
        if (type.equals("07")
                || type.equals("10")) {
            call = ApiClient.getApi().getCleanStatusAuditDetail(status);
        } else {
            call = ApiClient.getApi().getEngStatusAuditDetail(status);
        }
        call.enqueue(new CleanRejectDetailCallback(this));
        addCall(call);
    }

    /**
     * An empty or null reason hides both the reason field and its label; otherwise the reason is
     * shown in a disabled EditText so it can't be edited.
     */
    void showDetail(CleanDetailResult.CleanDetail detail) {
        String reason = detail.reason;
        if (reason == null || reason.isEmpty()) {
            etContent.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
        } else {
            etContent.setText(detail.reason);
            etContent.setEnabled(false);
        }

        PhotoList = new ArrayList<>();
        int size = 0;
        String one = detail.imgOne;
        if (one != null) {
            PhotoList.add(one);
            size++;
        } else {
            // A null first image hides the photo layout. It is shown again below if a later slot
            // holds an image.
            mPhotosSnpl.setVisibility(View.GONE);
        }

        String two = detail.imgTwo;
        if (two != null) {
            PhotoList.add(two);
            size++;
        }

        String three = detail.imgThree;
        if (three != null) {
            PhotoList.add(three);
            size++;
        }

        String four = detail.imgFour;
        if (four != null) {
            PhotoList.add(four);
            size++;
        }

        String five = detail.imgFive;
        if (five != null) {
            PhotoList.add(five);
            size++;
        }

        String six = detail.imgSix;
        if (six != null) {
            PhotoList.add(six);
            size++;
        }

        String seven = detail.imgSeven;
        if (seven != null) {
            PhotoList.add(seven);
            size++;
        }

        String eight = detail.imgEight;
        if (eight != null) {
            PhotoList.add(eight);
            size++;
        }

        String nine = detail.imgNine;
        if (nine != null) {
            PhotoList.add(nine);
            size++;
        }

        // Example: imgOne null and imgTwo set hides the layout at the first slot, leaves size at 1
        // and shows it again here.
        if (size > 0) {
            mPhotosSnpl.setVisibility(View.VISIBLE);
        }

        // The item limit equals the photo count, and editing, the plus tile and sorting are all
        // off, so the grid only displays and previews. With no photos the limit is 0 and the
        // layout stays hidden.
        mPhotosSnpl.setMaxItemCount(size);
        mPhotosSnpl.setEditable(false);
        mPhotosSnpl.setPlusEnable(false);
        mPhotosSnpl.setSortable(false);
        mPhotosSnpl.setDelegate(this);
        mPhotosSnpl.addMoreData(PhotoList);

        // A null voice remark hides the voice label and row. Otherwise its value is kept as
        // voiceUrl and the stored duration is shown at once.
        String voiceAttachId = detail.statusSpeekRemark;
        if (voiceAttachId == null) {
            tvVoice.setVisibility(View.GONE);
            rlVoice.setVisibility(View.GONE);
        } else {
            voiceUrl = voiceAttachId;
            btnVoice.setBackgroundResource(2131165813);
            voiceDuration = detail.statusSpeekRemarkTime;
            showVoiceTime(voiceDuration);
        }
    }

    /**
     * Counts down 60 seconds with one tick per second, and each tick updates the elapsed time in
     * tvTime.
     */
    public void startTimer() {
        timer = new RecordTimer(60 * 1000, 1000);
        timer.start();
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    /**
     * The preview opens PhotoList at the tapped position. This only holds because the grid was
     * filled from the same list in the same order.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        Intent intent = new BGAPhotoPreviewActivity.IntentBuilder(mContext)
                .previewPhoto(PhotoList.get(position))
                .build();
        startActivity(intent);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void rightClicked() {

    }

    //voice
    class RecordTimer extends CountDownTimer {

        public RecordTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Converts remaining time to elapsed seconds. On the first tick about 59,9xx ms remain,
         * 59,9xx / 1000 is 59, and 60 - 59 - 1 gives 0. Later ticks count upward.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            int second = 60 - (int) (millisUntilFinished / 1000) - 1;
            showVoiceTime(second);
        }

        @Override
        public void onFinish() {
            tvTime.setText("00:00");
        }
    }

    /**
     * Formats seconds as mm:ss for values up to 60. For example 5 gives "00:05", 42 gives "00:42"
     * and 60 gives "01:00".
     */
    final void showVoiceTime(int second) {
        String str;
        if (second < 10) {
            str = "00:0" + second;
        } else if (second == 60) {
            str = "01:00";
        } else {
            str = "00:" + second;
        }
        tvTime.setText(str);
    }

    /**
     * With no cached local path the voice is downloaded and a loading message is shown. With a
     * cached path the file plays at once.
     */
    public void doPlay(View view) {
        String attachId = PrefStore.getAttachLocalPath(mContext, voiceUrl);
        if (attachId == null) {
            downloadCurrentVoice();
            showLoading(getResources().getString(2131690761));
        } else {
            File file = new File(attachId);
            playVoice(file);
        }
    }

    private void downloadCurrentVoice() {
        downloadVoice(voiceUrl);
    }

    /**
     * Files go to the sstc/voice folder on external storage, created if missing. Tagging the OkGo
     * request with this activity groups it under that tag, and the callback gets the folder, file
     * name, source and full local path.
     */
    private void downloadVoice(String attachId) {
        String filePath = Environment.getExternalStorageDirectory() + "/sstc/voice";
        String fileName = ToastUtil.getFileName(attachId);
        String sourceId = attachId;
        String localPath = filePath + "/" + fileName;
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        lib.log.core.Logger.log("download local file: " + filePath);

        com.lzy.okgo.request.GetRequest request = (com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get(sourceId);
        request.tag(this);
        request.execute(new CleanRejectDownloadCallback(this, filePath, fileName, sourceId, localPath));
    }

    /**
     * Stops any current playback first. A new start happens only when isPlaying was false, so the
     * same call either starts or just stops playback.
     */
    void playVoice(File file) {
        com.lqr.audio.AudioPlayManager.getInstance().stopPlay();
        Uri uri = Uri.fromFile(file);
        if (!isPlaying)
            com.lqr.audio.AudioPlayManager.getInstance().startPlay(this, uri, new CleanRejectDetailVoiceListener(this));
        isPlaying = !isPlaying;
    }

    /**
     * Cancels the countdown if one was created, clears the record listener and stops any playback
     * still running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null)
            timer.cancel();

        com.lqr.audio.AudioRecordManager.getInstance(this).setAudioRecordListener((com.lqr.audio.IAudioRecordListener) null);
        com.lqr.audio.AudioPlayManager.getInstance().stopPlay();
    }
}
