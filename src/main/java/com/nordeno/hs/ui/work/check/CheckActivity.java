/*
 * Shows the guests of one room and lets the user accept the room's task. onCreate binds the views
 * and calls initData, which reads the intent extras and starts loadRoomMen. That request's result
 * goes to CheckRoomListCallback, and showRoomMen fills llRoom with one row per guest. The
 * package-private loadRoomMen and showRoomMen can be reached by the listener and callback classes
 * in this package. doMana sends the accept request with the task, flow, business and room values
 * read from the intent, and every call is registered through addCall.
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
import com.nordeno.hs.model.result.AcceptResult;
import com.nordeno.hs.model.result.RoomManResult;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.TodoVoiceHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

import retrofit2.Call;

public class CheckActivity extends BaseActivity {

    ScrollView svHolder;
    LinearLayout llRoom;
    Button btnOk;

    String roomNo;
    String taskId;
    String businessId;
    String flowId;
    /**
     * Falls back to 0 when the intent has no "key_time" extra.
     */
    long time;
    String borrowAccount;
    private LayoutInflater inflater;
    /**
     * These three label strings are not set here: CheckActivity_ViewBinding fills them from string
     * resources, and showRoomMen shows them as grey labels.
     */
    String clienName;
    String clienPhone;
    String clienOrg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427380);
        ActivityHelper.init(this);
        // Binding has to come before initData, because initData and showRoomMen use svHolder,
        // llRoom and the label strings that the binding sets.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        inflater = getLayoutInflater();
        roomNo = getIntent().getStringExtra("key_room_no");
        taskId = getIntent().getStringExtra("key_task_id");
        time = getIntent().getLongExtra("key_time", 0);
        flowId = getIntent().getStringExtra("key_flow_id");
        businessId = getIntent().getStringExtra("key_business_id");
        borrowAccount = getIntent().getStringExtra("key_borrow_account");
        // Defaults to false. When true, the title takes a different string suffix after the room
        // number and one view is hidden.
        boolean justShow = getIntent().getBooleanExtra("key_bool", false);

        if (justShow) {
            setTitle(roomNo + getResources().getString(2131690503));
            findViewById(2131231243).setVisibility(View.GONE);
        } else {
            setTitle(roomNo + getResources().getString(2131690674));
        }

        // svHolder is handed to emptyView before loadRoomMen calls showLoading on it.
        emptyView.setCustomView(svHolder);
        emptyView.setButtonListener(new CheckEmptyRetryListener(this));
        loadRoomMen();
    }

    final void loadRoomMen() {
        emptyView.showLoading(null);
        // The guest query is keyed by the stored hotel id, the group id and businessId; roomNo is
        // only used for the title and in doMana.
        Call<RoomManResult> call = ApiClient.getApi().getCustomerByWardRoomId(PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext), businessId);
        call.enqueue(new CheckRoomListCallback(this));
        addCall(call);
    }

    final void showRoomMen(List<RoomManResult.RoomMan> manList) {
        // Rows are appended to llRoom without clearing it first, so each call adds one row per
        // guest to whatever is already there.
        int len = manList.size();
        for(int i=0;i<len;i++) {
            View v = inflater.inflate(2131427644, null);
            RoomManResult.RoomMan man = manList.get(i);
            // A null telephone or company becomes "", so the row shows ": " instead of ": null".
            if(man.telephone==null) {
                man.telephone = "";
            }
            if(man.company==null) {
                man.company = "";
            }
            TextView info = v.findViewById(R.id.info);
            String name = ": " + man.name;
            String p = ": " + man.telephone;
            String c = ": " + man.company;
            // Each row is three lines split by <br/>, and each line is a grey label followed by ":
            // value". With a name of "Li", the first line is the clienName label in grey, then ":
            // Li".
            String text = "<font color='#999999'>" + clienName + "</font>" + name + "<br/>" +
                    "<font color='#999999'>" + clienPhone + "</font>" + p + "<br/>" +
                    "<font color='#999999'>" + clienOrg + "</font>" + c;
            info.setText(Html.fromHtml(text));

            TextView vip = v.findViewById(2131232163);
            String v1 = man.vipNo;
            // The VIP view is made visible only for a non-empty vipNo; otherwise it keeps the
            // visibility the inflated layout gives it.
            if(v1!=null&&!v1.isEmpty()) {
                vip.setVisibility(View.VISIBLE);
                vip.setText(man.vipNo);
            }

            View fgp = v.findViewById(2131231010);
            String v2 = man.group;
            // Unlike the VIP view, the group marker is set explicitly both ways.
            if(v2!=null&&!v2.isEmpty()) {
                fgp.setVisibility(View.VISIBLE);
            } else {
                fgp.setVisibility(View.GONE);
            }

            llRoom.addView(v);
        }
    }

    public void doMana(View v) {
        showLoading();
        Call<AcceptResult> call = ApiClient.getApi().accessMission(taskId, KvKeys.keySuffix, "02",
                TodoVoiceHelper.getWorkflowType(mContext, "01"), flowId, businessId, roomNo,
                PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        call.enqueue(new CheckAcceptCallback(this));
        addCall(call);
    }


    @Override
    public void rightClicked() {

    }
}
