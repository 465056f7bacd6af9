/*
 * Shows the read-only detail of one cleaning arrangement and lets the reviewer accept or reject
 * it. The ids come from intent extras, and loadDetail requests the detail by businessId, leaving
 * the response to CleanDetailLoadCallback. showDetail fills each section: steps, bar goods, guest
 * goods, borrowed goods, lost items, repair, compensation and voice note. Any section with missing
 * data is hidden and its empty-state text is shown instead. doAccept posts an acceptance, and
 * doReject opens CleanRejectActivity with the same ids. The voice note plays from a recorded local
 * path, or is first downloaded with OkGo through CleanDetailDownloadCallback.
 */
package com.nordeno.hs.ui.work.check;

import android.content.Intent;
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

import com.lqr.audio.AudioPlayManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.CleanStepAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.BarLife;
import com.nordeno.hs.model.normal.CleanStep;
import com.nordeno.hs.model.params.CommitCleanFailParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.CleanDetailResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.InScrollGridView;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ImageLoader;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;
import java.util.List;

import retrofit2.Call;

/**
 * 巡房详情查看
 */

public class CleanDetailActivity extends BaseActivity {

    @BindView(R.id.sv_holder)
    ScrollView svHolder;
    @BindView(R.id.tv_clean_title)
    TextView tvCleanTitle;
    @BindView(R.id.tv_clean_status)
    TextView tvCleanStatus;
    @BindView(R.id.gv_clean)
    InScrollGridView gvClean;
    @BindView(R.id.ll_clean_content)
    LinearLayout llCleanContent;
    @BindView(R.id.tv_clean_null)
    TextView tvCleanNull;
    @BindView(R.id.ll_bar_content)
    LinearLayout llBarContent;
    @BindView(R.id.ll_life_content)
    LinearLayout llLifeContent;
    @BindView(R.id.tv_bar_null)
    TextView tvBarNull;
    @BindView(R.id.tv_life_null)
    TextView tvLifeNull;
    @BindView(R.id.ll_borrow_content)
    LinearLayout llBorrowContent;
    @BindView(R.id.tv_borrow_null)
    TextView tvBorrowNull;
    @BindView(R.id.ll_lost_content)
    LinearLayout llLostContent;
    @BindView(R.id.tv_lost_null)
    TextView tvLostNull;
    @BindView(R.id.iv_lost_1)
    ImageView ivLost1;
    @BindView(R.id.iv_lost_2)
    ImageView ivLost2;
    @BindView(R.id.iv_lost_3)
    ImageView ivLost3;
    @BindView(R.id.iv_lost_4)
    ImageView ivLost4;
    @BindView(R.id.tv_lost_name)
    TextView tvLostName;
    @BindView(R.id.tv_lost_desc)
    TextView tvLostDesc;
    @BindView(R.id.ll_repair_content)
    LinearLayout llRepairContent;
    @BindView(R.id.tv_repair_null)
    TextView tvRepairNull;
    @BindView(R.id.iv_repair_1)
    ImageView ivRepair1;
    @BindView(R.id.iv_repair_2)
    ImageView ivRepair2;
    @BindView(R.id.iv_repair_3)
    ImageView ivRepair3;
    @BindView(R.id.iv_repair_4)
    ImageView ivRepair4;
    @BindView(R.id.tv_repair_name)
    TextView tvRepairName;
    @BindView(R.id.tv_repair_desc)
    TextView tvRepairDesc;
    @BindView(R.id.ll_compen_content)
    LinearLayout llCompenContent;
    @BindView(R.id.tv_compen_null)
    TextView tvCompenNull;
    @BindView(R.id.iv_img_1)
    ImageView ivImg1;
    @BindView(R.id.iv_img_2)
    ImageView ivImg2;
    @BindView(R.id.iv_img_3)
    ImageView ivImg3;
    @BindView(R.id.iv_img_4)
    ImageView ivImg4;
    @BindView(R.id.tv_compen_thing)
    TextView tvCompenThing;
    @BindView(R.id.tv_compen_time)
    TextView tvCompenTime;
    @BindView(R.id.tv_compen_price)
    TextView tvCompenPrice;
    @BindView(R.id.tv_compen_name)
    TextView tvCompenName;
    @BindView(R.id.tv_compen_desc)
    TextView tvCompenDesc;
    @BindView(R.id.ll_btns)
    LinearLayout llBtns;
    @BindView(R.id.ll_voice_content)
    LinearLayout llVoiceContent;
    @BindView(R.id.tv_voice_null)
    TextView tvVoiceNull;
    @BindView(R.id.rl_audio)
    RelativeLayout rlAudio;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;

    /**
     * Filled from intent extras in loadIntentExtras. All three go unchanged into the accept
     * request and the reject bundle, and businessId alone keys the detail request.
     */
    private String taskId, flowId, businessId;
    String type;
    /**
     * Set only in showDetail; playVoice and downloadVoice both read it to find or fetch the audio.
     */
    private String voiceUrl;
    private LayoutInflater inflater;
    private String roomNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_detail);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        loadIntentExtras();
    }

    private void loadIntentExtras() {
        inflater = getLayoutInflater();
        Intent intent = getIntent();
        taskId = intent.getStringExtra("key_task_id");
        roomNo = intent.getStringExtra("key_room_no");
        flowId = intent.getStringExtra("key_flow_id");
        businessId = intent.getStringExtra("key_business_id");
        type = intent.getStringExtra("key_type");
        // The title is the room number extra followed by the clean_our string resource.
        setTitle(roomNo + getResources().getString(R.string.clean_our));
        loadDetail();
    }

    @Override
    public void rightClicked() {

    }

    /**
     * Passes on the same three ids this screen received, but always with type "06" rather than the
     * type extra.
     */
    public void doReject(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("key_flow_id", flowId);
        bundle.putString("key_task_id", taskId);
        bundle.putString("key_business_id", businessId);
        bundle.putString("key_type", "06");
        goActivity(CleanRejectActivity.class, bundle);
    }

    /**
     * Records the "review_clean_room" event before sending. The request carries the three ids,
     * true, the key suffix, and the group and default hotel ids; every later slot is null except
     * the final 0, and CleanDetailSubmitCallback handles the result.
     */
    public void doAccept(View view) {
        showLoading();
        ToastUtil.trackEvent(mContext, "review_clean_room");
        Call<BaseResult> call = ApiClient.getApi().submitCleanCheck(new CommitCleanFailParams(flowId, taskId, businessId, null, true,
                KvKeys.keySuffix, ToastUtil.getGroupId(mContext),
                PrefStore.getUserInfo(mContext).defaultHotelId, null, null,
                null, null, null, null, null, null,
                null, null, 0));
        call.enqueue(new CleanDetailSubmitCallback(this));
        addCall(call);
    }

    /**
     * Shows the loading state; the call is registered with addCall and CleanDetailLoadCallback
     * receives this activity.
     */
    private void loadDetail() {
        showLoading();
        Call<CleanDetailResult> call = ApiClient.getApi().getArrangeDetail(businessId);
        call.enqueue(new CleanDetailLoadCallback(this));
        addCall(call);
    }

    /**
     * A flag of "02" shows is_ok and any other value shows is_not. stepFlag must be non-null,
     * because equals is called on it directly.
     */
    void showCleanStep(CleanStep detail) {
        tvCleanTitle.setText(detail.title);
        if (detail.stepFlag.equals("02")) {
            tvCleanStatus.setText(R.string.is_ok);
        } else {
            tvCleanStatus.setText(R.string.is_not);
        }

    }

    /**
     * Each section follows the same rule: non-empty data fills it, while null or empty data hides
     * the content block and shows that section's empty-state text.
     */
    void showDetail(CleanDetailResult.CleanDetail content) {
        svHolder.setVisibility(View.VISIBLE);
        voiceUrl = content.speechRemark;
        // Null and empty URLs both mean no voice note. Otherwise the duration gets a trailing
        // double quote, so 12 shows as 12".
        if (voiceUrl == null || voiceUrl.isEmpty()) {
            llVoiceContent.setVisibility(View.GONE);
            tvVoiceNull.setVisibility(View.VISIBLE);
        } else {
            tvVoiceTime.setText(content.speechRemarkTime + "\"");
        }

        List<CleanStep> stepList = content.arrangeStepEntityList;
        // The header shows only the first step, while the grid adapter receives the whole list
        // together with a raw layout resource id.
        if (stepList != null && stepList.size() > 0) {
            showCleanStep(stepList.get(0));
            CleanStepAdapter cleanStepAdapter = new CleanStepAdapter(mContext,
                    content.arrangeStepEntityList, 2131427647);
            // The click listener gets the adapter and the full content, so a tapped grid item can
            // be looked up against them.
            gvClean.setOnItemClickListener(new CleanDetailStepClickListener(this, cleanStepAdapter, content));
            gvClean.setAdapter(cleanStepAdapter);
        } else {
            llCleanContent.setVisibility(View.GONE);
            tvCleanNull.setVisibility(View.VISIBLE);
        }

        List<CleanDetailResult.BarCheck> barActionDetails = content.dailyEntityList;
        if (barActionDetails != null && barActionDetails.size() > 0) {
            View item;
            for (CleanDetailResult.BarCheck barInfo : content.dailyEntityList) {
                // Each bar row reuses the shared goods row layout, hides tv_detail and shows
                // tv_status with the count.
                item = inflater.inflate(R.layout.item_good_bar_life, null);
                ImageView ivImg = item.findViewById(R.id.iv_img);
                TextView tvName = item.findViewById(R.id.tv_name);
                TextView tvStatus = item.findViewById(R.id.tv_status);
                item.findViewById(R.id.tv_detail).setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, barInfo.goodUrl, ivImg);
                // A null standard is replaced by an empty string, so goodName "Water" with
                // standard "500ml" shows "Water500ml", and with no standard shows just "Water".
                tvName.setText(barInfo.goodName + (barInfo.goodStandard == null ? "" : barInfo.goodStandard));
                tvStatus.setText(String.valueOf(barInfo.goodCount));
                llBarContent.addView(item);
            }
        } else {
            llBarContent.setVisibility(View.GONE);
            tvBarNull.setVisibility(View.VISIBLE);
        }


        List<BarLife> arrangeCustomerGoodEntityList = content.arrangeCustomerGoodEntityList;
        if (arrangeCustomerGoodEntityList != null && arrangeCustomerGoodEntityList.size() > 0) {
            View item;
            for (BarLife life : content.arrangeCustomerGoodEntityList) {
                item = inflater.inflate(R.layout.item_good_bar_life, null);
                ImageView ivImg = item.findViewById(R.id.iv_img);
                TextView tvName = item.findViewById(R.id.tv_name);
                TextView tvStatus = item.findViewById(R.id.tv_status);
                item.findViewById(R.id.tv_detail).setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);

                ImageLoader.loadImage(mContext, life.url, ivImg);
                tvName.setText(life.name);
                tvStatus.setText(String.valueOf(life.count));
                llLifeContent.addView(item);
            }
        } else {
            llLifeContent.setVisibility(View.GONE);
            tvLifeNull.setVisibility(View.VISIBLE);
        }

        List<CleanDetailResult.BorrowClean> actionDetailList = content.borrowDetailEntityList;
        if (actionDetailList != null && actionDetailList.size() > 0) {
            View item;
            for (CleanDetailResult.BorrowClean borrowClean : content.borrowDetailEntityList) {
                item = inflater.inflate(R.layout.item_good_bar_life, null);
                ImageView ivImg = item.findViewById(R.id.iv_img);
                TextView tvName = item.findViewById(R.id.tv_name);
                TextView tvStatus = item.findViewById(R.id.tv_status);
                item.findViewById(R.id.tv_detail).setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);

                ImageLoader.loadImage(mContext, borrowClean.borrowGoodUrl, ivImg);
                // The name is shown as name*count, for example "Towel*2". A backStatus of "01"
                // shows return_borrow and anything else shows borrow_not, and backStatus must be
                // non-null because equals is called on it.
                tvName.setText(borrowClean.borrowGoodName + "*" + borrowClean.borrowCount);
                String status = getResources().getString(R.string.borrow_not);
                if (borrowClean.backStatus.equals("01")) {
                    status = getResources().getString(R.string.return_borrow);
                }
                tvStatus.setText(status);
                llBorrowContent.addView(item);
            }
        } else {
            llBorrowContent.setVisibility(View.GONE);
            tvBorrowNull.setVisibility(View.VISIBLE);
        }


        // Only the first lost entry is shown, with up to four images. A null or empty URL hides
        // its image with INVISIBLE, which keeps its space, and does not attach a click listener.
        List<CleanDetailResult.LostDetail> lostDetailList = content.gleaningInfoList;
        if (lostDetailList != null && lostDetailList.size() > 0) {
            String imgUrl1 = content.gleaningInfoList.get(0).imgOne;
            String imgUrl2 = content.gleaningInfoList.get(0).imgTwo;
            String imgUrl3 = content.gleaningInfoList.get(0).imgThree;
            String imgUrl4 = content.gleaningInfoList.get(0).imgFour;
            if (imgUrl1 != null && !imgUrl1.isEmpty()) {
                ImageLoader.loadImage(mContext, imgUrl1, ivLost1);
                ivLost1.setOnClickListener(new CleanDetailHintClickListener(this, imgUrl1));

            } else {
                ivLost1.setVisibility(View.INVISIBLE);
            }
            if (imgUrl2 != null && !imgUrl2.isEmpty()) {
                ImageLoader.loadImage(mContext, imgUrl2, ivLost2);
                ivLost2.setOnClickListener(new CleanDetailNoteClickListener(this, imgUrl2));
            } else {
                ivLost2.setVisibility(View.INVISIBLE);
            }
            if (imgUrl3 != null && !imgUrl3.isEmpty()) {
                ImageLoader.loadImage(mContext, imgUrl3, ivLost3);
                ivLost3.setOnClickListener(new CleanDetailMarkClickListener(this, imgUrl3));
            } else {
                ivLost3.setVisibility(View.INVISIBLE);
            }
            if (imgUrl4 != null && !imgUrl4.isEmpty()) {
                ImageLoader.loadImage(mContext, imgUrl4, ivLost4);
                ivLost4.setOnClickListener(new CleanDetailCodeClickListener(this, imgUrl4));
            } else {
                ivLost4.setVisibility(View.INVISIBLE);
            }
            // The whole image row is hidden only when all four URLs are null. Four empty strings
            // leave the row shown with four invisible images.
            if (imgUrl1 == null && imgUrl2 == null &&
                    imgUrl3 == null && imgUrl4 == null) {
                findViewById(R.id.ll_lost).setVisibility(View.GONE);
            }

            // A missing name falls back to none_detail and a missing remark to error_db_list; both
            // null and empty count as missing.
            tvLostName.setText(content.gleaningInfoList.get(0).goodName == null ||
                    content.gleaningInfoList.get(0).goodName.isEmpty() ?
                    getResources().getString(R.string.none_detail) : content.gleaningInfoList.get(0).goodName);
            tvLostDesc.setText(content.gleaningInfoList.get(0).remark == null ||
                    content.gleaningInfoList.get(0).remark.isEmpty() ?
                    getResources().getString(R.string.error_db_list) : content.gleaningInfoList.get(0).remark);
        } else {
            llLostContent.setVisibility(View.GONE);
            tvLostNull.setVisibility(View.VISIBLE);
        }




        // Whether the repair section appears depends only on repairContent being non-null, not on
        // any image. An empty repairContent still shows the section, with none_detail as its name.
        if (content.repairContent != null) {
            // The first repair image is loaded and given a listener without a null check, unlike
            // images two to four.
            String repairImgUrl1 = content.repairUrlOne;
            ImageLoader.loadImage(mContext, repairImgUrl1, ivRepair1);
            ivRepair1.setOnClickListener(new CleanDetailTitleClickListener(this, repairImgUrl1));
            String repairImgUrl2 = content.repairUrlTwo;
            // Images two to four are made VISIBLE and clickable only when their URL is non-null;
            // an empty string still counts as present here.
            if (repairImgUrl2 != null) {
                ivRepair2.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, repairImgUrl2, ivRepair2);
                ivRepair2.setOnClickListener(new CleanDetailStatusClickListener(this, repairImgUrl2));
            }
            String repairImgUrl3 = content.repairUrlThree;
            if (repairImgUrl3 != null) {
                ivRepair3.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, repairImgUrl3, ivRepair3);
                ivRepair3.setOnClickListener(new CleanDetailClickListener(this, repairImgUrl3));
            }
            String repairImgUrl4 = content.repairUrlFour;
            if (repairImgUrl4 != null) {
                ivRepair4.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, repairImgUrl4, ivRepair4);
                ivRepair4.setOnClickListener(new CleanDetailItemClickListener(this, repairImgUrl4));
            }
            if (repairImgUrl1 == null && repairImgUrl2 == null &&
                    repairImgUrl3 == null && repairImgUrl4 == null) {
                findViewById(R.id.ll_repair).setVisibility(View.GONE);
            }
            tvRepairName.setText(content.repairContent == null ||
                    content.repairContent.isEmpty() ?
                    getResources().getString(R.string.none_detail) : content.repairContent);
            tvRepairDesc.setText(content.repairRemark == null ||
                    content.repairRemark.isEmpty() ?
                    getResources().getString(R.string.error_db_list) : content.repairRemark);
        } else {
            llRepairContent.setVisibility(View.GONE);
            tvRepairNull.setVisibility(View.VISIBLE);
        }

        // Only the first compensation entry is shown. A missing first image uses GONE, which frees
        // its space, while missing images two to four use INVISIBLE, which keeps it.
        List<CleanDetailResult.CompensateDetail> compensateDetailList = content.compensateDetailList;
        if (compensateDetailList != null && compensateDetailList.size() > 0) {
            String imgUrl1 = content.compensateDetailList.get(0).imgOne;
            String imgUrl2 = content.compensateDetailList.get(0).imgTwo;
            String imgUrl3 = content.compensateDetailList.get(0).imgThree;
            String imgUrl4 = content.compensateDetailList.get(0).imgFour;
            if (imgUrl1 != null && !imgUrl1.isEmpty()) {
                ImageLoader.loadImage(mContext, imgUrl1, ivImg1);
                ivImg1.setOnClickListener(new CleanDetailButtonClickListener(this, imgUrl1));

            } else {
                ivImg1.setVisibility(View.GONE);
            }
            if (imgUrl2 != null && !imgUrl2.isEmpty()) {
                ImageLoader.loadImage(mContext, imgUrl2, ivImg2);
                ivImg2.setOnClickListener(new CleanDetailActionClickListener(this, imgUrl2));
            } else {
                ivImg2.setVisibility(View.INVISIBLE);
            }
            if (imgUrl3 != null && !imgUrl3.isEmpty()) {
                ImageLoader.loadImage(mContext, imgUrl3, ivImg3);
                ivImg3.setOnClickListener(new CleanDetailTagClickListener(this, imgUrl3));
            } else {
                ivImg3.setVisibility(View.INVISIBLE);
            }
            if (imgUrl4 != null && !imgUrl4.isEmpty()) {
                ImageLoader.loadImage(mContext, imgUrl4, ivImg4);
                ivImg4.setOnClickListener(new CleanDetailLinkClickListener(this, imgUrl4));
            } else {
                ivImg4.setVisibility(View.INVISIBLE);
            }

            tvCompenThing.setText(content.compensateDetailList.get(0).goodName);
            // The registration time is formatted as yyyy-MM-dd and then followed by the
            // time_distance string.
            tvCompenTime.setText(DateUtil.format(content.compensateDetailList.get(0).registTime, "yyyy-MM-dd")
                    + getResources().getString(R.string.time_distance));
            // The amount is turned into a string by concatenation before ToastUtil.formatMoney
            // formats it.
            String price = "" + content.compensateDetailList.get(0).compensateRegistAmount;
            tvCompenPrice.setText(ToastUtil.formatMoney(price));
            // already_compen replaces the name only when alreadyComp is true; otherwise
            // tvCompenName keeps whatever text the layout gives it.
            if (content.compensateDetailList.get(0).alreadyComp) {
                tvCompenName.setText(R.string.already_compen);
            }
            tvCompenDesc.setText(content.compensateDetailList.get(0).remark == null ||
                    content.compensateDetailList.get(0).remark.isEmpty() ?
                    getResources().getString(R.string.error_db_list) : content.compensateDetailList.get(0).remark);
        } else {
            llCompenContent.setVisibility(View.GONE);
            tvCompenNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The voice note (its row, bound to this handler, or the audio icon) plays; any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_audio:
            case R.id.iv_audio:
                playVoice();
                break;
        }
    }

    /**
     * The icon animation is started before the audio is found, so it also runs while a download is
     * pending.
     */
    private void playVoice() {
        if (ivAudio != null && ivAudio.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable)
                    ivAudio.getBackground();
            animationDrawable.start();
        }
        // The local path recorded for voiceUrl decides the branch: null means the file is
        // downloaded first, otherwise it plays straight from disk.
        String localPath = PrefStore.getAttachLocalPath(mContext, voiceUrl);
        // 没找到本地文件则下载语音，下载到了再播放
        if (localPath == null) {
            downloadVoice();
        } else {
            File audioFile = new File(localPath);
            playVoiceFile(audioFile);
        }
    }

    private void downloadVoice() {
        downloadVoiceFile(voiceUrl);
    }

    private void downloadVoiceFile(final String url) {
        // Files go under the external storage directory in sstc/voice, named by
        // ToastUtil.getFileName(url), so the same URL always maps to the same local path.
        final String fileDir = Environment.getExternalStorageDirectory() + "/sstc/voice";
        final String filename = ToastUtil.getFileName(url);
        final String localPath = fileDir + "/" + filename;
        File f = new File(fileDir);
        // The directory is created on first use; the result of mkdirs is not checked.
        if (!f.exists()) {
            f.mkdirs();
        }
        // 找不到本地文件，下载到本地
        lib.log.core.Logger.log("download local file: " + fileDir);
        BaseRequest request = OkGo.get(url);
        // The request is tagged with this activity, so OkGo can identify it by that tag; the
        // callback gets the directory, file name, URL and full path.
        request.tag(this);
        ((GetRequest) request).execute(new CleanDetailDownloadCallback(this, fileDir, filename, url, localPath));
    }

    void playVoiceFile(File audioFile) {
        // Any clip already playing through the shared AudioPlayManager is stopped before this one
        // starts, and CleanDetailAudioListener receives this activity for playback events.
        AudioPlayManager.getInstance().stopPlay();
        final Uri uri = Uri.fromFile(audioFile);
        AudioPlayManager.getInstance().startPlay(this, uri, new CleanDetailAudioListener(this));

    }

    /**
     * Opens the preview screen for a single image URL through the BGA photo picker's intent
     * builder.
     */
    public void previewPhoto2(String url) {
        startActivity(new BGAPhotoPreviewActivity.IntentBuilder(mContext)
                .previewPhoto(url) // 当前预览的图片路径
                .build());
    }
}
