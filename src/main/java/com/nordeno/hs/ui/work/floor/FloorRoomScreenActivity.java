/*
 * Filter screen where the user picks a building and then floors from two collapsible grids, which
 * load from the server on demand. Selections live in the buildings and floors KV lists. The
 * package's callbacks and click listeners write into those lists and then call refreshBuildings,
 * refreshFloors or loadFloors. Applying the filter saves the lists, the chosen building and the
 * grids' visibility to PrefStore, closes the screen, and posts a BuildingFloor message that makes
 * FloorRoomFragment reload. Resetting clears the saved flag and posts empty values, and the saved
 * state is restored the next time the screen opens.
 */
package com.nordeno.hs.ui.work.floor;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nordeno.hs.R;
import com.nordeno.hs.adapter.KvAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.BuildingFloor;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BuildingResult;
import com.nordeno.hs.model.result.FloorResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.InScrollGridView;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.JsonUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class FloorRoomScreenActivity extends BaseActivity {

    /**
     * FloorRoomScreenActivity_ViewBinding assigns these views, so they are package-visible.
     */
    Button btnReject;
    Button btnReception;
    InScrollGridView gvBuildings;
    ImageView ivBuildingArrow;
    InScrollGridView gvFloors;
    ImageView ivFloorArrow;

    /**
     * These lists are null until they are loaded or restored. The adapters are first built with
     * these null values.
     */
    List<KV> floors;
    List<KV> buildings;
    /**
     * BuildingClickListener sets buildingId, or it is restored from preferences. showFloors
     * refuses to expand the floor grid while it is null.
     */
    String buildingId;
    String buildingName;

    private List<String> selectedKeys = new ArrayList<>();
    private KvAdapter floorAdapter;
    private KvAdapter buildingAdapter;
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floorroom_screen);
        // The binding must run before setupAdapters and restoreFilter, because both use the bound
        // grids and arrow views.
        ButterKnife.bind(this);
        ActivityHelper.initActivity(this);
        setTitle(R.string.hs_filtrate);
        setupAdapters();
        if (PrefStore.isFloorRoomFilter(mContext)) {
            restoreFilter();
        }
    }

    private void restoreFilter() {
        buildingId = PrefStore.getString(mContext, "floorroom_filter_building_no");
        buildingName = PrefStore.getString(mContext, "floorroom_filter_building_value");
        // The saved number is the grid's getVisibility result. 0 is View.VISIBLE, and any other
        // saved value collapses the grid.
        if (PrefStore.getInt(mContext, "floorroom_filter_build_show") == 0) {
            gvBuildings.setVisibility(View.VISIBLE);
            ivBuildingArrow.setBackgroundResource(R.drawable.ic_down_white32);
        } else {
            gvBuildings.setVisibility(View.GONE);
            ivBuildingArrow.setBackgroundResource(R.drawable.ic_right_white32);
        }
        if (PrefStore.getInt(mContext, "floorroom_filter_floor_show") == 0) {
            gvFloors.setVisibility(View.VISIBLE);
            ivFloorArrow.setBackgroundResource(R.drawable.ic_down_white32);
        } else {
            gvFloors.setVisibility(View.GONE);
            ivFloorArrow.setBackgroundResource(R.drawable.ic_right_white32);
        }
        String buildingJson = PrefStore.getString(mContext, "floorroom_filter_building_data");
        String floorJson = PrefStore.getString(mContext, "floorroom_filter_floor_data");
        // Gson stores a null list as "null"
        if (!buildingJson.equals("null")) {
            // Restored entries keep their saved choose flags, so the previous selections appear
            // checked again.
            buildings = JsonUtil.parseList(buildingJson, KV.class);
            refreshBuildings();
        }
        if (!floorJson.equals("null")) {
            floors = JsonUtil.parseList(floorJson, KV.class);
            refreshFloors();
        }
    }

    private void setupAdapters() {
        // The adapters start with the current lists, which are normally null. refreshBuildings and
        // refreshFloors later hand them the real lists through setDatas.
        buildingAdapter = new KvAdapter(mContext, buildings, R.layout.item_kv_gridview);
        floorAdapter = new KvAdapter(mContext, floors, R.layout.item_kv_gridview);
        gvBuildings.setAdapter(buildingAdapter);
        gvFloors.setAdapter(floorAdapter);
        gvBuildings.setOnItemClickListener(new BuildingClickListener(this));
        gvFloors.setOnItemClickListener(new FloorClickListener(this));
    }

    private void loadBuildings() {
        showLoading();
        Call<BuildingResult> call = ApiClient.getApi().getRepairMdataAndEnum(
                PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext));
        call.enqueue(new BuildingCallback(this));
        addCall(call);
    }

    /**
     * Requests floors for the current buildingId, together with the user's default hotel id and
     * group id. BuildingClickListener calls this once a building is chosen.
     */
    final void loadFloors() {
        String groupId = ToastUtil.getGroupId(mContext);

        showLoading();
        Call<FloorResult> call = ApiClient.getApi().getBuingInfo(
                buildingId,
                PrefStore.getUserInfo(mContext).defaultHotelId,
                groupId);
        call.enqueue(new FloorCallback(this));
        addCall(call);
    }

    /**
     * The callbacks and listeners replace or change the list directly, so setDatas is called
     * before each notify to hand the adapter the current list.
     */
    final void refreshBuildings() {
        buildingAdapter.setDatas(buildings);
        buildingAdapter.notifyDataSetChanged();
    }

    final void refreshFloors() {
        floorAdapter.setDatas(floors);
        floorAdapter.notifyDataSetChanged();
    }

    @Override

    public void rightClicked() {

    }

    public void resetFilter() {
        // Clearing the saved flag stops restoreFilter on the next open. The empty BuildingFloor
        // makes the fragment reload with both filters empty.
        PrefStore.setFloorRoomFilter(mContext, false);
        EventBus.getDefault().post(new BuildingFloor("", ""));
        finish();
    }

    public void applyFilter() {
        // Chosen floor keys are joined with commas in list order, so chosen 2F and 5F give
        // "2F,5F". With none chosen, or floors null, the result is an empty string.
        String selectedFloors = "";
        if (floors != null) {
            boolean ifFirst = true;
            for (KV kv : floors) {
                if (kv.choose) {
                    if (ifFirst) {
                        ifFirst = false;
                        selectedFloors = kv.key;
                    } else {
                        selectedFloors += ("," + kv.key);
                    }
                }
            }
        }
        PrefStore.setFloorRoomFilter(mContext, true);
        PrefStore.putString(mContext, "floorroom_filter_building_no", buildingId);
        PrefStore.putString(mContext, "floorroom_filter_building_value", buildingName);
        // Visibility is stored as the raw View constant so that restoreFilter can compare it with
        // 0.
        PrefStore.putInt(mContext, "floorroom_filter_build_show", gvBuildings.getVisibility());
        PrefStore.putString(mContext, "floorroom_filter_building_data", gson.toJson(buildings));
        PrefStore.putInt(mContext, "floorroom_filter_floor_show", gvFloors.getVisibility());
        PrefStore.putString(mContext, "floorroom_filter_floor_data", gson.toJson(floors));
        finish();
        // The message carries buildingName, not buildingId, so the fragment filters by the
        // building's label.
        EventBus.getDefault().post(new BuildingFloor(buildingName, selectedFloors));
    }

    /**
     * The binding's two debounced button listeners call this method.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reception:
                applyFilter();
                break;
            case R.id.btn_reject:
                resetFilter();
                break;
            default:
                break;
        }
    }

    /**
     * Buildings are requested only when the grid opens while the list is still null, so a restored
     * list skips the request.
     */
    public void showBuildings(View v) {
        if (gvBuildings.getVisibility() == View.GONE) {
            gvBuildings.setVisibility(View.VISIBLE);
            ivBuildingArrow.setBackgroundResource(R.drawable.ic_down_white32);
            if (buildings == null) {
                loadBuildings();
            }
        } else {
            gvBuildings.setVisibility(View.GONE);
            ivBuildingArrow.setBackgroundResource(R.drawable.ic_right_white32);
        }
    }

    /**
     * Nothing is loaded here. The floors come from loadFloors after a building tap, or from saved
     * state.
     */
    public void showFloors(View v) {
        if (gvFloors.getVisibility() == View.GONE) {
            if (buildingId == null) {
                ToastUtil.showToast(mContext, R.string.hs_choose_building);
                return;
            }
            gvFloors.setVisibility(View.VISIBLE);
            ivFloorArrow.setBackgroundResource(R.drawable.ic_down_white32);
        } else {
            gvFloors.setVisibility(View.GONE);
            ivFloorArrow.setBackgroundResource(R.drawable.ic_right_white32);
        }
    }
}
