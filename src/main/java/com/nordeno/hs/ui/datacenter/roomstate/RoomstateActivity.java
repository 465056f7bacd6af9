/*
 * Runs the room-state screen. setupViews starts two independent requests: the server business
 * date, which RoomstateDateListener passes to showTable to add the table fragment, and
 * getDiagramInfo, which RoomstateViewCallback passes to showDiagram. The tab listeners and the
 * filter result change currentIndex and the filter fields, and postQuery sends them to the table
 * as a RoomQuery on EventBus. The listener classes read and write these package-visible fields
 * directly, and a nonzero pickedDate marks that the table has been added.
 */
package com.nordeno.hs.ui.datacenter.roomstate;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.RetainStatisAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.c.RoomQuery;
import com.nordeno.hs.model.result.RoomstateViewResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.datacenter.roomstate.fragment.RoomStateFragment;
import com.nordeno.hs.ui.datacenter.seven.SevenFilterActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 房态总览: the room-state dashboard (getDiagramInfo) on top, and below it one RoomStateFragment
 * whose table type follows the selected tab. A tab click, and a filter returned by
 * SevenFilterActivity, post a RoomQuery that the fragment reloads on.
 */
public class RoomstateActivity extends BaseActivity {

    /**
     * Table types sent as "type" to getRoomSituationList, index-aligned with TAB_TITLES.
     */
    static final String[] TAB_TYPES = {"1", "2", "3", "4", "5", "6"};
    /**
     * Tab i shows TAB_TITLES[i] and queries TAB_TYPES[i]; tapping the third tab, 在住, sends "3".
     * Both arrays must keep the same length.
     */
    static final String[] TAB_TITLES = {"出租率", "预抵", "在住", "房态", "预测", "预离"};

    TextView tvDate;
    TextView tvRate;
    TextView tvDesc;
    PieChartView pie;
    RecyclerView rvRetain;
    LinearLayout linearLayout;
    FrameLayout container;

    RetainStatisAdapter retainAdapter;
    List<TextView> tabs = new ArrayList<>();
    /**
     * Index shared by tabs, TAB_TITLES and TAB_TYPES; it starts on the first tab.
     */
    int currentIndex = 0;

    /**
     * The business date from the server; 0 until it arrives. currDate is the date queried.
     */
    long pickedDate;
    /**
     * currDate starts equal to pickedDate and can then be moved by the filter's beginDate;
     * pickedDate stays the server date and is what the filter screen receives.
     */
    long currDate;
    /**
     * The filter fields are null until a filter returns; isContainVirtual starts at "1".
     */
    String buildingGrp;
    String buildingNo;
    String roomModel;
    String isContainVirtual = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roomstate);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        tvDate = findViewById(R.id.tv_date);
        tvRate = findViewById(R.id.tv_rate);
        tvDesc = findViewById(R.id.tv_desc);
        pie = findViewById(R.id.pie);
        rvRetain = findViewById(R.id.rv_retain);
        linearLayout = findViewById(R.id.linearLayout);
        container = findViewById(R.id.container);

        setupViews();
    }

    private void setupViews() {
        setTitle(R.string.tool_roomstate);
        setRightMenuTitle(R.string.filter);

        retainAdapter = new RetainStatisAdapter(R.layout.item_retain_statis);
        rvRetain.setLayoutManager(new LinearLayoutManager(this));
        rvRetain.setAdapter(retainAdapter);

        initTabs();

        // This loading is dismissed by RoomstateViewCallback.onPreRequest.
        showLoading();
        // The table is added once the business date is known; see RoomstateDateListener.
        ToastUtil.getServerDate(this, new RoomstateDateListener(this));
        // The dashboard does not depend on the business date, so it is requested alongside it.
        loadDiagram();
    }

    private void initTabs() {
        for (int i = 0; i < TAB_TITLES.length; i++) {
            TextView tab = (TextView) View.inflate(mContext, R.layout.tab_room_board, null);
            // Zero width with weight 1 makes the six tabs share the row equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            tab.setLayoutParams(params);
            tab.setText(TAB_TITLES[i]);
            tab.setOnClickListener(new RoomstateTabClickListener(this, i));
            linearLayout.addView(tab);
            tabs.add(tab);
        }
        // Marks the first tab as selected before any click.
        updateTabSelection();
    }

    final void updateTabSelection() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            tab.setSelected(i == currentIndex);
            // The selected tab uses colorPrimary and every other tab text_color.
            tab.setTextColor(i == currentIndex ? getResources().getColor(R.color.colorPrimary)
                    : getResources().getColor(R.color.text_color));
        }
    }

    /**
     * Called once, when the business date arrives: shows the date and adds the table for the
     * current tab.
     */
    final void showTable(long date) {
        pickedDate = date;
        currDate = date;
        tvDate.setText(DateUtil.formatDate(currDate, "yyyy/MM/dd"));
        // replace keeps a single RoomStateFragment in the container; commitAllowingStateLoss lets
        // the commit go through even when the date arrives after the activity state is saved,
        // where commit would throw.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, RoomStateFragment.newInstance(currDate, buildingGrp, buildingNo,
                        roomModel, isContainVirtual, TAB_TYPES[currentIndex]))
                .commitAllowingStateLoss();
    }

    /**
     * Sends the current date, filter and tab type to the table, which reloads.
     */
    final void postQuery() {
        // The date label is updated first so it matches the query being posted.
        tvDate.setText(DateUtil.formatDate(currDate, "yyyy/MM/dd"));
        EventBus.getDefault().post(new RoomQuery(currDate, buildingGrp, buildingNo, roomModel,
                isContainVirtual, TAB_TYPES[currentIndex]));
    }

    final void loadDiagram() {
        Call<RoomstateViewResult> call = ApiClient.getApi().getDiagramInfo();
        call.enqueue(new RoomstateViewCallback(this));
        addCall(call);
    }

    /**
     * Fills the dashboard: the current letting rate, the room counts, and the share of each
     * state as a pie with its legend.
     */
    final void showDiagram(RoomstateViewResult.RoomstateView view) {
        // Missing values show as "-".
        tvRate.setText("当前出租率 " + nonNull(view.currentRentalRate));
        tvDesc.setText("空房 " + nonNull(view.vacantRoomNum)
                + "  住房 " + nonNull(view.occupiedRoomNum)
                + "  可用房 " + nonNull(view.usableRoomNum)
                + "\n维修房 " + nonNull(view.oooRoomNum)
                + "  停用房 " + nonNull(view.oosRoomNum)
                + "  自用房 " + nonNull(view.selfUserRoomNum));

        // A null list is treated as empty, which clears the legend and leaves the pie with no
        // slices.
        List<RoomstateViewResult.RetainStatis> statis = view.retainStatis;
        if (statis == null) {
            statis = new ArrayList<>();
        }
        retainAdapter.setNewData(statis);

        List<SliceValue> sliceValues = new ArrayList<>();
        for (int i = 0; i < statis.size(); i++) {
            RoomstateViewResult.RetainStatis item = statis.get(i);
            // Each slice starts with the index-based chart colour; a server colour that parses
            // replaces it.
            int color = ToastUtil.chartColor(i);
            if (!lib.common.util.text.StringUtils.isEmpty(item.colour)) {
                try {
                    color = Color.parseColor(item.colour);
                } catch (IllegalArgumentException e) {
                    // An unreadable colour keeps the chart colour for this slice.
                }
            }
            // The slice value is the parsed percent, so "25%" gives 25.
            sliceValues.add(new SliceValue(parsePercent(item.percent), color));
        }
        PieChartData pieData = new PieChartData(sliceValues);
        pieData.setHasLabels(false);
        pieData.setHasCenterCircle(true);
        // The centre of the pie repeats the current letting rate.
        pieData.setCenterText1(nonNull(view.currentRentalRate));
        pie.setPieChartData(pieData);
    }

    private static String nonNull(String s) {
        // Only null becomes "-"; an empty string is shown as it is.
        return s == null ? "-" : s;
    }

    /**
     * "12.5%" or "12.5" gives 12.5; anything unreadable gives 0.
     */
    private static float parsePercent(String percent) {
        if (percent == null) {
            return 0f;
        }
        try {
            // Every "%" is removed before trimming, so "12.5 %" becomes "12.5" and then 12.5.
            return Float.parseFloat(percent.replace("%", "").trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    @Override
    public void rightClicked() {
        Bundle b = new Bundle();
        // Still 0 if the business date never arrived.
        b.putLong("key_time", pickedDate);
        goActivityForResult(SevenFilterActivity.class, b, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SevenFilterActivity returns the same filter fields as for the seven-day forecast.
        if (resultCode == RESULT_OK && requestCode == 0 && data != null) {
            long beginDate = data.getLongExtra("beginDate", 0);
            // A missing or zero beginDate keeps the current date.
            if (beginDate != 0) {
                currDate = beginDate;
            }
            // Each returned filter replaces all four fields, so an extra missing from the result
            // becomes null.
            buildingGrp = data.getStringExtra("groupNo");
            buildingNo = data.getStringExtra("buildingList");
            roomModel = data.getStringExtra("roomModelList");
            isContainVirtual = data.getStringExtra("isContainVirtual");
            // The table reloads with the new filter and the current tab's type.
            postQuery();
        }
    }
}
