/*
 * Creates a new work-calendar entry or edits an existing one. A "key_id" intent extra turns on
 * edit mode, which hides the date row, prefills the content from "key_title" and later sends
 * updateWork with zero times. Without that extra, the user picks begin and end days through two
 * single-day pickers, and saveWorkCalendar receives both times. doCommit checks the input, shows
 * loading and enqueues the matching request.
 */
package com.nordeno.hs.ui.work.calendar;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.params.CommitCalParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import retrofit2.Call;

public class CalendarAddActivity extends BaseActivity {

    private String taskId;
    private String taskTitle;

    /**
     * Set only in initViews, when taskId is not null.
     */
    private boolean isEdit = false;

    // date
    LinearLayout llDate;
    TextView tvDateBegin;
    TextView tvDateEnd;
    Button btnOk;

    // text
    EditText etContent;
    TextView tvSize;

    /**
     * A value of 0 means the day has not been picked yet, which is how doCommit reads it.
     */
    long beginTime;
    long endTime;
    long createdTime = System.currentTimeMillis();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427376);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);

        ToastUtil.getServerDate(this, new DatePickCallback(this));

        initViews();
    }

    private void initViews() {
        // textview
        etContent.addTextChangedListener(new ContentLengthWatcher(this));

        // title
        taskId = getIntent().getStringExtra("key_id");
        taskTitle = getIntent().getStringExtra("key_title");
        // A missing "key_id" leaves the screen in create mode with the date row visible.
        if (taskId == null) {
            setTitle(2131690786);
        } else {
            setTitle(2131690788);
            isEdit = true;
            llDate.setVisibility(View.GONE);
            etContent.setText(taskTitle);
        }
    }

    public void getDateBegin(View view) {
        PopupDialogs.showSingleDayPicker(mContext, false, new DateRangeStartListener(this));
    }

    public void getDateEnd(View view) {
        PopupDialogs.showSingleDayPicker(mContext, false, new DateRangeEndListener(this));
    }

    public void doCommit(View view) {
        // Dates are checked only in create mode, since edit mode hides the date row. The order is
        // missing begin, then missing end, then begin after end; equal times pass.
        if (!isEdit) {
            if (beginTime == 0) {
                ToastUtil.showToast(mContext, 2131690606);
                return;
            }
            if (endTime == 0) {
                ToastUtil.showToast(mContext, 2131689953);
                return;
            }
            if (beginTime > endTime) {
                ToastUtil.showToast(mContext, 2131690602);
                return;
            }
        }
        String content = etContent.getText().toString();
        // Empty content is rejected in both modes. Text with only spaces passes, because it is not
        // trimmed.
        if (content.isEmpty()) {
            ToastUtil.showToast(mContext, 2131690787);
            return;
        }
        showLoading();
        String userId = KvKeys.keySuffix;
        String hotelId = PrefStore.getUserInfo(mContext).defaultHotelId;
        String groupId = ToastUtil.getGroupId(mContext);
        if (isEdit) {
            // Edit mode sends the task id with zero begin and end times.
            CommitCalParams params = new CommitCalParams(taskId, content, 0, 0, userId,
                    hotelId, groupId);
            Call<BaseResult> call = ApiClient.getApi().updateWork(params);
            call.enqueue(new CalendarAddSaveCallback(this));
            addCall(call);
        } else {
            // A new entry sends a null id together with the picked begin and end times.
            CommitCalParams params = new CommitCalParams(null, content, beginTime, endTime, userId,
                    hotelId, groupId);
            Call<BaseResult> call = ApiClient.getApi().saveWorkCalendar(params);
            call.enqueue(new CalendarAddUpdateCallback(this));
            addCall(call);
        }
    }

    @Override
    public void rightClicked() {
    }
}
