/*
 * Shows the details of one room check. It reads the room number and flow id from the launching
 * intent, asks the API for the check detail and, once showDetail receives it, fills five sections:
 * voice note, bar summary, borrowed items, lost items and compensation. Each section switches to
 * its own empty text when its data is missing. Bar and borrow rows are inflated per entry into
 * their containers. The voice note plays from a local file when PrefStore knows one, otherwise it
 * is downloaded first, so showDetail must have set speechRemark before playback starts.
 */
package com.nordeno.hs.ui.work.check;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import lib.log.core.Logger;
import com.lqr.audio.AudioPlayManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.CheckDetailResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.work.borrow.StockActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ImageLoader;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;
import java.util.List;

import retrofit2.Call;

/**
 * local:
 *   上岗查房详情页面
 */
public class CheckDetailActivity extends BaseActivity {

    /**
     * Made visible in showDetail once the detail arrives; before that its visibility is whatever
     * the layout declares.
     */
    ScrollView svHolder;

    // 语音
    LinearLayout llVoiceContent;             // 语音内容
    /**
     * Shown in place of llVoiceContent when the detail has no speechRemark.
     */
    TextView tvVoiceNull;                    // 暂无
    /**
     * Receives speechRemarkTime followed by a double quote, e.g. 12 becomes 12".
     */
    TextView tvVoiceTime;
    RelativeLayout rlAudio;
    /**
     * Its background runs as a frame animation during playback when it is an AnimationDrawable.
     */
    ImageView ivAudio;                     // 语音图标

    // 巡房汇总
    LinearLayout llBarContent;
    TextView tvBarNull;                    // 暂无

    // 遗失物品
    LinearLayout llLostContent;            // 内容
    TextView tvLostNull;                   // 暂无
    /**
     * Each of the four slots holds one lost-item photo; a slot without a URL is made INVISIBLE
     * rather than GONE, so the other photos keep their positions.
     */
    ImageView ivLost1;
    ImageView ivLost2;
    ImageView ivLost3;
    ImageView ivLost4;
    TextView tvLostName;
    TextView tvLostDesc;

    // 物品赔偿
    LinearLayout llCompenContent;            // 内容
    TextView tvCompenNull;
    /**
     * Compensation photo slots, filled and hidden by the same rule as the lost-item slots.
     */
    ImageView ivImg1;
    ImageView ivImg2;
    ImageView ivImg3;
    ImageView ivImg4;
    TextView tvCompenThing;                   // 赔偿物品
    TextView tvCompenTime;                   // 赔偿时间
    TextView tvCompenPrice;                   // 赔偿金额
    /**
     * Only overwritten when the compensation is already paid; otherwise it keeps the text from the
     * layout.
     */
    TextView tvCompenName;                   // 赔偿人
    TextView tvCompenDesc;                   // 备注

    // 借用
    LinearLayout llBorrowContent;            // 内容
    TextView tvBorrowNull;                   // 暂无

    // 字段
    private String flowId;                    // 流水id
    /**
     * Remote URL of the voice note, set in showDetail; playAudio uses it as the key for the local
     * file lookup and as the download URL.
     */
    private String speechRemark;
    private String taskId;
    private String roomNo;

    /**
     * Cached in initData so showDetail can inflate one row per bar or borrow entry.
     */
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind so the bound IDs exist, and initData runs
        // after binding because the detail request ends up writing into the bound views.
        setContentView(R.layout.activity_check_detail);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        inflater = getLayoutInflater();

        taskId = getIntent().getStringExtra("key_task_id");
        roomNo = getIntent().getStringExtra("key_room_no");
        flowId = getIntent().getStringExtra("key_flow_id");
        // Title is the room number followed by the check label, e.g. "302" plus the tv_check text.
        setTitle(roomNo + getResources().getString(R.string.tv_check));
        loadDetail();
    }

    private void loadDetail() {
        // The loading state is shown before the request is queued.
        showLoading();
        // The detail is looked up by flow id, together with the group id from ToastUtil and the
        // current user's default hotel id.
        Call<CheckDetailResult> call = ApiClient.getApi().getWardDetail(flowId,
                ToastUtil.getGroupId(mContext), PrefStore.getUserInfo(mContext).defaultHotelId);
        call.enqueue(new CheckDetailCallback(this));
        // Registers the call with the base activity after it has been queued.
        addCall(call);
    }

    /**
     * 显示详情数据
     */
    void showDetail(CheckDetailResult.CheckDetail data) {
        // Package-private; it fills every section from one result, so it assumes the bound views
        // exist and the inflater has been set.
        svHolder.setVisibility(View.VISIBLE);

        // 语音提醒
        speechRemark = data.speechRemark;
        // A null or empty remark hides the voice block; otherwise the block stays visible and only
        // the duration text is set.
        if (speechRemark == null || speechRemark.isEmpty()) {
            llVoiceContent.setVisibility(View.GONE);
            tvVoiceNull.setVisibility(View.VISIBLE);
        } else {
            tvVoiceTime.setText(data.speechRemarkTime + "\"");
        }

        // 汇总
        List<CheckDetailResult.BarCheck> dailyList = data.dailyList;
        // A null or empty list hides the bar container and shows its empty text.
        if (dailyList == null || dailyList.size() <= 0) {
            llBarContent.setVisibility(View.GONE);
            tvBarNull.setVisibility(View.VISIBLE);
        } else {
            for (CheckDetailResult.BarCheck model : data.dailyList) {
                // Inflating with a null parent means the row's root layout attributes are not
                // applied until addView gives it the container's defaults.
                View view = inflater.inflate(R.layout.item_borrow_detail_bar, null);
                ImageView ivImg = view.findViewById(R.id.iv_img);
                TextView tvName = view.findViewById(R.id.tv_name);
                TextView tvCount = view.findViewById(R.id.tv_count);
                // The shared borrow-item layout is reused read-only: the checkbox is hidden and
                // the count is shown instead.
                view.findViewById(R.id.cb_item_is_check).setVisibility(View.GONE);
                tvCount.setVisibility(View.VISIBLE);

                ImageLoader.loadImage(mContext, model.goodUrl, ivImg);
                String standard = model.goodStandard;
                // The standard is appended straight after the name, e.g. "Water" and "500ml" give
                // "Water500ml"; a null standard adds nothing.
                tvName.setText(model.goodName + (standard == null ? "" : standard));
                tvCount.setText(String.valueOf(model.goodCount));

                llBarContent.addView(view);
            }
        }

        // 借单
        List<CheckDetailResult.BorrowCheck> borrowDetailList = data.borrowDetailList;
        if (borrowDetailList == null || borrowDetailList.size() <= 0) {
            llBorrowContent.setVisibility(View.GONE);
            tvBorrowNull.setVisibility(View.VISIBLE);
        } else {
            for (CheckDetailResult.BorrowCheck model : data.borrowDetailList) {
                View view = inflater.inflate(R.layout.item_borrow_detail_bar, null);
                ImageView ivImg = (ImageView) view.findViewById(R.id.iv_img);
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
                view.findViewById(R.id.cb_item_is_check).setVisibility(View.GONE);
                tvCount.setVisibility(View.VISIBLE);

                ImageLoader.loadImage(mContext, model.borrowGoodUrl, ivImg);
                // Name and borrowed count joined by an asterisk, e.g. "Towel*2".
                tvName.setText(model.borrowGoodName + "*" + model.borrowCount);
                String status = getResources().getString(R.string.tv_no_return);
                // Status "01" shows the tv_freeze text; any other value keeps tv_no_return.
                if (model.backStatus.equals("01")) {
                    status = getResources().getString(R.string.tv_freeze);
                }
                tvCount.setText(status);

                llBorrowContent.addView(view);
            }
        }

        // 遗失物品
        CheckDetailResult.GleaningEntity gleaningEntity = data.gleaningEntity;
        if (gleaningEntity == null) {
            llLostContent.setVisibility(View.GONE);
            tvLostNull.setVisibility(View.VISIBLE);
        } else {
            String img1 = gleaningEntity.gleaningUrlOne;
            String img2 = gleaningEntity.gleaningUrlTwo;
            String img3 = gleaningEntity.gleaningUrlThree;
            String img4 = gleaningEntity.gleaningUrlFour;
            // Each slot with a URL loads the image and gets a click listener built with this
            // activity and that URL; a slot without one is made INVISIBLE.
            if (img1 == null || img1.isEmpty()) {
                ivLost1.setVisibility(View.INVISIBLE);
            } else {
                ImageLoader.loadImage(mContext, img1, ivLost1);
                ivLost1.setOnClickListener(new CheckDetailLinkClickListener(this, img1));
            }
            if (img2 == null || img2.isEmpty()) {
                ivLost2.setVisibility(View.INVISIBLE);
            } else {
                ImageLoader.loadImage(mContext, img2, ivLost2);
                ivLost2.setOnClickListener(new CheckDetailImageClickListener(this, img2));
            }
            if (img3 == null || img3.isEmpty()) {
                ivLost3.setVisibility(View.INVISIBLE);
            } else {
                ImageLoader.loadImage(mContext, img3, ivLost3);
                ivLost3.setOnClickListener(new CheckDetailTextClickListener(this, img3));
            }
            if (img4 == null || img4.isEmpty()) {
                ivLost4.setVisibility(View.INVISIBLE);
            } else {
                ImageLoader.loadImage(mContext, img4, ivLost4);
                ivLost4.setOnClickListener(new CheckDetailActionClickListener(this, img4));
            }
            // 如果都没有图片就隐藏
             if (img1 == null && img2 == null && img3 == null && img4 == null) {
                 // The whole photo row is hidden only when all four URLs are null; empty strings
                 // leave the row shown with invisible slots.
                 findViewById(R.id.ll_lost_img).setVisibility(View.GONE);
             }

             // A missing or empty name falls back to tv_empty, and a missing or empty remark falls
             // back to tv_null.
             tvLostName.setText(data.gleaningEntity.gleaningName == null
                     || data.gleaningEntity.gleaningName.isEmpty()
                     ? getResources().getString(R.string.tv_empty) : data.gleaningEntity.gleaningName);
            tvLostDesc.setText(data.gleaningEntity.gleaningRemark == null
                    || data.gleaningEntity.gleaningRemark.isEmpty()
                    ? getResources().getString(R.string.tv_null) : data.gleaningEntity.gleaningRemark);
        }

        // 物品赔偿
         CheckDetailResult.WardCompDetailEntity wardCompDetailEntity = data.wardCompDetailEntity;
        // A null compensation entity hides the section and shows its empty text.
        if (wardCompDetailEntity == null) {
            llCompenContent.setVisibility(View.GONE);
            tvCompenNull.setVisibility(View.VISIBLE);
        } else {
            String img1 = wardCompDetailEntity.compImgOne;
            String img2 = wardCompDetailEntity.compImgTwo;
            String img3 = wardCompDetailEntity.compImgThree;
            String img4 = wardCompDetailEntity.compImgFour;

            if (img1 == null || img1.isEmpty()) {
                ivImg1.setVisibility(View.INVISIBLE);
            } else {
                ImageLoader.loadImage(mContext, img1, ivImg1);
                // Same slot handling as the lost-item photos, each slot with its own listener
                // class.
                ivImg1.setOnClickListener(new CheckDetailClickListener(this, img1));
            }
            if (img2 == null || img2.isEmpty()) {
                ivImg2.setVisibility(View.INVISIBLE);
            } else {
                ImageLoader.loadImage(mContext, img2, ivImg2);
                ivImg2.setOnClickListener(new CheckDetailSecondClickListener(this, img2));
            }
            if (img3 == null || img3.isEmpty()) {
                ivImg3.setVisibility(View.INVISIBLE);
            } else {
                ImageLoader.loadImage(mContext, img3, ivImg3);
                ivImg3.setOnClickListener(new CheckDetailThirdClickListener(this, img3));
            }
            if (img4 == null || img4.isEmpty()) {
                ivImg4.setVisibility(View.INVISIBLE);
            } else {
                ImageLoader.loadImage(mContext, img4, ivImg4);
                ivImg4.setOnClickListener(new CheckDetailClickListener2(this, img4));
            }
            // 如果都没有图片就隐藏
            if (img1 == null && img2 == null && img3 == null && img4 == null) {
                // As with the lost items, the row is hidden only when all four image fields are
                // null.
                findViewById(R.id.ll_compen_img).setVisibility(View.GONE);
            }

            tvCompenThing.setText(data.wardCompDetailEntity.compGoodName);
            // registerTime is formatted as yyyy-MM-dd and then followed by the tv_register text.
            tvCompenTime.setText(DateUtil.formatDate(data.wardCompDetailEntity.registerTime,
                    "yyyy-MM-dd") + getResources().getString(R.string.tv_register));
            // Concatenating with "" turns compAmount into text before formatMoney.
            String compAmount = data.wardCompDetailEntity.compAmount + "";
            // The amount text is passed through ToastUtil.formatMoney before display.
            tvCompenPrice.setText(ToastUtil.formatMoney(compAmount));
            // 如果是已赔偿显示已赔偿
            if (data.wardCompDetailEntity.alreadyComp) {
                tvCompenName.setText(R.string.tv_compensation_finish);
            }
            tvCompenDesc.setText(
                    data.wardCompDetailEntity.compRemark == null
                            || data.wardCompDetailEntity.compRemark.isEmpty()
                            ? getResources().getString(R.string.tv_null) : data.wardCompDetailEntity.compRemark);
        }
    }

    /**
     * 图片预览
     * @param previewPhotoUrl picUrl
     */
    public void showPhotoPreview(String previewPhotoUrl) {
        // Opens the photo picker library's preview screen for a single URL.
        startActivity(new BGAPhotoPreviewActivity.IntentBuilder(mContext)
                .previewPhoto(previewPhotoUrl)
                .build());
    }

    /**
     * 播放声音
     * @param view view
     */
    public void onClick(View view) {
        // Wired to rl_audio by the view binding; any other view ID is ignored.
        int viewId = view.getId();
        if (viewId == R.id.rl_audio) {
            playAudio();
        }
    }

    private void playAudio() {
        // 语音播放时的背景动画
        if (ivAudio != null && ivAudio.getBackground() instanceof AnimationDrawable) {
            // The animation starts before the file is resolved, so it is already running while a
            // download is in progress.
            AnimationDrawable anim = (AnimationDrawable) ivAudio.getBackground();
            // 开始动画
            anim.start();
        }

        // A null path means PrefStore has no local copy of this remark, so it is fetched first.
        String localAudioPath = PrefStore.getAttachLocalPath(mContext, speechRemark);
        if (localAudioPath == null) {
            downloadVoice();
        } else {
            File voiceFile = new File(localAudioPath);
            playVoiceFile(voiceFile);
        }
    }

    /**
     * remote:
     *   下载语音消息
     */
    private void downloadVoice() {
        // Downloads the remark currently held in speechRemark.
        downloadVoiceFile(speechRemark);
    }

    /**
     * 下载语音文件
     * @param remoteFile remoteFile
     */
    private void downloadVoiceFile(String remoteFile) {
        // Files go into a voice folder under external storage and are named after the remote file
        // through ToastUtil.getFileName.
        final String localFileDir = Environment.getExternalStorageDirectory() + "/sstc/voice";
        final String filename = ToastUtil.getFileName(remoteFile);
        final String localFilePath = localFileDir + "/" + filename;
        // 创建文件目录
        File localDir = new File(localFileDir);
        if (!localDir.exists()) {
            // mkdirs also creates any missing parent folders.
            localDir.mkdirs();
        }

        // Logs the target folder rather than the full file path.
        Logger.log("download local file: " + localFileDir);

        // 请求
        BaseRequest request = OkGo.get(remoteFile);

        // Tags the request with this activity, which OkGo uses to find requests by tag; the cast
        // back to GetRequest matches what OkGo.get returned.
        request.tag(this);
        ((GetRequest) request).execute(new CheckDetailDownloadCallback(this, localFileDir, filename, remoteFile, localFilePath));
    }

    /**
     * local:
     *   播放语音
     * @param voiceFile voiceFile
     */
    void playVoiceFile(File voiceFile) {
        // Any clip that is still playing is stopped first, so only one voice note plays at a time.
        AudioPlayManager.getInstance().stopPlay();
        Uri audioUri = Uri.fromFile(voiceFile);
        // 播放
        AudioPlayManager.getInstance().startPlay(this, audioUri, new CheckDetailAudioListener(this));
    }

    @Override
    public void rightClicked() {
        // The title bar's right button opens the stock screen.
        goActivity(StockActivity.class);
    }
}
