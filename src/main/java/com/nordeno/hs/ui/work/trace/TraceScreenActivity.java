/*
 * This is the filter screen for the trace list. The user picks trace items (tags), a building,
 * floors, a date range and a room range. submitFilter packs these into result extras that
 * TraceActivity.onActivityResult reads, and saves the screen's state in PrefStore so
 * restoreFilterState can rebuild it later. The date listeners and network callbacks write straight
 * into the package-private fields here. resetFilter returns result code 1 instead of RESULT_OK.
 */
package com.nordeno.hs.ui.work.trace;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nordeno.hs.R;
import com.nordeno.hs.adapter.KvAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BuildingResult;
import com.nordeno.hs.model.result.FloorResult;
import com.nordeno.hs.model.result.TraceScreenResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.InScrollGridView;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.JsonUtil;
import com.nordeno.hs.util.ToastUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import lib.common.util.text.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class TraceScreenActivity extends BaseActivity {

    /**
     * In these KV lists the choose flag marks a selection. Each list is null until it is loaded
     * from the server or restored from PrefStore.
     */
    List<KV> buildings;
    List<KV> floors;
    private KvAdapter buildingAdapter;
    private KvAdapter floorAdapter;
    /**
     * beginDateMillis and endDateMillis are 0 until a date is picked or restored. minDateMillis is
     * the earliest begin that BeginDateListener accepts.
     */
    long minDateMillis;
    long beginDateMillis;
    long endDateMillis;
    String buildingId;
    String buildingValue;
    /**
     * These are looked up by tag position in submitFilter, so their order must match the tags
     * shown in napeFlowLayout.
     */
    List<TraceScreenResult.DataBean> screenItems;
    List<String> selectedNapes = new ArrayList<>();
    private Gson gson = new Gson();
    private String lastFilterItem;

    TagFlowLayout napeFlowLayout;
    InScrollGridView gvBuildings;
    InScrollGridView gvFloors;
    LinearLayout llBe;
    TextView tvDateBegin;
    TextView tvDateEnd;
    Button btnReception;
    Button btnReject;
    ImageView ivBuildingArrow;
    ImageView ivFloorArrow;
    ImageView ivBeArrow;
    EditText etRoomBegin;
    EditText etRoomEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trace_screen);
        ButterKnife.bind(this);
        ActivityHelper.setup(this);

        setTitle(R.string.make_sure);

        napeFlowLayout = (TagFlowLayout) findViewById(R.id.flowlayout_nape);

        // The trace items are requested before bindAdapters runs, so the adapters exist before a
        // response can be handled on the main thread.
        loadTraceScreen();

        bindAdapters();
        ToastUtil.getServerDate(this, new TraceScreenDateListener(this));
    }

    @Override
    public void rightClicked() {

    }

    /**
     * This calls refreshBuildingAdapter, refreshFloorAdapter and napeFlowLayout.getAdapter(), so
     * it needs bindAdapters to have run and the tag adapter to be set first.
     */
    final void restoreFilterState() {
        buildingId = PrefStore.getString(mContext, "trace_filter_building_no");
        buildingValue = PrefStore.getString(mContext, "trace_filter_building_value");
        beginDateMillis = PrefStore.getLong(mContext, "trace_filter_begin_date");
        endDateMillis = PrefStore.getLong(mContext, "trace_filter_end_date");

        if (beginDateMillis != 0) {
            tvDateBegin.setText(DateUtil.format(beginDateMillis, "yyyy/MM/dd"));
            tvDateBegin.setTextColor(getResources().getColor(R.color.font_child_content_1));
        }

        if (endDateMillis != 0) {
            tvDateEnd.setText(DateUtil.format(endDateMillis, "yyyy/MM/dd"));
            tvDateEnd.setTextColor(getResources().getColor(R.color.font_child_content_1));
        }

        // The saved value is a View visibility constant, and 0 is View.VISIBLE, so 0 means the
        // grid was open.
        if (PrefStore.getInt(mContext, "trace_filter_build_show") == 0) {
            gvBuildings.setVisibility(View.VISIBLE);
            ivBuildingArrow.setBackgroundResource(R.mipmap.copy_reductions);
        } else {
            gvBuildings.setVisibility(View.GONE);
            ivBuildingArrow.setBackgroundResource(R.mipmap.copy_enlarge);
        }

        if (PrefStore.getInt(mContext, "trace_filter_floor_show") == 0) {
            gvFloors.setVisibility(View.VISIBLE);
            ivFloorArrow.setBackgroundResource(R.mipmap.copy_reductions);
        } else {
            gvFloors.setVisibility(View.GONE);
            ivFloorArrow.setBackgroundResource(R.mipmap.copy_enlarge);
        }

        String buildingData = PrefStore.getString(mContext, "trace_filter_building_data");
        String floorData = PrefStore.getString(mContext, "trace_filter_floor_data");
        String napesData = PrefStore.getString(mContext, "trace_filter_trace_nape");
        // Gson writes a null list as the text "null", so a list that was never loaded is skipped
        // here.
        if (!buildingData.equals("null")) {
            buildings = JsonUtil.parseList(buildingData, KV.class);
            refreshBuildingAdapter();
        }
        if (!floorData.equals("null")) {
            floors = JsonUtil.parseList(floorData,KV.class);
            refreshFloorAdapter();
        }
        // The saved value is List.toString of the selected positions. For example, "[0, 2]" loses
        // its brackets to become "0, 2", is split on commas, and each piece is trimmed by
        // parseIntArray to give {0, 2}.
        if (!StringUtils.isEmpty(napesData) && !"[]".equals(napesData)) {
            napesData = napesData.substring(1, napesData.length() - 1);
            String[] splittraceNap = napesData.split(",");
            napeFlowLayout.getAdapter().setSelectedList(parseIntArray(splittraceNap));
        }

        if (PrefStore.getInt(mContext, "trace_filter_be_show") == 0) {
            llBe.setVisibility(View.VISIBLE);
            ivBeArrow.setBackgroundResource(R.mipmap.copy_reductions);
        } else {
            llBe.setVisibility(View.GONE);
            ivBeArrow.setBackgroundResource(R.mipmap.copy_enlarge);
        }
    }

    /**
     * Each piece is trimmed before parsing. Text that is not an integer makes Integer.parseInt
     * throw NumberFormatException.
     */
    public  int[] parseIntArray(String[] arrs) {
        int[] ints = new int[arrs.length];
        for (int i = 0; i < arrs.length; i++) {
            ints[i] = Integer.parseInt(arrs[i].trim());
        }
        return ints;
    }

    private void bindAdapters() {
        // The adapters start with whatever the lists hold now, possibly null. Later loads hand
        // over new lists through setDatas.
        buildingAdapter = new KvAdapter(mContext, buildings, R.layout.widget_building_items);
        floorAdapter = new KvAdapter(mContext, floors, R.layout.widget_building_items);
        gvBuildings.setAdapter(buildingAdapter);
        gvFloors.setAdapter(floorAdapter);

        gvBuildings.setOnItemClickListener(new TraceScreenItemClickListener(this));
        gvFloors.setOnItemClickListener(new TraceSingleChooseListener(this));
    }

    private void loadTraceScreen() {
        showLoading();

        // Old items and tag selections are cleared before the new request, so stale positions
        // cannot map to new items.
        if (screenItems != null) {
            screenItems.clear();
            selectedNapes.clear();
        }

        Call<TraceScreenResult> call = ApiClient.getApi().getTraceContent();
        call.enqueue(new TraceScreenCallback(this));
        ((BaseActivity) mContext).addCall(call);
    }

    private void loadBuildings() {
        showLoading();

        // The hotel id comes from the stored user info and the group id from ToastUtil.
        String hotelId = PrefStore.getUserInfo(mContext).defaultHotelId;
        String groupId = ToastUtil.getGroupId(mContext);

        Call<BuildingResult> call = ApiClient.getApi().getRepairMdataAndEnum(hotelId, groupId);
        call.enqueue(new TraceBuildingCallback(this));
        addCall(call);
    }

    /**
     * This requests floors for the current buildingId, and FloorCallback then replaces floors and
     * refreshes the grid.
     */
    final void loadFloors() {
        String groupId = ToastUtil.getGroupId(mContext);

        showLoading();
        String hotelId = PrefStore.getUserInfo(mContext).defaultHotelId;
        Call<FloorResult> call = ApiClient.getApi()
                .getBuingInfo(buildingId, hotelId, groupId);
        call.enqueue(new FloorCallback(this));
        addCall(call);
    }

    final void refreshBuildingAdapter() {
        buildingAdapter.setDatas(buildings);
        buildingAdapter.notifyDataSetChanged();
    }

    final void refreshFloorAdapter() {
        floorAdapter.setDatas(floors);
        floorAdapter.notifyDataSetChanged();
    }

    /**
     * The last entry of tagValues, if any, is kept as lastFilterItem. The click listener returns
     * true so each tag click counts as handled.
     */
    void setNapeSelection(List<String> tagValues) {
        lastFilterItem = tagValues.isEmpty() ? null : tagValues.get(tagValues.size() - 1);
        napeFlowLayout.setAdapter(new FloorTagAdapter(this, tagValues));

        napeFlowLayout.setOnTagClickListener((view, position, parent) -> {
            return true;
        });
    }

    public void resetFilter() {
        // This clears the saved-filter flag. Result code 1 tells TraceActivity to drop its
        // filters.
        PrefStore.setTraceFilter(mContext, false);

        Intent intent = new Intent();
        setResult(1, intent);
        finish();
    }

    public void getDateBegin(View view) {
        PopupDialogs.showSingleDayPicker(mContext, false, new BeginDateListener(this));
    }

    public void getDateEnd(View view) {
        PopupDialogs.showSingleDayPicker(mContext, false, new EndDateListener(this));
    }

    public void submitFilter() {
        String beginDate = tvDateBegin.getText().toString().trim();
        String endDate = tvDateEnd.getText().toString().trim();
        // Both date labels must hold text before anything else is checked.
        if (StringUtils.isEmpty(beginDate) || StringUtils.isEmpty(endDate)) {
            ToastUtil.showText(mContext, "请选择时间");
            return;
        }
        String traceNape = "";
        boolean first = true;
        List<Integer> list = new ArrayList<>();
        // The selected tag positions are sorted so the codes join in tag order. For example, a
        // selection {2, 0} gives "code0,code2".
        for (Integer i : napeFlowLayout.getSelectedList()) {
            list.add(i);
        }
        Collections.sort(list);

        for (Integer i : list) {
            if (first) {
                first = false;
                traceNape = screenItems.get(i).getCodeX();
            } else {
                traceNape = traceNape + "," + screenItems.get(i).getCodeX();
            }
        }

        // Chosen floor keys are joined with commas in list order, and an empty string means no
        // floor was chosen.
        String floorData = "";
        if (floors != null) {
            boolean first2 = true;
            for (KV floor : floors) {
                if (floor.choose) {
                    if (first2) {
                        first2 = false;
                        floorData = floor.key;
                    } else {
                        floorData = floorData + "," + floor.key;
                    }
                }
            }
        }

        String begin=etRoomBegin.getText().toString().trim();
        String end=etRoomEnd.getText().toString().trim();
        // Room numbers must be given as both ends or as neither.
        if((!begin.isEmpty()&&end.isEmpty())||(begin.isEmpty()&&!end.isEmpty())){
            ToastUtil.show(mContext, R.string.toast_room_both_input);
            return;
        }
        // Equal ends are refused, for example 305 and 305.
        if(!begin.isEmpty()&&begin.equals(end)){
            ToastUtil.show(mContext, R.string.toast_room_not_equal);
            return;
        }
        // Reversed ends are swapped, e.g. 520 and 305 become min 305 and max 520. Non-numeric
        // input is refused with a message.
        try {
            if(!begin.isEmpty()&&Integer.parseInt(begin)>Integer.parseInt(end)){
                String temp=begin;
                begin=end;
                end=temp;
            }
        } catch (NumberFormatException e) {
            ToastUtil.showText(mContext, "请输入有效的房间号");
            return;
        }
        Intent intent = new Intent();

        // These extra names are the ones TraceActivity.onActivityResult reads.
        intent.putExtra("buildIngNo", buildingValue);
        intent.putExtra("floor", floorData);
        intent.putExtra("traceNape", traceNape);
        intent.putExtra("minRoomNo", begin);
        intent.putExtra("maxRoomNo", end);
        intent.putExtra("begin_date", tvDateBegin.getText().toString().trim());
        intent.putExtra("end_date", tvDateEnd.getText().toString().trim());

        // The whole screen state is saved, so restoreFilterState can rebuild it the next time the
        // screen opens.
        PrefStore.setTraceFilter(mContext, true);
        PrefStore.putString(mContext, "trace_filter_building_no", buildingId);
        PrefStore.putString(mContext, "trace_filter_building_value", buildingValue);
        // The raw visibility constant is saved, and restoreFilterState treats 0 as open.
        PrefStore.putInt(mContext, "trace_filter_build_show", gvBuildings.getVisibility());
        PrefStore.putString(mContext, "trace_filter_building_data", gson.toJson(buildings));
        PrefStore.putInt(mContext, "trace_filter_floor_show", gvFloors.getVisibility());
        PrefStore.putString(mContext, "trace_filter_floor_data", gson.toJson(floors));
        PrefStore.putInt(mContext, "trace_filter_be_show", llBe.getVisibility());
        // The saved format is List.toString, for example "[0, 2]", which restoreFilterState parses
        // back.
        PrefStore.putString(mContext, "trace_filter_trace_nape", list.toString());

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The ids dispatched here come from the buttons wired to BindingClickListener and
     * BindingClickListener2.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnReception:
                submitFilter();
                break;
            case R.id.btnReject:
                resetFilter();
                break;
        }
    }

    public void showBuildings(View view) {
        if (gvBuildings.getVisibility() == View.GONE) {
            gvBuildings.setVisibility(View.VISIBLE);
            ivBuildingArrow.setBackgroundResource(R.mipmap.copy_reductions);
            // 打开那个加载那个吧
            if (buildings == null) {
                // The building list is requested only when the grid opens and no list is held yet,
                // so reopening the grid does not reload it.
                loadBuildings();
            }
        } else {
            gvBuildings.setVisibility(View.GONE);
            ivBuildingArrow.setBackgroundResource(R.mipmap.copy_enlarge);
        }
    }

    public void showFloors(View view) {
        if (gvFloors.getVisibility() == View.GONE) {
            // Without a buildingId the floor grid stays closed and a toast asks for a building.
            // Closing the grid needs no building.
            if (buildingId == null) {
                ToastUtil.show(mContext, R.string.toast_please_choose_building);
                return;
            }
            gvFloors.setVisibility(View.VISIBLE);
            ivFloorArrow.setBackgroundResource(R.mipmap.copy_reductions);
        } else {
            gvFloors.setVisibility(View.GONE);
            ivFloorArrow.setBackgroundResource(R.mipmap.copy_enlarge);
        }
    }

    public void showBe(View view) {
        // This toggles the llBe panel and its arrow in the same way as the building and floor
        // grids.
        if (llBe.getVisibility() == View.GONE) {
            llBe.setVisibility(View.VISIBLE);
            ivBeArrow.setBackgroundResource(R.mipmap.copy_reductions);
        } else {
            llBe.setVisibility(View.GONE);
            ivBeArrow.setBackgroundResource(R.mipmap.copy_enlarge);
        }
    }
}
