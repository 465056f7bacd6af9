/*
 * Shows the details of one room. It reads the room number, status, type and status title from the
 * launching intent, shows a loading state, and enqueues a request for the room's customer
 * information with a CustomerInfoCallback. showCustomerInfo fills the sections from a response:
 * room details, room type, one inflated row per in-house guest, the latest reservation and, for
 * OOO or OOS rooms, the repair period and reason. Each section is built as an HTML string with
 * grey labels and rendered through Html.fromHtml.
 */
package com.nordeno.hs.ui.work.status;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import lib.common.util.text.StringUtils;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.CustomerInfoResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

import retrofit2.Call;

/**
 * 房态详情界面：显示房间、入住客人、预订及OOO/OOS信息
 */

public class StatusDetailActivity extends BaseActivity {

    /**
     * Filled in by StatusDetailActivity_ViewBinding during ButterKnife.bind, so they are null
     * until onCreate binds them.
     */
    ScrollView scroll;
    TextView tvDetail;
    LinearLayout llInfo;
    TextView tvType;
    TextView tvOrder;
    TextView tvOOS;

    /**
     * Copied from intent extras in readIntentExtras. roomNo and status key the server request,
     * roomType decides whether the OOO/OOS section is filled, and title becomes the room status
     * line.
     */
    private String roomNo;
    private String status;
    private String roomType;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks the views up in it.
        setContentView(R.layout.activity_detail_status);

        ActivityHelper.setup(this);

        ButterKnife.bind(this);
        // Runs after binding because it hands the bound scroll view to emptyView and starts the
        // request.
        readIntentExtras();
    }

    @Override
    public void rightClicked() {

    }

    private void readIntentExtras() {
        roomNo = getIntent().getStringExtra("key_room_no");
        status = getIntent().getStringExtra("key_status");
        roomType = getIntent().getStringExtra("key_type");
        title = getIntent().getStringExtra("key_title");
        setTitle(roomNo);
        // emptyView, from the base class, takes the scroll view as its content and a
        // StatusDetailEmptyListener for its button, then shows loading while the request runs.
        emptyView.setCustomView(scroll);
        emptyView.setButtonListener(new StatusDetailEmptyListener(this));
        emptyView.showLoading(null);
        loadCustomerInfo();
    }

    /**
     * Null fields in the response are left out of each section instead of being printed.
     */
    final void showCustomerInfo(CustomerInfoResult.CustomerInfo data) {

        // 房号、房间特征、房态
        String strDetail = "";
        // This local roomNo comes from the response and shadows the field read from the intent.
        String roomNo = data.roomNo;
        String characteristic = data.roomModelFeatures;
        if (roomNo!=null)
            strDetail += "<font color='#666666'>" + getResources().getString(R.string.room_num) + ": </font>" + roomNo + "<br/>" ;
        if (characteristic!=null)
            strDetail += "<font color='#666666'>" + getResources().getString(R.string.room_ature) + ": </font>" + characteristic + "<br/>";
        // The status line is always added, using the title extra, and has no trailing break so the
        // text ends cleanly.
        strDetail += "<font color='#666666'>" + getResources().getString(R.string.room_status) + ": </font>" + title;
        tvDetail.setText(Html.fromHtml(strDetail));

        // 房类信息
        String type = data.roomModelCode + " " + data.roomModelName;
        tvType.setText(type);

        // 入住人信息
        List<CustomerInfoResult.InHotelCuscomerInfo> listInHotel = data.inHotelCuscomerInfo;
        if (listInHotel!=null && listInHotel.size()>0) {
            for (CustomerInfoResult.InHotelCuscomerInfo infoData : data.inHotelCuscomerInfo) {
                // Each guest gets its own inflated row added to llInfo, so rows accumulate after
                // whatever llInfo already holds.
                LinearLayout llCustom = (LinearLayout)View.inflate(mContext, R.layout.item_customerinfo, null);
                TextView infoContent = llCustom.findViewById(R.id.tv_content);
                String info = "";

                String nom = infoData.accoNo;
                if (nom!=null) {
                    info += "<font color='#666666'>" + getResources().getString(R.string.Er) + ": </font>" + nom;
                }

                String GI = infoData.igFlag;
                if (GI != null) {
                    GI = GI.equals("I") ? getResources().getString(R.string.IndividuallyInHouse) : getResources().getString(R.string.group);
                    info+= "    " + GI;
                }
                // This break is added even when the first line is empty, so info always contains
                // at least one break for the trimming below.
                info += "<br/>";

                String name = infoData.customerName;
                if (name!=null) {
                    info += "<font color='#666666'>" + getResources().getString(R.string.guest) + ": </font>" + name + "<br/>";
                }

                String price = infoData.roomPrice;
                if (price!=null) {
                    info += "<font color='#666666'>" + getResources().getString(R.string.rent) + ": </font>" + price + "<br/>";
                }

                String reachDate = infoData.inHotelDate;
                if (reachDate!=null) {
                    info += "<font color='#666666'>" + getResources().getString(R.string.reachDate) + ": </font>" + reachDate + "<br/>";
                }

                String leaveDate = infoData.checkOutDate;
                if (leaveDate!=null) {
                    info += "<font color='#666666'>" + getResources().getString(R.string.leaveDate) + ": </font>" + leaveDate + "<br/>";
                }

                String country = infoData.nationality;
                if (country!=null) {
                    info += "<font color='#666666'>" + getResources().getString(R.string.country) + ": </font>" + country + "<br/>";
                }
                String vip = infoData.vipCode;
                if (vip!=null) {
                    info += "<font color='#666666'>" + getResources().getString(R.string.vip) + ": </font>" + vip + "<br/>";
                }
                String need = infoData.requireList;
                // From here on, empty strings are skipped as well as null ones.
                if (need!=null && !need.isEmpty()) {
                    info += "<font color='#666666'>" + getResources().getString(R.string.required) + ": </font>" + need+ "<br/>";
                }

                String secret = infoData.secrecyList;
                if (secret!=null && !secret.isEmpty()) {
                    info += "<font color='#666666'>" + getResources().getString(R.string.secrecy) + ": </font>" + secret+ "<br/>";
                }

                String company = infoData.company;
                if (company!=null && !company.isEmpty()) {
                    info += "<font color='#666666'>" + getResources().getString(R.string.company) + ": </font>" + company+ "<br/>";
                }

                String group = infoData.group;
                if (group!=null && !group.isEmpty()) {
                    info += "<font color='#666666'>" + getResources().getString(R.string.group) + ": </font>" + group+ "<br/>";
                }
                String desc = infoData.remark;
                if (desc!=null && !desc.isEmpty()) {
                    info += "<font color='#666666'>" + getResources().getString(R.string.Instructions) + ": </font>" + desc+ "<br/>";
                }

                // Every field line ends in a break, so the last break is always the trailing one
                // and cutting there removes it. For example, A<br/>B<br/> becomes A<br/>B.
                int index = info.lastIndexOf("<br/>");
                infoContent.setText(Html.fromHtml(info.substring(0,index)));

                llInfo.addView(llCustom);
            }
        }

        // 预订信息
        String orderDate = data.lastRevDate;
        String orderName = data.lastRevCusName;
        String order = "";
        if (orderDate!=null)
            order += "<font color='#666666'>" + getResources().getString(R.string.orderDate) + ": </font>" + orderDate + "<br/>";
        if (orderName!=null)
            order += "<font color='#666666'>" + getResources().getString(R.string.orderName) + ": </font>" + orderName;
        // The reservation text is hidden entirely when neither the date nor the name is present.
        if (order.isEmpty()) {
            tvOrder.setVisibility(View.GONE);
        }else
            tvOrder.setText(Html.fromHtml(order));

        // OOO OOS信息
        if ("OOO".equals(roomType) || "OOS".equals(roomType)) {
            String startDate = data.repairStartDate;
            String endDate = data.repairEndDate;
            String reason = data.repairReason;
            String remarks = data.repairRemark;
            String strOOS = "";
            if (!StringUtils.isEmpty(startDate))
                strOOS += "<font color='#666666'>" + getResources().getString(R.string.startDate) + ": </font>" + startDate + "<br/>";
            if (!StringUtils.isEmpty(endDate))
                strOOS += "<font color='#666666'>" + getResources().getString(R.string.endDate) + ": </font>" + endDate + "<br/>";
            if (!StringUtils.isEmpty(reason))
                strOOS += "<font color='#666666'>" + getResources().getString(R.string.Reason) + ": </font>" + reason + "<br/>";
            if (!StringUtils.isEmpty(remarks))
                strOOS += "<font color='#666666'>" + getResources().getString(R.string.remarks) + ": </font>" + remarks ;
            // If every repair value is empty, the text view is hidden rather than shown blank.
            if (!StringUtils.isEmpty(strOOS))
                tvOOS.setText(Html.fromHtml(strOOS));
            else
                tvOOS.setVisibility(View.GONE);
        }

    }

    final void loadCustomerInfo() {
        // The request is keyed by status and room number, plus the signed-in user's default hotel
        // id and a group id from ToastUtil.
        Call<CustomerInfoResult> call = ApiClient.getApi().getCustomerInfoByRoomNo(status, roomNo,
                PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        // enqueue runs the request asynchronously, and the result goes to the
        // CustomerInfoCallback, which holds this activity.
        call.enqueue(new CustomerInfoCallback(this));
        addCall(call);
    }

}
