package com.nordeno.hs.ui.work.trace;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import b.c.a.b.a_2;
import b.c.a.f.h_2;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.result.StringResult;
import com.nordeno.hs.model.result.VipTraceDepeartList;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import b.h.a.c.c_2;

import java.util.List;

import retrofit2.Call;

/**
 * Screen for adding a trace entry: loads departments and content types, then validates the form
 * and submits it.
 */
public class AddTraceActivity extends BaseActivity {
    TextView mTvSelectsection;
    TextView mTvContent;
    EditText mEtRemark;
    EditText mEtNumbe;
    TextView mTvDateBegin;
    TextView mTvDateEnd;

    private String accNo;

    //部门
    List<VipTraceDepeartList.DataBean> departments;

    /**
     * Set by the department picker; submit is refused while it is empty.
     */
    String departmentCode;

    String departmentName;

    //内容
    List<VipTraceDepeartList.DataBean> contentList;
    /**
     * Set by the content picker and sent as idOrderTag; submit is refused while it is empty.
     */
    String contentCode;

    //类型
    String typeCode;

    long startMillis;
    long endMillis;
    String startTime;
    String endTime;

    h_2 departmentDialog;
    h_2 contentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427360);
        ButterKnife.bind(this);
        ActivityHelper.init(this);
        setTitle(2131689558);
        // accNo is passed through to the submit call unchanged.
        accNo = getIntent().getStringExtra("accno");
        startTime = getIntent().getStringExtra("start_time");
        endTime = getIntent().getStringExtra("end_time");
        // Both loads start in parallel; each one shows loading and is registered with addCall.
        loadDepartments();
        loadContentTypes();

    }

    /**
     * 1.获取流转部门
     */
    private void loadDepartments() {
        showLoading();
        Call<VipTraceDepeartList> call = ApiClient.getApi().getTraceDepartments();
        call.enqueue(new AddTraceBuildingCallback(this));
        addCall(call);
    }

    /**
     * 2.获取流转内容
     */
    private void loadContentTypes() {
        showLoading();
        Call<VipTraceDepeartList> call = ApiClient.getApi().getTraceContents();
        call.enqueue(new AddTraceFloorCallback(this));
        addCall(call);
    }

    /**
     * 3.提交流转
     */
    private void submitTrace(String start, String end, String accno, String deptNo, String idOrderTag, String time, String remark) {
        showLoading();
        // The final argument is always "0"; the other values come straight from the form.
        Call<StringResult> call = ApiClient.getApi().addTrace(start, end, accno, deptNo, idOrderTag, time, remark, "0");
        call.enqueue(new AddTraceSubmitCallback(this));
        addCall(call);
    }


    @Override
    public void rightClicked() {

    }

    /**
     * Builds the department picker from the loaded list; selection is handled by
     * SectionOptionSelectListener.
     */
    final void showDepartmentPicker(List<VipTraceDepeartList.DataBean> depearList) {
        a_2 pvOptions = new a_2(AddTraceActivity.this, new SectionOptionSelectListener(this, depearList));
        pvOptions.a(2131427807, new SectionPickerViewListener(this));
        pvOptions.a(true);
        pvOptions.b(false);
        departmentDialog = pvOptions.a();
        Dialog mDialog = departmentDialog.d();
        if (mDialog != null) {
            // Fills the width and sits at the bottom of the screen with zero side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            departmentDialog.e().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);
                // Removing decor padding together with MATCH_PARENT width lets the dialog reach
                // both screen edges.
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                dialogWindow.setWindowAnimations(2131755590);
                dialogWindow.setGravity(Gravity.BOTTOM);
                // Dims the screen behind to 30 percent.
                dialogWindow.setDimAmount(0.3f);
            }
        }
        departmentDialog.a(depearList);
    }

    /**
     * Same layout as the department picker, but selection goes to ContentOptionSelectListener.
     */
    final void showContentPicker(List<VipTraceDepeartList.DataBean> contentList) {
        a_2 pvOptions = new a_2(this, new ContentOptionSelectListener(this, contentList));
        pvOptions.a(2131427807, new ContentPickerViewListener(this));
        pvOptions.a(true);
        pvOptions.b(false);
        contentDialog = pvOptions.a();
        Dialog mDialog = contentDialog.d();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            contentDialog.e().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                dialogWindow.setWindowAnimations(2131755590);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
        contentDialog.a(contentList);
    }

    public void getDateBegin(View view) {
        // The chosen date is handled by AddTraceBeginDateListener.
        PopupDialogs.showSingleDayPicker(mContext, false, new AddTraceBeginDateListener(this));
    }

    public void getDateEnd(View view) {
        PopupDialogs.showSingleDayPicker(mContext, false, new AddTraceEndDateListener(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_selectsection:
                departmentDialog.l();
                break;
            case R.id.tv_content:
                contentDialog.l();
                break;
            case R.id.btn_submit:
                // Checks run in this order: dates, department, content, count, remark. Only the
                // first failing check shows a toast, and nothing is submitted.
                String start_time = mTvDateBegin.getText().toString().trim();
                String end_time = mTvDateEnd.getText().toString().trim();
                String deptNo = departmentCode;
                String idOrderTag = contentCode;
                String time = mEtNumbe.getText().toString().trim();
                String remark = mEtRemark.getText().toString().trim();
                if (c_2.a(start_time)
                        || c_2.a(end_time)) {
                    ToastUtil.showText(mContext, "请选择日期");
                    return;
                }
                if (c_2.a(deptNo)) {
                    ToastUtil.showText(mContext, "请选择部门");
                    return;
                }
                if (c_2.a(idOrderTag)) {
                    ToastUtil.showText(mContext, "请选择内容");
                    return;
                }
                if (c_2.a(time)) {
                    ToastUtil.showText(mContext, "请输入数量");
                    return;
                }
                if (c_2.a(remark)) {
                    ToastUtil.showText(mContext, "请输入备注");
                    return;
                }
                submitTrace(start_time, end_time, accNo, deptNo, idOrderTag, time, remark);
                break;
        }
    }
}
