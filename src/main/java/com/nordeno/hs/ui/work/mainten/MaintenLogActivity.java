/*
 * Shows the work log of a repair: up to four photos, the maintenance remark, the parts used with a
 * price total, and the people involved. onCreate reads the intent extras and calls loadDetail,
 * which picks one of two endpoints by key_bool; MaintenLogResultCallback handles the response.
 * showDetail adds rows to llDevs and llMen without clearing them first, and addPerson builds each
 * person row.
 */
package com.nordeno.hs.ui.work.mainten;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.FixDetailResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ImageLoader;
import com.nordeno.hs.util.ToastUtil;

import retrofit2.Call;

/**
 * 工单日志
 */

public class MaintenLogActivity extends BaseActivity {

    /**
     * Receives one row per part, then a final sum row.
     */
    LinearLayout llDevs;
    /**
     * Receives the executing person first, then one row per coworker.
     */
    LinearLayout llMen;

    TextView tvContent;
    LinearLayout llImg;
    ImageView ivImg1;
    ImageView ivImg2;
    ImageView ivImg3;
    ImageView ivImg4;

    private String businessId;

    /**
     * True when the screen is opened with key_bool set; it chooses getRepairOldDetail over
     * getEngRepairDetail.
     */
    private boolean fromTodo;
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainten_log);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        setTitle(R.string.mainten_log);

        businessId = getIntent().getStringExtra("key_business_id");
        fromTodo = getIntent().getBooleanExtra("key_bool", false);
        status = getIntent().getStringExtra("key_status");

        // Loading happens only once, in onCreate, after businessId, fromTodo and status have been
        // read.
        loadDetail();
    }

    final void showDetail(FixDetailResult.FixDetail data) {
        // 先把图片显示
        if (data.urlOne2 == null || data.urlOne2.isEmpty()) {
            // An empty first URL hides the whole image row, including photos two to four.
            llImg.setVisibility(View.GONE);
        } else {
            llImg.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, data.urlOne2, ivImg1);
            ivImg1.setOnClickListener(new LogPhotoOneClickListener(this, data));
        }
        if (data.urlTwo2 == null || data.urlTwo2.isEmpty()) {
            // INVISIBLE keeps the slot's space, so the other thumbnails don't shift.
            ivImg2.setVisibility(View.INVISIBLE);
        } else {
            ivImg2.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, data.urlTwo2, ivImg2);
            ivImg2.setOnClickListener(new LogPhotoTwoClickListener(this, data));
        }
        if (data.urlThree2 == null || data.urlThree2.isEmpty()) {
            ivImg3.setVisibility(View.INVISIBLE);
        } else {
            ivImg3.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, data.urlThree2, ivImg3);
            ivImg3.setOnClickListener(new ThreePhotoClickListener(this, data));
        }
        if (data.urlFour2 == null || data.urlFour2.isEmpty()) {
            ivImg4.setVisibility(View.INVISIBLE);
        } else {
            ivImg4.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, data.urlFour2, ivImg4);
            ivImg4.setOnClickListener(new FourPhotoClickListener(this, data));
        }

        tvContent.setText(data.maintRemark);

        // 再把部件列表显示
        float totalPrice = 0F;
        // repairPart must be non-null; with an empty list only the sum row is added, showing
        // ￥0.00.
        for (FixDetailResult.RepairPart goods : data.repairPart) {
            View itemView = View.inflate(mContext, R.layout.item_fix_part, null);

            TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
            TextView tvSize = (TextView) itemView.findViewById(R.id.tv_size);
            TextView tvPrice = (TextView) itemView.findViewById(R.id.tv_price);

            // Spec and brand are appended only when non-empty, e.g. part "Bolt", spec "M6", brand
            // "X" gives "Bolt/M6/X", and with no spec gives "Bolt/X".
            String guige = TextUtils.isEmpty(goods.spec) ? "" : "/" + goods.spec;
            String pinpai = TextUtils.isEmpty(goods.brand) ? "" : "/" + goods.brand;

            tvName.setText(goods.partName + guige + pinpai);
            // Count and unit are joined without a space, e.g. 2 and "pcs" give "2pcs".
            tvSize.setText(goods.count + goods.unit);
            // money must be a numeric string, or parseFloat throws; e.g. "12.5" is shown as
            // ￥12.50.
            float price = Float.parseFloat(goods.money);
            tvPrice.setText("￥" + String.format("%.2f", price));
            totalPrice += price;

            llDevs.addView(itemView);
        }
        // 添加合计
        View allView = View.inflate(mContext, R.layout.item_fix_part, null);

        TextView tvName = (TextView) allView.findViewById(R.id.tv_name);
        TextView tvPriceAll = (TextView) allView.findViewById(R.id.tv_price);

        // The sum row reuses the part layout; its size field is left unchanged.
        tvName.setText(getString(R.string.sum));
        // e.g. parts of 12.5 and 3 give "￥15.50 ", with a trailing space.
        tvPriceAll.setText("￥" + String.format("%.2f ", totalPrice));

        llDevs.addView(allView);

        // 再把人员信息显示
        addPerson(data.execUsername, data.execUserPost, true);

        // repairCoops must be non-null; each coworker row is added without the owner mark.
        for (FixDetailResult.RepairCoops people : data.repairCoops) {
            addPerson(people.coopName, people.coopPost, false);
        }
    }

    /**
     * Only owner rows get the owner label and color; other rows keep the role text from the
     * layout.
     */
    private void addPerson(String people, String proposeUserRole, boolean isOwner) {
        View itemView = View.inflate(mContext, R.layout.item_fix_worker, null);

        TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
        TextView tvJob = (TextView) itemView.findViewById(R.id.tv_job);
        TextView tvRole = (TextView) itemView.findViewById(R.id.tv_role);

        tvName.setText(people);

        if (isOwner) {
            tvRole.setText(R.string.mainten_owner);
            tvRole.setTextColor(getResources().getColor(R.color.actionbar));
        }

        tvJob.setText(proposeUserRole);
        llMen.addView(itemView);
    }

    private void loadDetail() {
        showLoading();
        Call<FixDetailResult> call;
        if (fromTodo) {
            call = ApiClient.getApi().getRepairOldDetail(businessId, status,
                    PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId((Context) this));
        } else {
            call = ApiClient.getApi().getEngRepairDetail(businessId,
                    PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId((Context) this));
        }

        // The response is handled by MaintenLogResultCallback, and the call is registered with the
        // activity through addCall.
        call.enqueue(new MaintenLogResultCallback(this));
        addCall(call);
    }

    /**
     * The right toolbar action does nothing on this screen.
     */
    @Override
    public void rightClicked() {
    }

}
