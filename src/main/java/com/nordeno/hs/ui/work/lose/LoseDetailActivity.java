/*
 * Shows one record fetched by ID and offers claim, handle, delete and edit actions depending on
 * its status and the user's permissions. initParams reads key_type and key_id once and adjusts
 * title and buttons; onResume refetches every time the screen returns, and bindDetail then fills
 * the views from detail. Type 0 and type 1 share the layout but differ in labels, in which status
 * codes are recognised and in which permission gates btnGave. The actions open LoseManaActivity or
 * AddLoseActivity with the same id and type.
 */
package com.nordeno.hs.ui.work.lose;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.params.IdParams;
import com.nordeno.hs.model.params.IdsParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.LoseDetailResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ImageLoader;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 失物详情
 * **/
public class LoseDetailActivity extends BaseActivity {

    /**
     * 0 selects one branch in initParams and bindDetail and any other value takes the other,
     * though the phone row is filled only when it is exactly 1.
     */
    private int type;
    private String loseId;
    /**
     * Must be set before bindDetail or rightClicked runs, as both read its status directly.
     */
    LoseDetailResult.LoseDetail detail;
    ArrayList<String> imageUrls = new ArrayList<>();

    ScrollView svInfo;
    FrameLayout llImg;
    ImageView ivImg1;
    TextView tvStatus;
    TextView tvImgCount;
    TextView tvPhone;
    TextView tvName;
    TextView tvDescAdd;
    TextView tvAddMan;
    TextView tvAddDate;
    LinearLayout llMana;                //处理信息view
    TextView tvManaMan;
    TextView tvManaDate;
    TextView tvDescMana;
    LinearLayout llLoster;              //认领人信息view
    TextView tvLoseMan;
    TextView tvLosePhone;
    TextView tvGetDate;
    TextView tvGavaManaMan;             //认领处理人名称view
    TextView tvDescGava;
    Button btnGave;
    Button btnMana;
    Button btnDel;                      //删除按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427443);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initParams();
    }

    private void initParams() {
        this.type = getIntent().getIntExtra("key_type", 0);
        this.loseId = getIntent().getStringExtra("key_id");
        // Type 0 hides the whole action-button row; otherwise btnGave is relabelled and btnMana
        // removed.
        if (this.type == 0) {
            setTitle(2131690135);
            findViewById(R.id.ll_lose_btns).setVisibility(View.GONE);
        } else {
            setTitle(2131690132);
            btnGave.setText(2131689988);
            btnMana.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the record each time the screen returns
        // to the foreground, such as after the screens opened below.
        loadDetail();
    }

    /**
     * Requires detail and detail.status to be non-null. The status checks only hide action
     * buttons, and the permission checks that follow can hide more but never show one again, so a
     * button stays visible only when both allow it.
     */
    final void bindDetail() {
        if (type == 0) {
            // Type 0 recognises three codes: "01" keeps both actions, "02" and "03" remove them;
            // any other status leaves the badge as laid out.
            if (detail.status.equals("01")) {
                tvStatus.setBackgroundResource(2131165318);
                tvStatus.setText(mContext.getString(2131690265));
            } else if (detail.status.equals("02")) {
                tvStatus.setBackgroundResource(2131165317);
                tvStatus.setText(mContext.getString(2131690799));
                btnMana.setVisibility(View.GONE);
                btnGave.setVisibility(View.GONE);
            } else if (detail.status.equals("03")) {
                tvStatus.setBackgroundResource(2131165314);
                tvStatus.setText(mContext.getString(2131690800));
                btnMana.setVisibility(View.GONE);
                btnGave.setVisibility(View.GONE);
            }
            // 认领
            if (!PrefStore.isAuth(mContext, "app_claim")) {
                btnGave.setVisibility(View.GONE);
            }
            // 处理
            if (!PrefStore.isAuth(mContext, "app_handle")) {
                btnMana.setVisibility(View.GONE);
            }
            // 删除
            if (!PrefStore.isAuth(mContext, "app_losedel")) {
                btnDel.setVisibility(View.GONE);
            }
        } else {
            // This branch recognises only "01" and "02", so a "03" record keeps the default badge
            // and buttons.
            if (detail.status.equals("01")) {
                tvStatus.setBackgroundResource(2131165318);
                tvStatus.setText(mContext.getString(2131690264));
            } else if (detail.status.equals("02")) {
                tvStatus.setBackgroundResource(2131165317);
                tvStatus.setText(mContext.getString(2131690798));
                btnMana.setVisibility(View.GONE);
                btnGave.setVisibility(View.GONE);
            }
            // 归还
            if (!PrefStore.isAuth(mContext, "app_loseback")) {
                btnGave.setVisibility(View.GONE);
            }
            // 删除
            if (!PrefStore.isAuth(mContext, "app_losedel")) {
                btnDel.setVisibility(View.GONE);
            }
        }

        // rightClicked checks this same condition again, so the edit menu appears and acts only
        // for status "01" with edit permission.
        if (detail.status.equals("01") && PrefStore.isAuth(mContext, "app_loseEdit")) {
            setRightMenuTitle(2131689942);
        }

        int i = 0;
        // Emptying the list first keeps repeated loads from onResume from stacking duplicate URLs.
        imageUrls.removeAll(imageUrls);
        if (TextUtils.isEmpty(detail.imgOne)) {
            llImg.setVisibility(View.GONE);
        } else {
            i++;
            imageUrls.add(detail.imgOne);
            llImg.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, detail.imgOne, ivImg1);
            ivImg1.setOnClickListener(new LosePhotoClickListener(this));
        }
        if (!TextUtils.isEmpty(detail.imgTwo)) {
            imageUrls.add(detail.imgTwo);
            i++;
        }
        if (!TextUtils.isEmpty(detail.imgThree)) {
            imageUrls.add(detail.imgThree);
            i++;
        }
        if (!TextUtils.isEmpty(detail.imgFour)) {
            imageUrls.add(detail.imgFour);
            i++;
        }
        // i equals imageUrls.size(); e.g. imgOne and imgThree set with imgTwo and imgFour empty
        // gives 2. An empty imgOne hides the image frame even when later images exist.
        tvImgCount.setText(String.valueOf(i));

        // 我的
        if (type == 1) {
            tvPhone.setText(detail.phone);
        }
        tvName.setText(detail.goodName);

        // Set in both branches, so a reload after the remark changes shows or hides the row
        // accordingly.
        if (TextUtils.isEmpty(detail.remark)) {
            findViewById(R.id.ll_lose_detail).setVisibility(View.GONE);
        } else {
            tvDescAdd.setText(detail.remark);
            findViewById(R.id.ll_lose_detail).setVisibility(View.VISIBLE);
        }
        tvAddMan.setText(detail.documentMaker);
        tvAddDate.setText(DateUtil.formatTime(detail.documentMakerTime));

        // Status "02" reveals the claimer block and "03" the handling block; both read handleTime,
        // handler and handleRemark, and rows with empty values are hidden.
        if (detail.status.equals("02")) {
            llLoster.setVisibility(View.VISIBLE);
            tvGetDate.setText(DateUtil.formatTime(detail.handleTime));
            tvGavaManaMan.setText(detail.handler);
            if (TextUtils.isEmpty(detail.handleRemark)) {
                findViewById(R.id.ll_lose_detail_gav).setVisibility(View.GONE);
            } else {
                tvDescGava.setText(detail.handleRemark);
            }

            if (TextUtils.isEmpty(detail.claimer)) {
                findViewById(R.id.ll_lose_name_loser).setVisibility(View.GONE);
            } else {
                tvLoseMan.setText(detail.claimer);
            }
            if (TextUtils.isEmpty(detail.claimPhone)) {
                findViewById(R.id.ll_lose_phone_loser).setVisibility(View.GONE);
            } else {
                tvLosePhone.setText(detail.claimPhone);
            }
        } else if (detail.status.equals("03")) {
            llMana.setVisibility(View.VISIBLE);
            tvManaDate.setText(DateUtil.formatTime(detail.handleTime));
            tvManaMan.setText(detail.handler);
            if (TextUtils.isEmpty(detail.handleRemark)) {
                findViewById(R.id.ll_lose_detail_mana).setVisibility(View.GONE);
            } else {
                tvDescMana.setText(detail.handleRemark);
            }
        }
    }

    /**
     * 加载失物详情
     */
    private void loadDetail() {
        showLoading();
        Call<LoseDetailResult> call = null;
        call = ApiClient.getApi().getLoseDetailById(new IdParams(loseId));

        call.enqueue(new LoseDetailCallback(this));
        addCall(call);
    }

    /**
     * 失物删除
     */
    final void deleteLose() {
        showLoading();
        Call<BaseResult> call = null;
        // The delete call takes an ID list, built here from the single current id.
        call = ApiClient.getApi().deleteLoseDocuments(new IdsParams(loseId));

        call.enqueue(new LoseDetailDeleteCallback(this));
        addCall(call);
    }

    /**
     * 认领
     */
    public void doGave(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        // Sends target status "02" while doMana sends "03", the two statuses whose blocks
        // bindDetail reveals.
        bundle.putString("key_status", "02");
        bundle.putString("key_id", loseId);
        goActivity(LoseManaActivity.class, bundle);
    }

    /**
     * 处理
     */
    public void doMana(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        bundle.putString("key_status", "03");
        bundle.putString("key_id", loseId);
        goActivity(LoseManaActivity.class, bundle);
    }

    /**
     * 删除
     */
    public void doDel(View view) {
        // Only shows a confirmation; what runs on confirm is left to LoseDetailRefreshCallback.
        PopupDialogs.showConfirm(mContext, getResources().getString(2131690134),
                new LoseDetailRefreshCallback(this));
    }

    @Override
    public void rightClicked() {
        // A tap when this condition fails does nothing. The record's editable fields and its four
        // image URLs, under keys img1 to img4, go to AddLoseActivity.
        if (detail.status.equals("01") && PrefStore.isAuth(mContext, "app_loseEdit")) {
            Bundle bundle = new Bundle();
            bundle.putString("key_id", detail.id);
            bundle.putString("key_name", detail.goodName);
            bundle.putString("key_desc", detail.remark);
            bundle.putString("key_phone", detail.phone);
            bundle.putInt("key_type", type);
            bundle.putString("img1", detail.imgOne);
            bundle.putString("img2", detail.imgTwo);
            bundle.putString("img3", detail.imgThree);
            bundle.putString("img4", detail.imgFour);
            goActivity(AddLoseActivity.class, bundle);
        }
    }
}
