/*
 * Shows one guest's profile and the actions on it. onCreate binds the views, sets up the follow-up
 * list and reads the guest id and business day from the Intent, and onResume asks the server for
 * the guest's detail. The callback objects each hold this activity. showDetail fills the views,
 * and loadTraces requests the follow-up records for an account. onViewClicked does nothing until
 * guestDetail holds data, and then it switches between the three note tabs or opens the
 * add-follow-up screen.
 */
package com.nordeno.hs.ui.work.vipcalendar;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.VipTraceListAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.result.GuestDetailResult;
import com.nordeno.hs.model.result.VipTraceListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.CircleImageView;
import com.nordeno.hs.ui.work.trace.AddTraceActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;

import java.util.List;

import retrofit2.Call;

/**
 * Description: 客人详情
 * ━━━━━━━━━━━━
 */
public class GuestDetailActivity extends BaseActivity {

    /**
     * Read from the "business_time" extra and passed to DateUtil.pickDate when the add-follow-up
     * screen is opened.
     */
    private String businessTime;// 营业日
    private String guestId;// 客人ID
    /**
     * Null until the guest detail is set, so every click in onViewClicked is ignored until then;
     * its three note getters feed the three tabs.
     */
    GuestDetailResult.DataBean guestDetail;//客人基本信息

    CircleImageView mTvlPortrait;
    TextView mTvName;
    TextView mTvEnglishname;
    TextView mTvVipStatus;
    TextView mTvCoding;
    TextView mTvStarttime;
    TextView mTvEndtime;
    TextView mTvOrdernumber;
    TextView mTvPhone;
    TextView mTvLanguage;
    TextView mTvBirthday;
    TextView mTvHousetype;
    TextView mTvRoomnumber;
    /**
     * The three labels act as tabs: the selected one is bold at size 16, and the other two are
     * normal at size 14.
     */
    TextView mTvReception; // 前台
    TextView mTvCollectmoney; // 收银
    TextView mTvSteward; // 管家
    TextView mTvAddstace;
    TextView mTvContent;
    RecyclerView mRecycleView;

    List<VipTraceListResult.DataBean> traceList;
    VipTraceListAdapter traceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guestdetail);
        // Must run before setupRecycler, because mRecycleView and the other view fields are only
        // assigned by the binding.
        ButterKnife.bind(this);
        ActivityHelper.addActivity(this);

        setTitle(R.string.guest_detail);

        setupRecycler();

        initArgs();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refetches the detail each time the screen comes
        // back to the front, for example after returning from AddTraceActivity.
        loadGuestDetail();
    }

    @Override
    public void rightClicked() {

    }

    private void initArgs() {
        // These keys match the extras VipMotivationalActivity puts when it opens this screen: "id"
        // and "business_time".
        guestId = getIntent().getStringExtra("id");
        businessTime = getIntent().getStringExtra("business_time");
    }

    // 访问接口 (获取客人详情)
    private void loadGuestDetail() {
        showLoading();
        Call<GuestDetailResult> call = ApiClient.getApi().queryVIPDetail(guestId);
        call.enqueue(new GuestDetailCallback(this));
        addCall(call);
    }

    // 跟进记录
    void loadTraces(String accNo) {
        showLoading();
        Call<VipTraceListResult> call = ApiClient.getApi().queryTraceList(accNo);
        call.enqueue(new TraceListCallback(this));
        addCall(call);
    }

    // 显示客人详情
    void showDetail(GuestDetailResult.DataBean data) {
        // Only a sex value of 1 shows the man picture; any other value, including 0, shows the
        // woman picture.
        if (data.getSex() == 1) {
            mTvlPortrait.setImageResource(R.drawable.man);
        } else {
            mTvlPortrait.setImageResource(R.drawable.woman);
        }
        mTvName.setText(data.getName());
        mTvEnglishname.setText(data.getEnName());
        mTvVipStatus.setText(data.getVip());
        mTvCoding.setText(data.getPersonNo());
        mTvOrdernumber.setText(data.getRsvNo());
        mTvPhone.setText(data.getPhone());
        mTvLanguage.setText(data.getLanguage());
        mTvBirthday.setText(data.getBirthday());
        mTvHousetype.setText(data.getHouseType());
        mTvRoomnumber.setText(data.getRoomNo());
        // The arrival and departure dates are shown exactly as received, each after a fixed label.
        mTvStarttime.setText("抵店时间：" + data.getInhotelDate());
        mTvEndtime.setText("离店时间：" + data.getCheckoutDate());
        // The content area starts with the reception note, the same text the reception tab shows.
        mTvContent.setText(data.getReceptionNote());
    }

    private void setupRecycler() {
        // Created with only its item layout and no data.
        traceAdapter = new VipTraceListAdapter(R.layout.item_vip_motivation);
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycleView.setAdapter(traceAdapter);
    }

    public void onViewClicked(View view) {
        if (guestDetail == null) {
            return;
        }
        switch (view.getId()) {
            // 添加跟进记录
            case R.id.v_guest_detail_addstace:
                if (guestDetail != null) {
                    Bundle bundel = new Bundle();
                    bundel.putString("accno", guestDetail.getAccno());
                    // The arrival date is converted from yyyy-MM-dd to yyyy/MM/dd, and
                    // DateUtil.pickDate takes it together with businessTime to give start_time;
                    // end_time is the departure date converted the same way.
                    bundel.putString("start_time",
                        DateUtil.pickDate(businessTime,
                            DateUtil.convertFormat(guestDetail.getInhotelDate(), "yyyy-MM-dd",
                                "yyyy/MM/dd")));
                    bundel.putString("end_time",
                        DateUtil.convertFormat(guestDetail.getCheckoutDate(), "yyyy-MM-dd", "yyyy/MM/dd"));
                    goActivity(AddTraceActivity.class, bundel);
                }
                break;
            case R.id.v_guest_detail_reception:
                // 前台
                mTvContent.setText(guestDetail.getReceptionNote());

                mTvReception.setTypeface(Typeface.DEFAULT_BOLD);
                mTvCollectmoney.setTypeface(Typeface.DEFAULT);
                mTvSteward.setTypeface(Typeface.DEFAULT);

                mTvReception.setTextSize(16);
                mTvCollectmoney.setTextSize(14);
                mTvSteward.setTextSize(14);
                break;
            case R.id.v_guest_detail_reception1:
                // 收银
                mTvContent.setText(guestDetail.getCashierNote());

                mTvReception.setTypeface(Typeface.DEFAULT);
                mTvCollectmoney.setTypeface(Typeface.DEFAULT_BOLD);
                mTvSteward.setTypeface(Typeface.DEFAULT);

                mTvReception.setTextSize(14);
                mTvCollectmoney.setTextSize(16);
                mTvSteward.setTextSize(14);
                break;
            case R.id.v_guest_detail_reception2:
                // 管家
                mTvContent.setText(guestDetail.getHouseNote());

                mTvReception.setTypeface(Typeface.DEFAULT);
                mTvCollectmoney.setTypeface(Typeface.DEFAULT);
                mTvSteward.setTypeface(Typeface.DEFAULT_BOLD);

                mTvReception.setTextSize(14);
                mTvCollectmoney.setTextSize(14);
                mTvSteward.setTextSize(16);
                break;
        }
    }
}
