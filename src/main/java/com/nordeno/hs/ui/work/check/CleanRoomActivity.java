/*
 * Shows the people and status of one room and lets the user accept the related task. onCreate
 * binds the views and calls initData, which reads the intent extras, sets the title, wires the
 * empty view's retry and starts loadData. The server's answer goes to CleanRoomManCallback;
 * showBorrowers adds one row per borrower and then calls showRoomStatus, which adds the status and
 * last-arrangement details. doMana sends the accept request built from the same task, flow,
 * business and room values.
 */
package com.nordeno.hs.ui.work.check;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.media.R;

import butterknife.ButterKnife;

import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.params.CleanCustomParams;
import com.nordeno.hs.model.result.AcceptResult;
import com.nordeno.hs.model.result.CleanRoomManResult;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.TodoVoiceHelper;

import retrofit2.Call;

public class CleanRoomActivity extends BaseActivity {

    ScrollView svHolder;
    TextView tvRoomInfo;
    TextView tvStay;
    LinearLayout llRoom;
    Button btnOk;

    boolean borrowFlag = false;
    String roomNo;
    String taskId;
    /**
     * Taken from the "key_time" extra and left at 0 when that extra is absent.
     */
    long time;
    String flowId;
    String businessId;
    String borrowAccount;
    /**
     * Label strings for the borrower rows; the view binding fills these five from resources, not
     * this class.
     */
    String clienName;
    String clienPhone;
    String clienOrg;
    String comeDate;
    String leaveDate;
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427400);
        ActivityHelper.setup(this);
        // Binding has to follow setContentView so the views exist, and come before initData, which
        // hands svHolder to the empty view.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        inflater = getLayoutInflater();

        roomNo = getIntent().getStringExtra("key_room_no");
        taskId = getIntent().getStringExtra("key_task_id");
        time = getIntent().getLongExtra("key_time", 0L);
        flowId = getIntent().getStringExtra("key_flow_id");
        businessId = getIntent().getStringExtra("key_business_id");
        borrowAccount = getIntent().getStringExtra("key_borrow_account");

        // A true "key_bool" extra picks a different title suffix and hides one view of the layout;
        // a missing extra counts as false and gives the other title.
        boolean justShow = this.getIntent().getBooleanExtra("key_bool", false);
        if (justShow) {
            this.setTitle(roomNo + this.getResources().getString(2131690503));
            this.findViewById(2131231243).setVisibility(View.GONE);
        } else {
            this.setTitle(roomNo + this.getResources().getString(2131690675));
        }

        //init the emptyview
        emptyView.setCustomView(svHolder);
        emptyView.setButtonListener(new CleanRoomEmptyRetryListener(this));
        // The request starts straight away; the retry listener lets the user start it again from
        // the empty view.
        loadData();
    }

    /**
     * get customers
     */
    final void loadData() {
        // The loading state is shown before the request, which is built from the flow id, the
        // user's default hotel and the group id.
        emptyView.showLoading(null);
        Call<CleanRoomManResult> call = ApiClient.getApi().getCustomerForArrange(
                new CleanCustomParams(
                        flowId,
                        PrefStore.getUserInfo(mContext).defaultHotelId,
                        ToastUtil.getGroupId(mContext))
        );
        call.enqueue(new CleanRoomManCallback(this));
        addCall(call);
    }

    /**
     * The room line reads label, room number and status joined by "-", e.g. room "305" with status
     * "VC" gives "<label>: 305-VC".
     */
    final void showRoomStatus(final CleanRoomManResult.CleanRoomMan data) {
        //set room status
        tvRoomInfo.setText(getString(2131690499) + ": " + roomNo + "-" + data.roomStatus);
        // Only the codes "02" and "03" change the stay label, each with its own text and
        // background; null or any other code leaves tvStay as the layout set it.
        if (data.inOutStatus != null) {
            if (data.inOutStatus.equals("02")) {
                tvStay.setVisibility(View.VISIBLE);
                tvStay.setText(2131690806);
                tvStay.setBackgroundResource(2131165314);
            } else if (data.inOutStatus.equals("03")) {
                tvStay.setVisibility(View.VISIBLE);
                tvStay.setText(2131690807);
                tvStay.setBackgroundResource(2131165317);
            }
        }

        //render custom list
        if (data.lastArrName != null || data.lastArrTime != 0L) {
            View layout = inflater.inflate(2131427644, null);
            TextView info = (TextView) layout.findViewById(R.id.info);
            // Each part is added only when present: with a time and a null name only the time line
            // appears, with both a "<br/>" separates them, and the grey label colour is applied
            // through Html.fromHtml.
            String infoString = (data.lastArrTime != 0L ? "<font color='#999999'>" + getString(2131690094) + ": </font>" + DateUtil.formatDate(data.lastArrTime) : "")
                    + (data.lastArrName != null ? (data.lastArrTime != 0L ? "<br/>" : "") + "<font color='#999999'>" + getString(2131690093) + ": </font>" + data.lastArrName : "");
            // The group icon is always hidden in this last-arrangement row.
            layout.findViewById(2131231010).setVisibility(View.GONE);
            info.setText(Html.fromHtml(infoString));
            llRoom.addView(layout);

            // The empty view is hidden only when this row is added.
            emptyView.hide();
        }
    }
    
    /**
     * Rows are added in list order, and showRoomStatus runs after the loop, so its
     * last-arrangement row always ends up below the borrowers.
     */
    final void showBorrowers(final CleanRoomManResult.CleanRoomMan data) {
        int customSize = data.borrowAccountInfoList.size();
        for (int i = 0; i < customSize; i++) {
            View layout = inflater.inflate(2131427644, null);
            CleanRoomManResult.RoomMan readyData = data.borrowAccountInfoList.get(i);
            // Null phone and company are replaced with "" on the data object itself, so the checks
            // below treat null and empty alike and leave those lines out.
            if (readyData.telephone == null) {
                readyData.telephone = "";
            }
            if (readyData.company == null) {
                readyData.company = "";
            }
            TextView info = (TextView) layout.findViewById(R.id.info);
            String name = ": " + readyData.name;
            String phone = ": " + readyData.telephone;
            String org = ": " + readyData.company;
            String come = ": " + DateUtil.formatDate(readyData.inHotelTime);
            String leave = ": " + DateUtil.formatDate(readyData.outHotelTime);
            // Name, arrival and leaving lines are always present; phone and company appear only
            // when non-empty, e.g. a null telephone and company "A" gives name, company, arrival
            // and leaving.
            String infoString = "<font color='#999999'>" + clienName + "</font>" + name;
            String tempStr = readyData.telephone;
            if (tempStr != null && !tempStr.isEmpty()) {
                infoString += "<br/><font color='#999999'>" + clienPhone + "</font>" + phone;
            }
            tempStr = readyData.company;
            if (tempStr != null && !tempStr.isEmpty()) {
                infoString += "<br/><font color='#999999'>" + clienOrg + "</font>" + org;
            }
            infoString += "<br/><font color='#999999'>" + comeDate + "</font>" + come
                    + "<br/><font color='#999999'>" + leaveDate + "</font>" + leave;
            info.setText(Html.fromHtml(infoString));

            TextView tvVip = (TextView) layout.findViewById(2131232163);
            tempStr = readyData.vipNo;
            // The VIP label is only ever made visible here; with an empty vipNo it keeps the
            // layout's own visibility.
            if (tempStr != null && !tempStr.isEmpty()) {
                tvVip.setVisibility(View.VISIBLE);
                tvVip.setText(readyData.vipNo);
            }

            View ivGroup = layout.findViewById(2131231010);
            tempStr = readyData.group;
            // Unlike the VIP label, the group icon is set in both directions, so each row decides
            // it explicitly.
            if (tempStr != null && !tempStr.isEmpty()) {
                ivGroup.setVisibility(View.VISIBLE);
            } else {
                ivGroup.setVisibility(View.GONE);
            }

            llRoom.addView(layout);
        }
        
        showRoomStatus(data);
    }

    /**
     * 受理
     */
    public void doMana(View view) {
        showLoading();
        Call<AcceptResult> call = ApiClient.getApi().accessMission(taskId, KvKeys.keySuffix, "02",
                TodoVoiceHelper.getWorkflowType(mContext, "02"),
                flowId, businessId, roomNo, PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        call.enqueue(new CleanRoomAcceptCallback(this));
        addCall(call);
    }

    @Override
    public void rightClicked() {}
}
