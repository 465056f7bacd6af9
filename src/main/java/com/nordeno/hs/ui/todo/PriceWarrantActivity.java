/*
 * Shows one price authorization or approval task and lets the user accept or reject it.
 * readIntentExtras takes the business id, task id, remark, mode and detail flag from the intent.
 * requestWarrant then fetches the task, and PriceWarrantLoadCallback, which is given this
 * activity, drives bindData. The buttons submit through the approval or authorization endpoint
 * depending on authsubType, each with its own callback. Every call is passed to addCall.
 */
package com.nordeno.hs.ui.todo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.result.PriceWarrantResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

import lib.common.util.text.StringUtils;

import retrofit2.Call;

public class PriceWarrantActivity extends BaseActivity {
    TextView mTvTaskInfo;
    TextView mTvDuetono;
    TextView mTvDueuser;
    TextView mTvDuetype;
    TextView mTvTeam;
    TextView mTvDetail;
    TextView mTvAdiscount;
    TextView mTvtPrice;
    TextView mTvDiscount;
    TextView mTvAppliyuser;
    TextView mTvAppliyreason;
    EditText mEtAuthorizednote;
    TextView textView61;
    TextView mTvLimit;
    TextView textView36;
    TextView mTvUse;
    TextView textView54;
    TextView mTvBalance;
    TextView textView57;
    TextView mTvAuthorizedperson;
    TextView textView65;
    Button mBtnReject;
    Button mBtnReception;
    LinearLayout llBtns;
    EditText mEtApprovalnote;
    TextView textView29;

    /**
     * Reservation info forwarded to PriceDetailActivity by the detail link. It is not assigned in
     * this class.
     */
    PriceWarrantResult.DataBean.RsvInfoBean rsvInfo;

    /**
     * When true, the buttons and the detail link are shown and the mode's note field becomes
     * focusable. It defaults to false.
     */
    private boolean isDetail;
    private String businessId;
    private String taskId;
    private String workRemark;
    /**
     * Mode from the intent, defaulting to 1. 2 routes actions to approval and any other value to
     * authorization.
     */
    private int authsubType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_warrant);
        ButterKnife.bind(this);
        ActivityHelper.init(this);
        readIntentExtras();
    }

    @Override
    public void rightClicked() {
    }

    private void readIntentExtras() {
        setTitle(R.string.approva_detail);

        businessId = getIntent().getStringExtra("key_business_id");
        workRemark = getIntent().getStringExtra("key_work_remark");
        taskId = getIntent().getStringExtra("key_task_id");
        authsubType = getIntent().getIntExtra("key_price_authsub_type", 1);
        isDetail = getIntent().getBooleanExtra("key_price_is_detail", false);

        if (isDetail) {
            llBtns.setVisibility(View.VISIBLE);
            mTvDetail.setVisibility(View.VISIBLE);
        } else {
            llBtns.setVisibility(View.GONE);
            mTvDetail.setVisibility(View.GONE);
        }
        requestWarrant();
    }


    /**
     * Fetches the task by businessId. Loading is shown first, and the response is handled by
     * PriceWarrantLoadCallback.
     */
    private void requestWarrant() {
        showLoading();
        Call<PriceWarrantResult> call = ApiClient.getApi().getPriceTaskDetail(businessId);
        call.enqueue(new PriceWarrantLoadCallback(this));
        addCall(call);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_warrant_detail:
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_price_warrant_info", rsvInfo);
                goActivity(PriceDetailActivity.class, bundle);
                break;
            case R.id.btn_reception:
                // In approval mode, accept and reject send the approval note. Otherwise they go to
                // the authorization endpoint with tel set to true.
                if (authsubType == 2) {
                    submitApproval(true);
                } else {
                    submitAuthorization(true, true);

                }
                break;
            case R.id.btn_reject:
                if (authsubType == 2) {
                    submitApproval(false);
                } else {
                    submitAuthorization(false, true);
                }
                break;
        }
    }

    /**
     * Sends the authorization decision with the text of the authorization note field. tel is both
     * sent to the server and handed to PriceWarrantSubmitCallback, and every call from this class
     * passes true.
     */
    final void submitAuthorization(boolean tel, boolean action) {
        String auditRemark = mEtAuthorizednote.getText()
                .toString();
        showLoading();

        Call<PriceWarrantResult> call = ApiClient.getApi()
                .handlePriceAuthorizeResult(businessId, taskId, action, tel, auditRemark);
        call.enqueue(new PriceWarrantSubmitCallback(this, tel));
        addCall(call);
    }

    /**
     * Sends the approval decision with the approval note. The response goes to
     * PriceWarrantFinishCallback, not to the submit callback.
     */
    private void submitApproval(boolean action) {
        String audit = mEtApprovalnote.getText()
                .toString();

        showLoading();
        Call<PriceWarrantResult> call = ApiClient.getApi()
                .handlePriceApproveResult(businessId, taskId, action, audit);
        call.enqueue(new PriceWarrantFinishCallback(this));
        addCall(call);
    }

    /**
     * Fills the screen from a loaded task, and data.getRsvInfo() must be non-null. A reservation
     * type of 1 shows as personal and hides the team row. Any other type shows as group.
     */
    void bindData(PriceWarrantResult.DataBean data) {
        mTvAdiscount.setText(String.valueOf(data.getDiscountPrice()));

        if (data.getRsvInfo().getRsvType() == 1) {

            mTvDuetype.setText(R.string.personal);
            mTvTeam.setVisibility(View.GONE);
            textView29.setVisibility(View.GONE);
        } else {
            mTvDuetype.setText(R.string.group);
            textView29.setVisibility(View.VISIBLE);
        }

        // 审批访问类型,1：授权 2：审批
        if (authsubType == 2) {
            textView61.setVisibility(View.VISIBLE);
            textView65.setVisibility(View.VISIBLE);
            mTvAuthorizedperson.setVisibility(View.VISIBLE);
            mEtAuthorizednote.setVisibility(View.VISIBLE);
            // In approval mode the authorization note is shown read-only. Only the approval note
            // can become editable, and only when isDetail is true.
            mEtAuthorizednote.setFocusable(false);
            mEtApprovalnote.setVisibility(View.VISIBLE);
            if (isDetail) {
                mEtApprovalnote.setFocusable(true);
            } else {
                mEtApprovalnote.setFocusable(false);
            }
        } else if (authsubType == 1) {
            // In authorization mode the authorizer's limit, used and balance rows appear. Any mode
            // other than 1 or 2 changes no visibility here.
            mTvLimit.setVisibility(View.VISIBLE);
            textView36.setVisibility(View.VISIBLE);
            mTvUse.setVisibility(View.VISIBLE);
            textView54.setVisibility(View.VISIBLE);
            mTvBalance.setVisibility(View.VISIBLE);
            textView57.setVisibility(View.VISIBLE);

            if (isDetail) {
                mEtAuthorizednote.setFocusable(true);
            } else {
                mEtAuthorizednote.setFocusable(false);
            }
        }
        mTvAppliyreason.setText(data.getApplyRemark());
        mTvAppliyuser.setText(data.getApplicantName());
        // When StringUtils.isEmpty is true for a remark, a single space is set instead of the remark.
        mEtAuthorizednote.setText(StringUtils.isEmpty(data.getAuthorizeRemark()) ? " " : data.getAuthorizeRemark());
        mTvAuthorizedperson.setText(data.getAuthorizerName());
        mEtApprovalnote.setText(StringUtils.isEmpty(data.getApproveRemark()) ? " " : data.getApproveRemark());

        mTvTaskInfo.setText(workRemark);
        mTvBalance.setText(String.valueOf(data.getAuthorizerBalanceAmount()));
        mTvDiscount.setText(String.valueOf(data.getDiscountAmount()));
        mTvDuetono.setText(data.getRsvInfo()
                .getRsvNo());
        mTvDueuser.setText(data.getRsvInfo()
                .getRsvName());
        mTvLimit.setText(String.valueOf(data.getAuthorizerLimitAmount()));

        mTvTeam.setText(data.getRsvInfo()
                .getGroupName());
        mTvtPrice.setText(String.valueOf(data.getStandardPrice()));
        mTvUse.setText(String.valueOf(data.getAuthorizerUsedAmount()));
    }
}
