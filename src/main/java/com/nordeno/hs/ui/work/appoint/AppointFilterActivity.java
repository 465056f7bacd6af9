/*
 * Edits the appointment search filter: a type grid, a status grid, a keyword box and a start date.
 * When PrefStore says a filter was saved, the previous type, status, keyword and date are restored
 * before the grids are built, so the matching options start ticked. Confirm returns the choices to
 * the caller with RESULT_OK and saves them for next time; cancel returns 1 and clears the saved
 * flag.
 */
package com.nordeno.hs.ui.work.appoint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.KvAdapter;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.InScrollGridView;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约搜索
 */
public class AppointFilterActivity extends BaseActivity {

    InScrollGridView gvTypes;
    InScrollGridView gvStatus;
    TextView tvDateBegin;
    EditText etKeyword;

    KvAdapter typeAdapter, statusAdapter;
    List<KV> typeOptions, statusOptions;

    /**
     * Null means the "all" option; otherwise these hold option keys such as "1" or "2".
     */
    String filterType = null;
    String filterStatus = null;
    /**
     * 0 means no date chosen; restoreDate only displays a nonzero value.
     */
    long dispatchTime;
    View del;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_filter);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        initFilter();
    }

    private void initFilter() {
        setTitle(R.string.search);

        // Must run before initTypeOptions and initStatusOptions, which read filterType and
        // filterStatus to decide which option is ticked.
        if (PrefStore.isAppointFilter(mContext)) {
            filterType = PrefStore.getString(mContext, "appoint_filter_type");
            filterStatus = PrefStore.getString(mContext, "appoint_filter_sta");
            restoreDate();
        }

        initTypeOptions();
        initStatusOptions();

        typeAdapter = new KvAdapter(mContext, typeOptions, R.layout.item_grid_option);
        gvTypes.setAdapter(typeAdapter);
        gvTypes.setOnItemClickListener(new AppointFilterChoiceClickListener(this));

        statusAdapter = new KvAdapter(mContext, statusOptions, R.layout.item_grid_option);
        gvStatus.setAdapter(statusAdapter);
        gvStatus.setOnItemClickListener(new AppointFilterSecondChoiceClickListener(this));
        etKeyword.addTextChangedListener(new SendReplyCallback(this));
        del.setOnClickListener(new AppointFilterClearClickListener(this));
    }

    private void initTypeOptions() {
        typeOptions = new ArrayList<>();
        String[] names = new String[]{
                getString(R.string.all_num),
                getString(R.string.inspection_booked),
                getString(R.string.room_reserved)
        };
        // Keys run parallel to names by index; the null key marks the "all" entry.
        String[] ids = new String[]{
                null,
                "1",
                "2"
        };
        for (int i = 0, l = names.length; i < l; i++) {
            KV kv = new KV();
            kv.key = ids[i];
            kv.value = names[i];
            // With no saved type the first option is ticked; otherwise only the option whose key
            // equals the saved value, e.g. "2" ticks the third. A saved value that matches no key
            // ticks none, and the null key never matches since equals(null) is false.
            if (filterType == null) {
                if (i == 0) {
                    kv.choose = true;
                } else {
                    kv.choose = false;
                }
            } else {
                if (filterType.equals(kv.key)) {
                    kv.choose = true;
                } else {
                    kv.choose = false;
                }
            }
            typeOptions.add(kv);
        }
    }

    private void initStatusOptions() {
        statusOptions = new ArrayList<>();
        String[] names = new String[]{
                getString(R.string.all_num),
                getString(R.string.processing),
                getString(R.string.finished),
                getString(R.string.appliclaterror)
        };
        // Same scheme as the type options with one more entry: a saved "3" ticks the fourth
        // option.
        String[] ids = new String[]{
                null,
                "1",
                "2",
                "3"
        };
        for (int i = 0, l = names.length; i < l; i++) {
            KV kv = new KV();
            kv.key = ids[i];
            kv.value = names[i];
            if (filterStatus == null) {
                if (i == 0) {
                    kv.choose = true;
                } else {
                    kv.choose = false;
                }
            } else {
                if (filterStatus.equals(kv.key)) {
                    kv.choose = true;
                } else {
                    kv.choose = false;
                }
            }
            statusOptions.add(kv);
        }
    }

    private void restoreDate() {
        // Also restores the keyword text; etKeyword must already be bound.
        etKeyword.setText(PrefStore.getString(mContext, "appoint_filter_key"));
        dispatchTime = PrefStore.getLong(mContext, "dispatch_time");
        // A stored 0 is treated as no date, leaving the placeholder text and color unchanged.
        if (dispatchTime != 0) {
            tvDateBegin.setText(DateUtil.format(dispatchTime, "yyyy/MM/dd"));
            tvDateBegin.setTextColor(getResources().getColor(R.color.main_green));
        }
    }

    @Override
    public void rightClicked() {

    }

    public void getDateBegin(View v) {
        PopupDialogs.showSingleDayPicker(mContext, true, new AppointFilterDateCallback(this));
    }

    public void doCancel(View v) {
        // Clearing the flag means the next open starts from default options; result code 1 is not
        // RESULT_OK, so the caller ignores it.
        PrefStore.setAppointFilter(mContext, false);
        setResult(1);
        finish();
    }

    public void doConfirm(View v) {
        String keyword = etKeyword.getText().toString();

        Intent intent = new Intent();
        // These extra keys are the ones AppointActivity.onActivityResult reads.
        intent.putExtra("key_type", filterType);
        intent.putExtra("key_status", filterStatus);
        intent.putExtra("key_keyword", keyword);
        intent.putExtra("key_time", dispatchTime);

        // Saved under the keys that initFilter and restoreDate read back, with the flag set so the
        // next open restores them.
        PrefStore.setAppointFilter(mContext, true);
        PrefStore.putString(mContext, "appoint_filter_key", keyword);
        PrefStore.putString(mContext, "appoint_filter_type", filterType);
        PrefStore.putString(mContext, "appoint_filter_sta", filterStatus);
        PrefStore.putLong(mContext, "dispatch_time", dispatchTime);

        setResult(RESULT_OK, intent);
        finish();
    }
}
