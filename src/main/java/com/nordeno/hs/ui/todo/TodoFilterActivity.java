package com.nordeno.hs.ui.todo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.KvAdapter;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.StatsQuery;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.InScrollGridView;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TodoFilterActivity extends BaseActivity {

    InScrollGridView gvTypes;
    TextView tvDateBegin;
    TextView tvDateEnd;

    List<KV> types;

    String filterType = null;
    int qroomType = 0;
    long beginDate;
    long endDate;

    private int mode;
    KvAdapter typeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todo_filter);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        setup();
    }

    private void setup() {
        setTitle(R.string.menu_screen);
        mode = getIntent().getIntExtra("key_event_status", 2);

        if (PrefStore.isTodoFilter(mContext)) {
            filterType = PrefStore.getString(mContext, "todo_filter_type");
            qroomType = PrefStore.getInt(mContext, "todo_filter_qroom_type");
            refreshDates();
        }
        loadTypes();

        typeAdapter = new KvAdapter(mContext, types, R.layout.view_type_item);
        gvTypes.setAdapter(typeAdapter);
        gvTypes.setOnItemClickListener(new FilterItemClickListener(this));
    }

    private void loadTypes() {
        types = new ArrayList<>();

        String[] names = new String[]{
                getString(R.string.msg_all_type),
                getString(R.string.type_manual_purchase_order),
                getString(R.string.type_alteration_order),
                getString(R.string.type_extension_order),
                getString(R.string.type_early_checkOut_order),
                getString(R.string.type_refund_order),
                getString(R.string.type_settlement_order),
                getString(R.string.type_housekeeping),
                getString(R.string.type_inspect_order)};
        String[] ids = new String[]{
                null,
                "05",
                "01",
                "02",
                "06",
                "07",
                "08",
                "11",
                "1"};

        KV idNamePair;
        int count = names.length;
        for (int i = 0; i < count; i++) {
            idNamePair = new KV();
            idNamePair.key = ids[i];
            idNamePair.value = names[i];
            if (filterType == null) {
                if (i == 0)
                    idNamePair.choose = true;
                else
                    idNamePair.choose = false;
            } else if (qroomType != 1) {
                if (filterType.equals(idNamePair.key))
                    idNamePair.choose = true;
                else
                    idNamePair.choose = false;
            }
            types.add(idNamePair);
        }
        idNamePair = new KV();
        if (qroomType == 1) {
            idNamePair.key = ids[count - 1];
            idNamePair.value = names[count - 1];
            idNamePair.choose = true;
        } else {
            idNamePair.key = ids[count - 1];
            idNamePair.value = names[count - 1];
            idNamePair.choose = false;
        }
        types.remove(count - 1);
        types.add(idNamePair);

        //是否拥有查房这power
        boolean hasCheck = PrefStore.isHasCheck(mContext);
        if (!hasCheck) {
            types.remove(types.size() - 1);
        }
    }

    private void refreshDates() {
        beginDate = PrefStore.getLong(mContext, "begin_date");
        endDate = PrefStore.getLong(mContext, "end_date");
        if (beginDate != 0) {
            tvDateBegin.setText(DateUtil.format(beginDate, "yyyy/MM/dd"));
            tvDateBegin.setTextColor(getResources().getColor(R.color.hs_text_dark));
        }

        if (endDate != 0) {
            tvDateEnd.setText(DateUtil.format(endDate, "yyyy/MM/dd"));
            tvDateEnd.setTextColor(getResources().getColor(R.color.hs_text_dark));
        }
    }

    public void getDateBegin(View view) {
        PopupDialogs.showSingleDayPicker(mContext, false, new StartDatePickListener(this));
    }

    public void getDateEnd(View view) {
        PopupDialogs.showSingleDayPicker(mContext, false, new EndDatePickListener(this));
    }

    public void doCancel(View view) {
        PrefStore.setTodoFilter(mContext, false);
        int mode = this.mode == 2 ? 2 : 1;
        StatsQuery screenEvent = new StatsQuery(null, 0, 0, 0, mode);
        EventBus.getDefault().post(screenEvent);

        finish();
    }

    public void doConfirm(View view) {
        int mode = this.mode == 2 ? 2 : 1;
        StatsQuery screenEvent = new StatsQuery(filterType, qroomType, beginDate, endDate, mode);
        EventBus.getDefault().post(screenEvent);

        PrefStore.setTodoFilter(mContext, true);
        PrefStore.putString(mContext, "todo_filter_type", filterType);
        PrefStore.putInt(mContext, "todo_filter_qroom_type", qroomType);
        PrefStore.putLong(mContext, "begin_date", beginDate);
        PrefStore.putLong(mContext, "end_date", endDate);

        finish();
    }

    @Override
    public void rightClicked() {

    }
}
