/*
 * Shows one repair request and lets the user view its photos, play its voice note and dial the
 * contact. onCreate reads businessId from the intent, and every onResume calls loadDetail, which
 * enqueues a Retrofit request handled by MaintenDetailCallback. showDetail fills the views from a
 * MaintenDetail and stores contactPhone and voiceUrl, so makeCall and playVoice depend on it
 * having run first. playVoice plays a cached local file when PrefStore knows one; otherwise it
 * downloads the file with OkGo through MaintenFileDownloadCallback.
 */
package com.nordeno.hs.ui.work.mainten;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.MaintenDetailResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ImageLoader;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;

/**
 * 报修详情
 */

public class MaintenDetailActivity extends BaseActivity {

    /**
     * Views are filled by MaintenDetailActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and are set back to null by its unbind.
     */
    LinearLayout llHolder;
    LinearLayout llImg;
    ImageView ivImg1;
    ImageView ivImg2;
    ImageView ivImg3;
    ImageView ivImg4;

    TextView tvPhone;
    TextView tvName;
    TextView tvType;
    TextView tvAddr;
    TextView tvDesc;

    TextView tvVoiceTime;
    RelativeLayout rlAudio;
    ImageView ivAudio;

    /**
     * Set only when the detail has a non-empty note; otherwise it keeps its previous value, which
     * starts as null.
     */
    private String voiceUrl;
    private String contactPhone;
    private String businessId;

    /**
     * Flipped by every playAudio call, so successive taps alternate between starting and stopping
     * playback.
     */
    boolean playing = false;

    /**
     * 存储图片网络地址（按照顺序）
     */
    ArrayList<String> imageUrls = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks up views by id
        // in the content view.
        setContentView(R.layout.activity_mainten_detail);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        // businessId has to be read here, because onResume, which runs after onCreate, sends it in
        // the request.
        initData();
    }

    private void initData() {
        setTitle(R.string.mainten_detail);

        businessId = getIntent().getStringExtra("key_business_id");
    }

    /**
     * The detail is reloaded on every resume, so returning from another screen shows fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadDetail();
    }

    void showDetail(MaintenDetailResult.MaintenDetail data) {
        if (imageUrls != null) {
            imageUrls.clear();
        }
        // Always four entries in photo order, including null or empty ones, so an entry's position
        // matches ivImg1 to ivImg4 even when a URL is missing.
        imageUrls = new ArrayList<>();
        imageUrls.add(data.urlOne);
        imageUrls.add(data.urlTwo);
        imageUrls.add(data.urlThree);
        imageUrls.add(data.urlFour);

        llHolder.setVisibility(View.VISIBLE);

        contactPhone = data.contact;

        llHolder.setVisibility(View.VISIBLE);

        // The role is appended after a dash when present, e.g. "Name" and "Role" give "Name-Role";
        // with a null role only the name is shown.
        tvName.setText(data.originatorUserName + (data.originatorUserRole != null ? "-" + data.originatorUserRole : ""));
        tvPhone.setText(contactPhone);
        tvType.setText(data.repairProjectName);
        tvAddr.setText(data.repairAddress);

        if (data.workRemark == null || data.workRemark.isEmpty()) {
            tvDesc.setText(R.string.none);
        } else {
            tvDesc.setText(data.workRemark);
        }

        // Without a voice note the whole voice row is hidden.
        if (data.note == null || data.note.isEmpty()) {
            findViewById(R.id.ll_voice).setVisibility(View.GONE);
        } else {
            voiceUrl = data.note;
            // The duration gets a trailing double quote as a seconds mark, e.g. 12 is shown as
            // 12".
            tvVoiceTime.setText(data.noteTime + "\"");
        }

        // An empty first URL hides the whole image row, including photos two to four even if their
        // URLs are set.
        if (data.urlOne == null || data.urlOne.isEmpty()) {
            llImg.setVisibility(View.GONE);
        } else {
            llImg.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, data.urlOne, ivImg1);
            ivImg1.setOnClickListener(new FirstPhotoClickListener(this));
        }

        if (data.urlTwo == null || data.urlTwo.isEmpty()) {
            // INVISIBLE keeps the slot's space, so the remaining thumbnails stay in their
            // positions.
            ivImg2.setVisibility(View.INVISIBLE);
        } else {
            ivImg2.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, data.urlTwo, ivImg2);
            ivImg2.setOnClickListener(new SecondPhotoClickListener(this));
        }

        if (data.urlThree == null || data.urlThree.isEmpty()) {
            ivImg3.setVisibility(View.INVISIBLE);
        } else {
            ivImg3.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, data.urlThree, ivImg3);
            ivImg3.setOnClickListener(new ThirdPhotoClickListener(this));
        }

        if (data.urlFour == null || data.urlFour.isEmpty()) {
            ivImg4.setVisibility(View.INVISIBLE);
        } else {
            ivImg4.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, data.urlFour, ivImg4);
            ivImg4.setOnClickListener(new MaintenDetailPreviewListener(this));
        }
    }

    private void loadDetail() {
        showLoading();
        // The hotel id comes from the stored user info, and the group id from ToastUtil.
        Call<MaintenDetailResult> call = ApiClient.getApi().getEngRepair(businessId,
                PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId((Context) this));
        call.enqueue(new MaintenDetailCallback(this));
        // The call is registered with the activity through addCall.
        addCall(call);
    }

    /**
     * 播放语音
     */
    public void playVoice(View v) {
        // The animation runs only when the icon's background is an AnimationDrawable; playback
        // continues either way.
        if (ivAudio != null && ivAudio.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable anim = (AnimationDrawable) ivAudio.getBackground();
            anim.start();
        }

        // A null path means no cached copy exists, so the file is downloaded first.
        String localPath = PrefStore.getAttachLocalPath(mContext, voiceUrl);
        if (localPath == null) {
            downloadVoice(voiceUrl);
        } else {
            playAudio(new File(localPath));
        }
    }

    /**
     * 下载语音文件
     */
    private void downloadVoice(String voiceUrl) {
        // 创建本地文件夹,准备将要下载的文件
        String localDir = Environment.getExternalStorageDirectory() + "/sstc/voice",
                filename = ToastUtil.getFileName(voiceUrl),
                finalFile = localDir + "/" + filename;    // 文件存放的位置:确定到文件
        // The voice directory sits under external storage and is created on first use, before the
        // download writes into it.
        File dir = new File(localDir);
        if (!dir.exists()) {    // 文件夹不存在
            dir.mkdirs();       // 创建文件夹
        }

        lib.log.core.Logger.log("download local file: " + localDir);

        // 构建下载请求
        com.lzy.okgo.request.BaseRequest getRequest = com.lzy.okgo.OkGo.get(voiceUrl);
        // The request is tagged with this activity, so it can later be looked up by that tag.
        getRequest.tag(this);

        // 开始下载
        ((com.lzy.okgo.request.GetRequest) getRequest).execute(new MaintenFileDownloadCallback(this, localDir, filename, voiceUrl, finalFile));
    }

    /**
     * 拨打电话
     */
    public void makeCall(View v) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + contactPhone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 播放语音
     */
    void playAudio(File voiceFile) {
        // Any current playback is stopped first, so a tap while playing acts as a stop.
        com.lqr.audio.AudioPlayManager.getInstance().stopPlay();

        Uri uri = Uri.fromFile(voiceFile);
        // Starts only when not already playing: the first tap starts (playing becomes true) and
        // the second tap only stops (playing becomes false).
        if (!playing) {
            com.lqr.audio.AudioPlayManager.getInstance().startPlay(mContext, uri, new AudioPlayListener(this));
        }
        playing = !playing;
    }

    /**
     * The right toolbar action does nothing on this screen.
     */
    @Override
    public void rightClicked() {
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped and the animation reset to its first frame only when the icon has an
        // AnimationDrawable background.
        super.onDestroy();
        // 停止语音动画
        if (ivAudio != null && ivAudio.getBackground() instanceof AnimationDrawable) {
            com.lqr.audio.AudioPlayManager.getInstance().stopPlay();
            AnimationDrawable anim = (AnimationDrawable) ivAudio.getBackground();
            anim.stop();
            anim.selectDrawable(0);
        }
    }

}
