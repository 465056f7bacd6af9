/*
 * Shows one repair record. The id, room number and status arrive as intent extras, the record is
 * fetched over the network, and showDetail fills the bound views from the detail field. onCreate
 * must set the layout before ButterKnife.bind so the views exist to be bound, and only then does
 * loadArguments start the request. The same status string decides both the status label and which
 * argument of the cancel request carries the id. rightClicked forwards the loaded detail to
 * RepairEditActivity.
 */
package com.nordeno.hs.ui.work.repair;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.RepairDetailResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;

import retrofit2.Call;

public class RepairDetailActivity extends BaseActivity {
    TextView tvRoom;
    TextView tvRoomStatus;
    TextView tvStatus;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvStatusEnd;
    TextView tvReason;
    TextView tvDesc;
    TextView tvMan;
    TextView tvPushTime;
    TextView tvMsg;
    LinearLayout llPush;
    LinearLayout llDetail;

    /**
     * Loaded repair record; showDetail and rightClicked both read it, so it must be set before
     * either runs.
     */
    RepairDetailResult.RepairDetail detail;
    private String repairId;
    private String roomNo;
    private String status;
    /**
     * rightClicked does nothing while this is false; it starts false.
     */
    boolean editable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_repair_detail);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        loadArguments();
    }

    /**
     * Reads the extras under key_id, key_room_no and key_status. status must be non-null, since
     * showDetail and doCancel both call equals on it.
     */
    private void loadArguments() {
        repairId = getIntent().getStringExtra("key_id");
        roomNo = getIntent().getStringExtra("key_room_no");
        status = getIntent().getStringExtra("key_status");
        setTitle(roomNo);
        requestDetail();
    }

    /**
     * Expects detail to be non-null with a non-null remark, and with a non-null receiverNames list
     * when pushFlag is set. Status 01 shows the processing label; any other value shows the
     * to-start label.
     */
    final void showDetail() {
        llDetail.setVisibility(View.VISIBLE);
        tvRoom.setText(detail.roomNo + "  " + detail.roomModel);
        tvRoomStatus.setText(detail.type + "(" + detail.name + ")");
        if(status.equals("01")) {
            tvStatus.setText(R.string.processing);
        } else {
            tvStatus.setText(R.string.to_start);
        }
        tvStartTime.setText(DateUtil.format(detail.beginTime, "yyyy.MM.dd HH:mm"));
        tvEndTime.setText(DateUtil.format(detail.endTime, "yyyy.MM.dd HH:mm"));
        tvStatusEnd.setText(detail.removeStatus);
        tvReason.setText(detail.repairReason);
        String desc = detail.remark;
        // An empty remark shows the none string instead of a blank line.
        if (desc.isEmpty()) {
            tvDesc.setText(R.string.none);
        } else {
            tvDesc.setText(desc);
        }

        RepairDetailResult.RepairDetail info = detail;
        if (info.pushFlag) {
            // Joins the receiver names with a comma and a space and no trailing separator: A, B
            // and C give "A, B, C", and an empty list leaves the name empty.
            boolean flag = true;
            String name = "";
            for (String n : info.receiverNames) {
                if (flag) {
                    name = n;
                    flag = false;
                } else {
                    name += ", " + n;
                }
            }
            tvMan.setText(name);
            tvPushTime.setText(DateUtil.format(info.pushTime, "yyyy.MM.dd HH:mm"));
            tvMsg.setText(info.pushMessage);
        } else {
            // Without a push, the whole push section is hidden rather than shown with empty
            // fields.
            llPush.setVisibility(View.GONE);
        }
    }

    private void requestDetail() {
        showLoading();
        Call<RepairDetailResult> call = ApiClient.getApi().getRepairDetailByIds(repairId);
        call.enqueue(new RepairDetailLoadCallback(this));
        // The call is registered with the base activity after it is enqueued; the callback is
        // handed this activity.
        addCall(call);
    }

    public void doCancel(View v) {
        showLoading();
        String cancel = null;
        String stop = null;
        // With status 01 the id goes in the stop argument and cancel stays null; otherwise it is
        // the reverse, so exactly one of the two is set.
        if(status.equals("01")) {
            stop = repairId;
        } else {
            cancel = repairId;
        }
        Call<BaseResult> call = ApiClient.getApi().cancelRepair(cancel, stop, KvKeys.keySuffix);
        call.enqueue(new RepairDeleteCallback(this));
        addCall(call);
    }

    @Override
    public void rightClicked() {
        // Passes the loaded detail fields to RepairEditActivity, with the current status under the
        // startyet key.
        if(editable) {
            Bundle args = new Bundle();
            args.putString("key_id", repairId);
            args.putString("key_type", detail.showType);
            args.putLong("beginTime", detail.beginTime);
            args.putLong("endTime", detail.endTime);
            args.putString("removeStatus", detail.removeStatus);
            args.putString("remark", detail.remark);
            args.putString("roomNo", detail.roomNo);
            args.putString("repairReason", detail.repairReason);
            args.putString("repairReasonId", detail.repairReasonId);
            args.putString("startyet", status);
            goActivity(RepairEditActivity.class, args);
        }
    }
}
