/*
 * Shows one compensation record in detail. onCreate inflates the layout, binds the views and then
 * reads the "key_type" and "key_id" extras, which starts the load at once. loadDetail shows a
 * loading state and queues an asynchronous getCompensateInfo request; CompenDetailCallback
 * receives the response. bindDetail copies a result record into the views and reveals the scroll
 * view. The type value chooses between two forms of the amount and payment area.
 */
package com.nordeno.hs.ui.work.compen;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.result.CompenDetailResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ImageLoader;

import java.util.ArrayList;

import retrofit2.Call;

public class CompenDetailActivity extends BaseActivity {

    TextView tvStatus;
    FrameLayout llImg;
    ImageView ivImg1;
    TextView tvName;
    TextView tvPrice;
    TextView tvPayed;
    TextView tvPayedInfo;
    TextView tvImgCount;
    TextView tvMan;
    TextView tvPhone;
    TextView tvAccount;
    TextView tvAuth;
    TextView tvDate;
    TextView tvDatePay;
    TextView tvContent;
    ScrollView svInfo;
    TextView tvCode;

    /**
     * Record id sent to getCompensateInfo; null if the starting intent had no "key_id" extra.
     */
    private String recordId;
    /**
     * Defaults to 0 when the extra is missing. 0 shows the registered amount and the unpaid state;
     * any other value shows the real amount, the paid status and the payment time.
     */
    private int type;
    /**
     * Non-empty photo URLs of the last bound record, in the order imgOne to imgFour; emptied at
     * the start of each bind.
     */
    ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compendetail);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, so the views exist before the request is queued.
        readIntentExtras();
    }

    private void readIntentExtras() {
        setTitle(R.string.compen_detail);
        type = getIntent().getIntExtra("key_type", 0);
        recordId = getIntent().getStringExtra("key_id");
        loadDetail();
    }

    @Override
    public void rightClicked() {
    }

    final void bindDetail(CompenDetailResult.CompenDetai data) {
        tvCode.setText(data.registerNo);
        int photoCount = 0;
        // removeAll with the list itself empties it, so binding twice does not keep the earlier
        // record's URLs.
        imageUrls.removeAll(imageUrls);
        // Only imgOne gets a thumbnail and a click listener. The image frame's visibility depends
        // on imgOne alone, so a record with only later photos hides the frame but still counts
        // them.
        if (data.imgOne != null && !data.imgOne.isEmpty()) {
            photoCount++;
            imageUrls.add(data.imgOne);
            llImg.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, data.imgOne, ivImg1);
            ivImg1.setOnClickListener(new PhotoPreviewClickListener(this));
        } else {
            llImg.setVisibility(View.GONE);
        }
        if (data.imgTwo != null && !data.imgTwo.isEmpty()) {
            imageUrls.add(data.imgTwo);
            photoCount++;
        }
        if (data.imgThree != null && !data.imgThree.isEmpty()) {
            imageUrls.add(data.imgThree);
            photoCount++;
        }
        if (data.imgFour != null && !data.imgFour.isEmpty()) {
            imageUrls.add(data.imgFour);
            photoCount++;
        }

        // For example, with imgOne and imgThree set and the others null or empty, the count shows
        // "2" and imageUrls holds those two URLs in that order.
        tvImgCount.setText(String.valueOf(photoCount));
        tvName.setText(data.goodName);
        tvMan.setText(data.accountInfo.name);
        tvAccount.setText(data.accountInfo.accountNo);
        tvDate.setText(DateUtil.formatDateTime(data.registTime));
        if (data.remark != null && !data.remark.isEmpty()) {
            tvContent.setText(data.remark);
        } else {
            // An empty or null remark hides the view5 row instead of setting the content text.
            findViewById(R.id.view5).setVisibility(View.GONE);
        }
        if (data.accountInfo.telephone != null && !data.accountInfo.telephone.isEmpty()) {
            tvPhone.setText(data.accountInfo.telephone);
        } else {
            // Without a phone number, both the tv and view3 views are hidden.
            findViewById(R.id.tv).setVisibility(View.GONE);
            findViewById(R.id.view3).setVisibility(View.GONE);
        }
        // Starts from the not-signed text and switches only when canSignbill is true.
        String payAuth = getResources().getString(R.string.not_sign_rule);
        if (data.accountInfo.canSignbill) {
            payAuth = getResources().getString(R.string.sign_rule);
        }
        tvAuth.setText(payAuth);

        if (type == 0) {
            tvPrice.setText(String.valueOf(data.compensateRegistAmount));
            // When alreadyComp is true, tvPayed keeps the text from the layout.
            if (!data.alreadyComp) {
                tvPayed.setText(R.string.not_pay);
            }
            tvPayedInfo.setVisibility(View.INVISIBLE);
            findViewById(R.id.view8).setVisibility(View.GONE);
        } else {
            tvPrice.setText(String.valueOf(data.compensateRealAmount));
            // The equals call is on a null-checked field. For any other handleResult, tvPayedInfo
            // keeps its layout text.
            if (data.handleResult != null && data.handleResult.equals("02")) {
                tvPayedInfo.setText(R.string.other_reason2);
            }
            tvStatus.setText(R.string.paied);
            tvPayed.setVisibility(View.GONE);
            tvDatePay.setText(DateUtil.formatDateTime(data.compTime));
        }
        // The scroll view is made visible only after every field has been filled.
        svInfo.setVisibility(View.VISIBLE);
    }

    private void loadDetail() {
        showLoading();
        Call<CompenDetailResult> call = ApiClient.getApi().getCompensateInfo(recordId);
        call.enqueue(new CompenDetailCallback(this));
        // Registers the call with the base activity as well as queuing it.
        addCall(call);
    }

}
