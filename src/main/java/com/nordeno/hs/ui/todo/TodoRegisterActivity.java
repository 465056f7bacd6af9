/*
 * Shows one staff registration for review and sends the approve or reject audit. onCreate reads
 * the business, flow and task ids and loads the registrant's details, and RegisterUserCallback
 * then fills the views and keeps deptId and hotelId. The job, type and expiry are picked from
 * pop-up lists whose choices return through onEntry, keyed by the PICK_* option ids. doPass needs
 * all three picks before submitAudit sends them together with the ids, while doPassNo gathers a
 * reason through a pop-up instead.
 */
package com.nordeno.hs.ui.todo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.b.KvListener;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.KvListResult;
import com.nordeno.hs.model.result.RegisterUserResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class TodoRegisterActivity extends BaseActivity implements KvListener {
    /**
     * Anchor view for every pop-up list shown by this screen.
     */
    LinearLayout  root;

    TextView tvName;
    TextView tvPhone;
    TextView tvSex;
    TextView tvHotel;
    TextView tvDep;
    TextView tvJob;
    TextView tvType;
    TextView tvTime;



    /**
     * Set by RegisterUserCallback; both the job lookup and the audit request send it.
     */
    String                          deptId;
    private String                                          businessId;
    private String                                          flowId;
    private String                                          taskId;
    /**
     * Cached job and type lists; once they are non-empty, they are reused instead of asking the
     * server again.
     */
    List<KV> jobList;
    List<KV> typeList;
    private String                                          jobId;
    private String                                          typeId;
    /**
     * Absolute expiry in epoch milliseconds. It is 0 until a time is picked, and doPass rejects
     * any value below 100.
     */
    long expireTime;
    String hotelId;

    /**
     * Option ids passed to showSortPopup and read back in onEntry. JobListCallback and
     * TypeListCallback pass 0 and 1 directly, so these values must stay the same.
     */
    private final int PICK_JOB           = 0;
    private final int PICK_TYPE          = 1;
    private final int PICK_TIME          = 2;

    /**
     * Keys of the four expiry options; getTime builds them and onEntry matches them.
     */
    private final String TIME_OPTION_0 = "0";
    private final String TIME_OPTION_1 = "1";
    private final String TIME_OPTION_2 = "2";
    private final String TIME_OPTION_3 = "3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todo_register);
        com.nordeno.hs.util.ActivityHelper.setup(this);
        ButterKnife.bind(this);
        // The three ids are read once: businessId drives the detail lookup, and all three go into
        // the audit request.
        Intent intent = getIntent();
        businessId = intent.getStringExtra("key_business_id");
        flowId = intent.getStringExtra("key_flow_id");
        taskId = intent.getStringExtra("key_task_id");

        initData();
    }

    private void initData() {
        setTitle(R.string.title_staff_register);
        loadUser();
    }

    private void loadUser() {
        // The loading indicator shown here is hidden by RegisterUserCallback's onPreRequest.
        showLoading();
        Call<RegisterUserResult> call = ApiClient.getApi().getRegisterUserDetail(businessId);
        call.enqueue(new RegisterUserCallback(this));
        ((BaseActivity) mContext).addCall(call);
    }

    @Override
    public void rightClicked() {
    }


    public void getJob(View view) {
        // A cached list opens at once; otherwise the jobs for deptId are fetched, and
        // JobListCallback caches and shows them.
        if (jobList != null && jobList.size() > 0) {
            PopupDialogs.showSortPopup(mContext, PICK_JOB, R.string.title_job, jobList, this, root);
        }else {
            showLoading();

            Call<KvListResult> call = ApiClient.getApi().findPostByDeptId(deptId);
            call.enqueue(new JobListCallback(this));
            addCall(call);
        }
    }

    public void getType(View view) {
        // When the list is not cached, it is fetched by the user's default hotel and group, and
        // TypeListCallback stores and shows it.
        if (typeList != null && typeList.size() > 0) {
            PopupDialogs.showSortPopup(mContext, PICK_TYPE, R.string.title_type, typeList, this, root);
        }else {
            showLoading();

            Call<KvListResult> call = ApiClient.getApi()
                    .getStaffType(PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
            call.enqueue(new TypeListCallback(this));
            addCall(call);
        }
    }

    public void getTime(View view) {

        // The four expiry choices are built on every call, pairing keys "0" to "3" with their
        // labels in the same order.
        List<KV> timeNames = new ArrayList<>();
        String[] keys = new String[] {TIME_OPTION_0, TIME_OPTION_1, TIME_OPTION_2, TIME_OPTION_3};
        String[] names = new String[] {
                getResources().getString(R.string.text_1_day),
                getResources().getString(R.string.text_10_day),
                getResources().getString(R.string.text_100_day),
                getResources().getString(R.string.text_custom_time)
        };
        for (int i = 0; i < 4; i++) {
            KV kv = new KV();
            kv.key = keys[i];
            kv.value = names[i];
            timeNames.add(kv);
        }

        PopupDialogs.showSortPopup(mContext, PICK_TIME, R.string.title_time, timeNames, this, root);
    }

    /**
     * Opens a pop-up that asks for an audit note, and RegisterInputCallback receives the input.
     */
    public void doPassNo(View view) {
        PopupDialogs.showReasonPopup(
                mContext, R.string.txt_audit_note, 
                R.string.hint_input_audit_note, R.string.hint_need_audit_note, 
                new RegisterInputCallback(this), false, root, null);
    }

    /**
     * Sends the audit with every id and pick gathered so far; an unpicked time is sent as 0.
     */
    public void submitAudit(boolean pass, String reason) {
        showLoading();
        Call<BaseResult> call = ApiClient.getApi()
         .audit(flowId, taskId, pass, reason,KvKeys.keySuffix,hotelId,deptId,
                 ToastUtil.getGroupId(mContext),typeId,jobId,expireTime,businessId);
        call.enqueue(new RegisterResultCallback(this));
        addCall(call);
    }

    public void doPass(View view) {
        // Approval needs a job, a type and a time. The bound of 100 covers the initial 0, so an
        // unpicked time is refused with a toast.
        if (typeId == null || jobId == null ||
                expireTime < 100) {
            ToastUtil.showToast(mContext, R.string.tip_select_expire);
            return;
        }

        submitAudit(true, null);
    }

    /**
     * Stores a pick according to its option id; for the time option, the key decides how much is
     * added to the current time.
     */
    @Override
    public void onEntry(int optionId, KV pair) {
        if (optionId == PICK_JOB) {
            tvJob.setText(pair.value);
            tvJob.setTextColor(getResources().getColor(R.color.text_title));
            jobId = pair.key;
        } else if (optionId == PICK_TYPE) {
            tvType.setText(pair.value);
            tvType.setTextColor(getResources().getColor(R.color.text_title));
            typeId = pair.key;
        } else if (optionId == PICK_TIME) {
            if (pair.key.equals(TIME_OPTION_0)) {
                tvTime.setText(R.string.text_1_day);
                tvTime.setTextColor(getResources().getColor(R.color.text_title));
                // 24L makes the product long: 24*30*60*60*1000 = 2,592,000,000 ms, which is above
                // the int maximum of 2,147,483,647, so int arithmetic would wrap.
                expireTime = System.currentTimeMillis() + 24L * 30 * 60 * 60 * 1000;
            }else if (pair.key.equals(TIME_OPTION_1)) {
                tvTime.setText(R.string.text_10_day);
                tvTime.setTextColor(getResources().getColor(R.color.text_title));
                // 24*90 hours in milliseconds is 7,776,000,000.
                expireTime = System.currentTimeMillis()
                        + 24L * 90 * 60 * 60 * 1000;
            }else if (pair.key.equals(TIME_OPTION_2)) {
                tvTime.setText(R.string.text_100_day);
                tvTime.setTextColor(getResources().getColor(R.color.text_title));
                // 24*365 hours in milliseconds is 31,536,000,000.
                expireTime = System.currentTimeMillis()
                        + 24L * 365 * 60 * 60 * 1000;
            }else if (pair.key.equals(TIME_OPTION_3)) {
                // The custom option changes nothing here; the date picker's result goes to
                // RegisterDateSelectCallback.
                PopupDialogs.showSingleDayPicker(mContext, true, new RegisterDateSelectCallback(this));
            }
        }
    }
}
