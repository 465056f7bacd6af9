/*
 * Collects the fields of a new trace entry for the account number passed in the intent, then
 * submits them. onCreate starts two requests, one for the department list and one for the content
 * list, each handled by a callback that is given this activity. showDepartmentPicker and
 * showContentPicker build the bottom-docked pickers for those lists. On submit, the dates,
 * department code, content code, count and remark are checked in that order, and the first empty
 * field stops with a toast, so submitTrace runs only when all of them are filled.
 */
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.result.StringResult;
import com.nordeno.hs.model.result.VipTraceDepeartList;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import lib.common.util.text.StringUtils;

import java.util.List;

import retrofit2.Call;

public class AddTraceActivity extends BaseActivity {
    TextView mTvSelectsection;
    TextView mTvContent;
    EditText mEtRemark;
    EditText mEtNumbe;
    TextView mTvDateBegin;
    TextView mTvDateEnd;

    /**
     * Account number from the accno extra, passed unchanged to saveTraceInfo on submit.
     */
    private String accNo;

    //部门
    List<VipTraceDepeartList.DataBean> departments;

    /**
     * Read on submit as the department number; submit stops with a toast while it is empty.
     */
    String departmentCode;

    String departmentName;

    //内容
    List<VipTraceDepeartList.DataBean> contentList;
    String contentCode;

    //类型
    String typeCode;

    long startMillis;
    long endMillis;
    String startTime;
    String endTime;

    /**
     * Built by showDepartmentPicker and showContentPicker; onViewClicked opens them, so those
     * methods must have run before the matching view is tapped.
     */
    OptionsPickerView departmentDialog;
    OptionsPickerView contentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427360);
        // Binding must follow setContentView so the generated binding can find the views it looks
        // up by id.
        ButterKnife.bind(this);
        ActivityHelper.init(this);
        setTitle(2131689558);
        accNo = getIntent().getStringExtra("accno");
        startTime = getIntent().getStringExtra("start_time");
        endTime = getIntent().getStringExtra("end_time");
        // Each load calls showLoading and enqueues its call, so both requests are in flight at the
        // same time.
        loadDepartments();
        loadContentTypes();

    }

    /**
     * 1.获取流转部门
     */
    private void loadDepartments() {
        showLoading();
        Call<VipTraceDepeartList> call = ApiClient.getApi().getDepeartList();
        call.enqueue(new AddTraceBuildingCallback(this));
        addCall(call);
    }

    /**
     * 2.获取流转内容
     */
    private void loadContentTypes() {
        showLoading();
        Call<VipTraceDepeartList> call = ApiClient.getApi().getAssignList();
        call.enqueue(new AddTraceFloorCallback(this));
        addCall(call);
    }

    /**
     * 3.提交流转
     */
    private void submitTrace(String start, String end, String accno, String deptNo, String idOrderTag, String time, String remark) {
        // The result of the save goes to AddTraceSubmitCallback, which is given this activity.
        showLoading();
        Call<StringResult> call = ApiClient.getApi().saveTraceInfo(start, end, accno, deptNo, idOrderTag, time, remark, "0");
        call.enqueue(new AddTraceSubmitCallback(this));
        addCall(call);
    }


    @Override
    public void rightClicked() {

    }

    /**
     * Builds the department picker over depearList without showing it. SectionOptionSelectListener
     * receives the same list that the picker displays, and SectionPickerViewListener is handed the
     * custom layout.
     */
    final void showDepartmentPicker(List<VipTraceDepeartList.DataBean> depearList) {
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(AddTraceActivity.this, new SectionOptionSelectListener(this, depearList));
        pvOptions.setLayoutRes(2131427807, new SectionPickerViewListener(this));
        // Hosting the picker in a dialog is what lets getDialog below return a window to style;
        // taps outside it do not close it.
        pvOptions.isDialog(true);
        pvOptions.setOutSideCancelable(false);
        departmentDialog = pvOptions.build();
        Dialog mDialog = departmentDialog.getDialog();
        if (mDialog != null) {
            // The container is stretched to full width with zero side margins and pinned to the
            // bottom. The window is then widened, unpadded, set to bottom gravity and dimmed at
            // 0.3, so the picker sits as a bottom panel.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            departmentDialog.getDialogContainerLayout().setLayoutParams(params);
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
        departmentDialog.setPicker(depearList);
    }

    /**
     * Same construction as showDepartmentPicker, but for the content list with the content
     * listeners; keep the window styling of the two in step. The parameter shadows the contentList
     * field, and only the parameter is used here.
     */
    final void showContentPicker(List<VipTraceDepeartList.DataBean> contentList) {
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(this, new ContentOptionSelectListener(this, contentList));
        pvOptions.setLayoutRes(2131427807, new ContentPickerViewListener(this));
        pvOptions.isDialog(true);
        pvOptions.setOutSideCancelable(false);
        contentDialog = pvOptions.build();
        Dialog mDialog = contentDialog.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            contentDialog.getDialogContainerLayout().setLayoutParams(params);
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
        contentDialog.setPicker(contentList);
    }

    /**
     * The View parameter fits Android's click-handler signature; the chosen day goes to
     * AddTraceBeginDateListener, and getDateEnd uses the end listener in the same way.
     */
    public void getDateBegin(View view) {
        PopupDialogs.showSingleDayPicker(mContext, false, new AddTraceBeginDateListener(this));
    }

    public void getDateEnd(View view) {
        PopupDialogs.showSingleDayPicker(mContext, false, new AddTraceEndDateListener(this));
    }

    /**
     * Dispatches by view id to the department picker, the content picker, or submission.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_selectsection:
                departmentDialog.show();
                break;
            case R.id.tv_content:
                contentDialog.show();
                break;
            case R.id.btn_submit:
                // Values are read from the on-screen fields and trimmed, so a field that holds
                // only spaces counts as empty.
                String start_time = mTvDateBegin.getText().toString().trim();
                String end_time = mTvDateEnd.getText().toString().trim();
                String deptNo = departmentCode;
                String idOrderTag = contentCode;
                String time = mEtNumbe.getText().toString().trim();
                String remark = mEtRemark.getText().toString().trim();
                // Checks return on the first miss with a single toast, so a missing end date
                // reports the date message even when the remark is also blank.
                if (StringUtils.isEmpty(start_time)
                        || StringUtils.isEmpty(end_time)) {
                    ToastUtil.showText(mContext, "请选择日期");
                    return;
                }
                if (StringUtils.isEmpty(deptNo)) {
                    ToastUtil.showText(mContext, "请选择部门");
                    return;
                }
                if (StringUtils.isEmpty(idOrderTag)) {
                    ToastUtil.showText(mContext, "请选择内容");
                    return;
                }
                // The count is sent as the trimmed text, with no numeric parsing.
                if (StringUtils.isEmpty(time)) {
                    ToastUtil.showText(mContext, "请输入数量");
                    return;
                }
                if (StringUtils.isEmpty(remark)) {
                    ToastUtil.showText(mContext, "请输入备注");
                    return;
                }
                submitTrace(start_time, end_time, accNo, deptNo, idOrderTag, time, remark);
                break;
        }
    }
}
