/*
 * The filter screen for the VIP list, with two expandable grids of KV choices and begin and end
 * date pickers. On open, it restores the last applied state from PrefStore only if the
 * saved-filter flag is set. Expanding a grid whose list is still null requests the options from
 * the server. applyFilters turns the choices into a comma-joined level string and A/B/C status
 * codes, saves the screen state and returns them as an OK result. dismiss clears the flag and
 * finishes without a result.
 */
package com.nordeno.hs.ui.work.vipcalendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nordeno.hs.R;
import com.nordeno.hs.adapter.KvAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.VipScreenResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.InScrollGridView;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.JsonUtil;

import java.util.List;

import retrofit2.Call;

/**
 * Description: 筛选
 * ━━━━━━━━━━━━
 */
public class VipScreenActivity extends BaseActivity {

    InScrollGridView gvBuildings; // 楼宇
    InScrollGridView gvFloors;       // 楼层
    ImageView ivBuildingArrow;   // 楼宇箭头
    ImageView ivFloorArrow;      // 楼层箭头
    TextView tvDateBegin; // 日期开始
    TextView tvDateEnd;     // 日期结束

    /**
     * Restored from PrefStore; 0 means no date was saved, and the label then keeps its layout
     * text.
     */
    long beginDateMillis;
    long endDateMillis;

    /**
     * In applyFilters, the chosen keys of buildingList become vipLevel, and the chosen values of
     * floorList are matched against status names.
     */
    List<KV> buildingList; //楼宇集合
    List<KV> floorList; //楼层集合

    private KvAdapter buildingAdapter;
    private KvAdapter floorAdapter;

    /**
     * Paired by index: 预抵 goes with A, 预离 with B and 在店 with C, the same mapping applyFilters
     * makes by comparing strings.
     */
    String[] statusNames = {"全部", "预抵", "预离", "在店"};
    String[] statusCodes = {"", "A", "B", "C"};

    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipscreen);
        ButterKnife.bind(this);
        ActivityHelper.addActivity(this);

        setTitle(R.string.screen);

        setupAdapters();

        loadSavedFilters();
    }

    private void setupAdapters() {
       // The lists may still be null here; the refresh methods hand the adapters new data later.
       buildingAdapter = new KvAdapter(mContext, buildingList, R.layout.item_building);
       floorAdapter = new KvAdapter(mContext, floorList, R.layout.item_building);
        gvBuildings.setAdapter(buildingAdapter);
        gvFloors.setAdapter(floorAdapter);
        gvBuildings.setOnItemClickListener(new BuildingFilterItemClickListener(this));
        gvFloors.setOnItemClickListener(new FloorFilterItemClickListener(this));
    }

    /**
     * Package-private so other classes in this package can push a newly loaded list; both the data
     * and the change notification are needed for the grid to redraw.
     */
    final void refreshBuildingAdapter() {
        buildingAdapter.setDatas(buildingList);
        buildingAdapter.notifyDataSetChanged();
    }

    final void refreshFloorAdapter() {
        floorAdapter.setDatas(floorList);
        floorAdapter.notifyDataSetChanged();
    }

    // 从本地存储读取筛选条件
    private void loadSavedFilters() {
        // dismiss clears this flag, so after a cancel the saved state is ignored on the next open.
        if (PrefStore.isVipFilter(mContext)) {
            restoreFilterState();
        }
    }

    @Override
    public void rightClicked() {}

    private void restoreFilterState() {
        beginDateMillis = PrefStore.getLong(mContext, "vip_filter_begin_date");
        endDateMillis = PrefStore.getLong(mContext, "vip_filter_end_date");

        if (beginDateMillis != 0) {
            tvDateBegin.setText(DateUtil.format(beginDateMillis, "yyyy/MM/dd"));
            tvDateBegin.setTextColor(getResources().getColor(R.color.black));
        }
        if (endDateMillis != 0) {
            tvDateEnd.setText(DateUtil.format(endDateMillis, "yyyy/MM/dd"));
            tvDateEnd.setTextColor(getResources().getColor(R.color.black));
        }

        // The stored int is a View visibility constant: VISIBLE is 0 and means expanded, and GONE
        // is 8 and means collapsed.
        if (PrefStore.getInt(mContext, "vip_filter_build_show") == 0) {
            gvBuildings.setVisibility(View.VISIBLE);
            ivBuildingArrow.setBackgroundResource(R.drawable.icon_arrow_close);
        } else {
            gvBuildings.setVisibility(View.GONE);
            ivBuildingArrow.setBackgroundResource(R.drawable.icon_arrow_show);
        }

        if (PrefStore.getInt(mContext, "vip_filter_floor_show") == 0) {
            gvFloors.setVisibility(View.VISIBLE);
            ivFloorArrow.setBackgroundResource(R.drawable.icon_arrow_close);
        } else {
            gvFloors.setVisibility(View.GONE);
            ivFloorArrow.setBackgroundResource(R.drawable.icon_arrow_show);
        }

        // Gson writes a null list as the text "null", so this check tells a list that was never
        // loaded apart from a saved one.
        String buildingJson = PrefStore.getString(mContext, "vip_filter_building_data");
        String floorJson = PrefStore.getString(mContext, "vip_filter_floor_data");
        if (!buildingJson.equals("null")) {
            buildingList = JsonUtil.parseList(buildingJson, KV.class);
            refreshBuildingAdapter();
        }
        if (!floorJson.equals("null")) {
            floorList = JsonUtil.parseList(floorJson, KV.class);
            refreshFloorAdapter();
        }

    }

    public void getDateBegin(View view) {
        // Each picker reports through its own callback, one for the begin date and one for the end
        // date.
        PopupDialogs.showSingleDayPicker(mContext, false, new BeginDatePickCallback(this));
    }

    public void getDateEnd(View view) {
        PopupDialogs.showSingleDayPicker(mContext, false, new EndDatePickCallback(this));
    }

    // 加载筛选数据
    private void loadScreenData() {
        showLoading();
        Call<VipScreenResult> call = ApiClient.getApi().vipInfo();
        call.enqueue(new VipScreenCallback(this));
        addCall(call);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDetermine: // 确定
                applyFilters();
                break;
            case R.id.tvReset: // 取消
                // Cancels: the saved-filter flag is cleared and no result is sent back.
                dismiss();
                break;
        }
    }

    // 楼宇点击
    public void showBuildings(View view) {
        if (gvBuildings.getVisibility() == View.GONE) {
            gvBuildings.setVisibility(View.VISIBLE);
            ivBuildingArrow.setBackgroundResource(R.drawable.icon_arrow_close);
            // Options are requested only while the list is still null, so a list restored from
            // PrefStore skips the request.
            if (buildingList == null) {
                loadScreenData(); // 加载筛选条件
            }
        } else {
            gvBuildings.setVisibility(View.GONE);
            ivBuildingArrow.setBackgroundResource(R.drawable.icon_arrow_show);
        }
    }

    // 楼层点击
    public void showFloors(View view) {
        if (gvFloors.getVisibility() == View.GONE) {
            gvFloors.setVisibility(View.VISIBLE);
            ivFloorArrow.setBackgroundResource(R.drawable.icon_arrow_close);
            if (floorList == null) {
                loadScreenData(); // 加载筛选条件
            }
        } else {
            gvFloors.setVisibility(View.GONE);
            ivFloorArrow.setBackgroundResource(R.drawable.icon_arrow_show);
        }
    }

    // 取消筛选并关闭
    public void dismiss() {
        // The saved values stay stored, but loadSavedFilters skips them while the flag is false.
        PrefStore.setVipFilter(mContext, false);
        finish();
    }

    // 发送选择的筛选条件
    public void applyFilters() {
        String vipLevel = "";
        String vipStatusA = "";
        String vipStatusB = "";
        String vipStatusC = "";
        if (buildingList != null) {
            // Joins the chosen keys with commas: choosing keys a and b gives "a,b", and choosing
            // none leaves "".
            boolean ifFirst = true;
            for (KV kv : buildingList) {
                if (kv.choose) {
                    if (ifFirst) {
                        vipLevel = kv.key;
                        ifFirst = false;
                    } else {
                        vipLevel += "," + kv.key;
                    }
                }
            }
        }
        if (floorList != null) {
            // Each status is set on its own: choosing 预抵 and 在店 gives A, "" and C, and a value
            // that matches none of the three names sets nothing.
            for (int i = 0; i < floorList.size(); i++) {
                if (floorList.get(i).choose) {
                    if ("预抵".equals(floorList.get(i).value)) {
                        vipStatusA = "A";
                    } else if ("预离".equals(floorList.get(i).value)) {
                        vipStatusB = "B";
                    } else if ("在店".equals(floorList.get(i).value)) {
                        vipStatusC = "C";
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.putExtra("vipStatusA", vipStatusA);
        intent.putExtra("vipStatusB", vipStatusB);
        intent.putExtra("vipStatusC", vipStatusC);
        intent.putExtra("vipLevel", vipLevel);
        // The date labels' trimmed text is sent as the begin and end dates.
        intent.putExtra("begin_date", tvDateBegin.getText().toString().trim());
        intent.putExtra("end_date", tvDateEnd.getText().toString().trim());
        // 将筛选条件持久化到本地
        PrefStore.setVipFilter(mContext, true);
        // The grid visibility is saved so restoreFilterState can bring back each grid's expanded
        // or collapsed state.
        PrefStore.putInt(mContext, "vip_filter_build_show", gvBuildings.getVisibility());
        // A null list is stored as "null", which restoreFilterState checks for.
        PrefStore.putString(mContext, "vip_filter_building_data", gson.toJson(buildingList));
        PrefStore.putInt(mContext, "vip_filter_floor_show", gvFloors.getVisibility());
        PrefStore.putString(mContext, "vip_filter_floor_data", gson.toJson(floorList));
        // The result must be set before finish so the list screen receives RESULT_OK together with
        // these extras.
        setResult(RESULT_OK, intent);
        finish();
    }
}
