/*
 * Shows the transfer history of one repair business as a vertical list of rows. The business id
 * comes from the launching intent, and each resume starts a fresh request whose callback,
 * MaintenMsgResultCallback, hands the data to showMessages. Only entries that carry a transfer
 * remark become rows.
 */
package com.nordeno.hs.ui.work.mainten;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.result.MaintenMsgResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;

import java.util.List;

import retrofit2.Call;

public class MaintenMsgActivity extends BaseActivity {

    LinearLayout llHolder;

    private String businessId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_request_details);
        ActivityHelper.init(this);
        // Binding runs after setContentView because the generated binding looks up ll_holder in
        // the inflated layout.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle(R.string.request_details);
        // If the extra is absent, businessId stays null and is passed to the request unchanged.
        businessId = getIntent().getStringExtra("key_business_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadMessages();
    }

    final void showMessages(List<MaintenMsgResult.MaintenMsg> data) {
        // messages are reloaded on every resume
        llHolder.removeAllViews();
        // The arrow is hidden on the first row actually added, not on data[0]. For data [A with
        // null remark, B, C], two rows appear and B's arrow is hidden.
        boolean firstReplyFlag = true;
        for (MaintenMsgResult.MaintenMsg curr : data) {
            // Entries with a null traRemark produce no row at all.
            if (curr.traRemark != null) {
                View view = View.inflate(mContext, R.layout.item_request_left, null);

                TextView tvName = view.findViewById(R.id.tv_name);
                // The name line reads "old user + transfer_to text + new user".
                tvName.setText(curr.oldExecUsername + getString(R.string.transfer_to) + curr.newExecUsername);

                TextView tvContent = view.findViewById(R.id.tv_content);
                tvContent.setText(curr.traRemark);

                TextView tvTime = view.findViewById(R.id.tv_time);
                tvTime.setText(DateUtil.formatTime(curr.traSystime));

                if (firstReplyFlag) {
                    view.findViewById(R.id.iv_arrow).setVisibility(View.INVISIBLE);
                    firstReplyFlag = false;
                }

                llHolder.addView(view);
            }
        }
    }

    private void loadMessages() {
        showLoading();
        Call<MaintenMsgResult> call = ApiClient.getApi().getRepairTransfer(businessId);
        call.enqueue(new MaintenMsgResultCallback(this));
        // The call is registered with BaseActivity through addCall as well as enqueued.
        addCall(call);
    }

    @Override
    public void rightClicked() {

    }
}
