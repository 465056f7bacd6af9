/*
 * Lets the user narrow the room views by building, room model and floor, then posts the choice
 * over EventBus and saves it for the next visit. The page index from the intent decides which
 * sections appear. Index 0 shows only buildings and posts a BuildingQuery; any other index also
 * shows models and floors and posts a RoomFilterQuery. Selections cascade: chosen buildings form
 * buildingNo and buildingId, which feed the model request, and chosen models form modelIds, which
 * feed the floor request. doConfirm stores ids, section visibility and all three lists in
 * PrefStore, and restoreState reads them back while the saved-filter flag is on.
 */
package com.nordeno.hs.ui.work.qroom;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nordeno.hs.R;
import com.nordeno.hs.adapter.KvAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.BuildingQuery;
import com.nordeno.hs.c.RoomFilterQuery;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FloorInModelResult;
import com.nordeno.hs.model.result.FurtherBuildingResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.InScrollGridView;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.JsonUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class QRoomScreeningActivity extends BaseActivity {

    InScrollGridView gvBuildings;
    InScrollGridView gvFloors;
    InScrollGridView gvModels;
    ImageView ivBuildingArrow;
    ImageView ivFloorArrow;
    ImageView ivModelArrow;
    private KvAdapter buildingAdapter, modelAdapter, floorAdapter;
    /**
     * Entries shown in the three grids; each stays null until loaded from the server or restored
     * from saved JSON, and each entry's choose flag marks a selection.
     */
    List<KV> buildingList, modelList, floorList;
    /**
     * Comma-joined values of the chosen models and floors; null or empty means nothing is chosen.
     */
    String floorIds, modelIds;
    /**
     * buildingNo and buildingId are built in the same order from chosen entries' values and keys,
     * so the nth value pairs with the nth key.
     */
    private String buildingNo;
    private String buildingId;
    private Gson gson = new Gson();
    LinearLayout mModelsLayout;
    LinearLayout mFloosLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qroom_filter);
        ActivityHelper.addActivity(this);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void rightClicked() {

    }

    private int pageIndex = 0;

    private void initViews() {
        setTitle(R.string.filter);
        // Defaults to 0 when the extra is missing, which gives the building-only layout.
        pageIndex = getIntent().getIntExtra("currentPageIndex", 0);

        if (pageIndex == 0) {
            mModelsLayout.setVisibility(View.GONE);
            mFloosLayout.setVisibility(View.GONE);
            gvModels.setVisibility(View.GONE);
            gvFloors.setVisibility(View.GONE);
        } else {
            mModelsLayout.setVisibility(View.VISIBLE);
            mFloosLayout.setVisibility(View.VISIBLE);
            gvModels.setVisibility(View.VISIBLE);
            gvFloors.setVisibility(View.VISIBLE);
        }


        // Adapters must exist before restoreState runs, because it refreshes them with the
        // restored lists.
        setupAdapters();
        if (PrefStore.isQroomFilter(mContext)) {
            restoreState();
        }
    }

    private void restoreState() {
        buildingNo = PrefStore.getString(mContext, "qroom_building_no");
        buildingId = PrefStore.getString(mContext, "qroom_building_id");
        modelIds = PrefStore.getString(mContext, "qroom_model_list");
        floorIds = PrefStore.getString(mContext, "qroom_floor");
        // Saved values are View visibilities, and View.VISIBLE is 0, so 0 means the section was
        // open and its arrow points up.
        if (PrefStore.getInt(mContext, "qroom_build_show") == 0) {
            gvBuildings.setVisibility(View.VISIBLE);
            ivBuildingArrow.setBackgroundResource(R.mipmap.up);
        } else {
            gvBuildings.setVisibility(View.GONE);
            ivBuildingArrow.setBackgroundResource(R.mipmap.down);
        }

        // Model and floor visibility is restored only when pageIndex is 1.
        if (pageIndex == 1) {
            if (PrefStore.getInt(mContext, "qroom_model_show") == 0) {
                gvModels.setVisibility(View.VISIBLE);
                ivModelArrow.setBackgroundResource(R.mipmap.up);
            } else {
                gvModels.setVisibility(View.GONE);
                ivModelArrow.setBackgroundResource(R.mipmap.down);
            }
            if (PrefStore.getInt(mContext, "qroom_floor_show") == 0) {
                gvFloors.setVisibility(View.VISIBLE);
                ivFloorArrow.setBackgroundResource(R.mipmap.up);
            } else {
                gvFloors.setVisibility(View.GONE);
                ivFloorArrow.setBackgroundResource(R.mipmap.down);
            }
        }


        String building_data = PrefStore.getString(mContext, "qroom_building_data");
        String model_data = PrefStore.getString(mContext, "qroom_model_data");
        String floor_data = PrefStore.getString(mContext, "qroom_floor_data");
        // Gson writes a null list as the text "null", so that text means the list had not been
        // loaded when the filter was saved.
        if (!building_data.equals("null")) {
            buildingList = JsonUtil.parseList(building_data, KV.class);
            refreshBuildings();
        }
        if (!model_data.equals("null")) {
            modelList = JsonUtil.parseList(model_data, KV.class);
            refreshModels();
        }
        if (!floor_data.equals("null")) {
            floorList = JsonUtil.parseList(floor_data, KV.class);
            refreshFloors();
        }

    }

    private void setupAdapters() {
        // The adapters may start with null lists; the refresh methods hand them data later.
        buildingAdapter = new KvAdapter(mContext, buildingList, R.layout.layout_qroom_modeltab_item);
        modelAdapter = new KvAdapter(mContext, modelList, R.layout.layout_qroom_modeltab_item);
        floorAdapter = new KvAdapter(mContext, floorList, R.layout.layout_qroom_modeltab_item);
        gvBuildings.setAdapter(buildingAdapter);
        gvModels.setAdapter(modelAdapter);
        gvFloors.setAdapter(floorAdapter);
        gvBuildings.setOnItemClickListener(new BuildingItemClickListener(this));
        gvModels.setOnItemClickListener(new BuildingFilterClickListener(this));
        gvFloors.setOnItemClickListener(new FloorFilterClickListener(this));
    }


    private void loadBuildings() {
        showLoading();
        Call<FurtherBuildingResult> call = ApiClient.getApi().getBuildInfo(PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        call.enqueue(new BuildingCallback(this));
        addCall(call);
    }

    /**
     * Joins chosen buildings in list order: entries with keys 3 and 5 and values A and B give
     * buildingNo "A,B" and buildingId "3,5". buildingList must be non-null.
     */
    final void loadModels() {
        showLoading();
        buildingNo = null;
        buildingId = null;
        int size = buildingList.size();
        boolean ifFirst = true;
        for (int i = 0; i < size; i++) {
            if (buildingList.get(i).choose) {
                if (ifFirst) {
                    buildingNo = buildingList.get(i).value;
                    buildingId = buildingList.get(i).key;
                    ifFirst = false;
                } else {
                    buildingNo += "," + buildingList.get(i).value;
                    buildingId += "," + buildingList.get(i).key;
                }
            }
        }

        // With no building chosen, the model section collapses and modelIds is cleared, yet the
        // model request is still sent with a null buildingNo.
        if (buildingNo == null) {
            gvModels.setVisibility(View.GONE);
            ivModelArrow.setBackgroundResource(R.mipmap.down);
            modelIds = null;
        }

        Call<FurtherBuildingResult> call = ApiClient.getApi().getRoomModelInfo(buildingNo, PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        call.enqueue(new BuildingFilterCallback(this));
        addCall(call);
    }

    final void loadFloors() {
        showLoading();
        modelIds = null;
        int size = modelList.size();
        // Entry 0 acts as a select-all switch: when chosen, every later entry counts, and entry 0
        // itself is never joined. With entries all, m1, m2, m3 and only m2 chosen, modelIds is
        // m2's value. modelList must hold at least one entry or get(0) throws.
        boolean ifAll = modelList.get(0).choose;
        boolean ifFirst = true;
        for (int i = 1; i < size; i++) {
            if (ifAll || modelList.get(i).choose) {
                if (ifFirst) {
                    modelIds = modelList.get(i).value;
                    ifFirst = false;
                } else {
                    modelIds += "," + modelList.get(i).value;
                }
            }
        }

        // With no model chosen, the floor section collapses and floorIds is cleared before the
        // floor request is sent.
        if (modelIds == null) {
            gvFloors.setVisibility(View.GONE);
            ivFloorArrow.setBackgroundResource(R.mipmap.down);
            floorIds = null;
        }
        Call<FloorInModelResult> call = ApiClient.getApi().getMdataList(modelIds, buildingNo, PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        call.enqueue(new FloorCallback(this));
        addCall(call);
    }


    final void refreshBuildings() {
        buildingAdapter.setDatas(buildingList);
        buildingAdapter.notifyDataSetChanged();
    }

    final void refreshModels() {
        modelAdapter.setDatas(modelList);
        modelAdapter.notifyDataSetChanged();
    }

    final void refreshFloors() {
        floorAdapter.setDatas(floorList);
        floorAdapter.notifyDataSetChanged();
    }

    public void showBuildings(View view) {
        if (gvBuildings.getVisibility() == View.GONE) {
            gvBuildings.setVisibility(View.VISIBLE);
            ivBuildingArrow.setBackgroundResource(R.mipmap.up);
            // Buildings are fetched only when the section opens with no list yet; later toggles
            // just show or hide the grid.
            if (buildingList == null) {
                loadBuildings();
            }
        } else {
            gvBuildings.setVisibility(View.GONE);
            ivBuildingArrow.setBackgroundResource(R.mipmap.down);
        }
    }


    public void showModels(View view) {
        if (gvModels.getVisibility() == View.GONE) {
            // Models depend on buildingNo, so the section opens only after at least one building
            // is chosen.
            if (lib.common.util.text.StringUtils.isEmpty(buildingNo)) {
                ToastUtil.showToast(mContext, R.string.need_select_one_building);
            } else {
                gvModels.setVisibility(View.VISIBLE);
                ivModelArrow.setBackgroundResource(R.mipmap.up);
            }
        } else {
            gvModels.setVisibility(View.GONE);
            ivModelArrow.setBackgroundResource(R.mipmap.down);
        }
    }

    public void showFloors(View view) {
        if (gvFloors.getVisibility() == View.GONE) {
            // Likewise, floors open only once modelIds holds a selection.
            if (lib.common.util.text.StringUtils.isEmpty(modelIds)) {
                ToastUtil.showToast(mContext, R.string.button_need_elect_first);
            } else {
                gvFloors.setVisibility(View.VISIBLE);
                ivFloorArrow.setBackgroundResource(R.mipmap.up);
            }
        } else {
            gvFloors.setVisibility(View.GONE);
            ivFloorArrow.setBackgroundResource(R.mipmap.down);
        }
    }


    public void doCancel(View view) {
        // Clearing the flag stops restoreState from running next time; the saved strings stay in
        // PrefStore but are not read.
        PrefStore.setQroomFilter(mContext, false);
        if (pageIndex == 0) {
            // An empty query of the type matching the page resets the listening screen to no
            // filter.
            EventBus.getDefault().post(new BuildingQuery("", "", 0));
        } else {
            EventBus.getDefault().post(new RoomFilterQuery("", "", "", "", 0));
        }
        finish();
    }

    public void doConfirm(View view) {
        // Null or empty selections become empty strings, so the posted query and the saved
        // preferences carry no null ids.
        if (lib.common.util.text.StringUtils.isEmpty(modelIds)) modelIds = "";
        if (lib.common.util.text.StringUtils.isEmpty(floorIds)) floorIds = "";
        // An empty buildingId clears buildingNo too, keeping the two building fields paired.
        if (lib.common.util.text.StringUtils.isEmpty(buildingId)) {
            buildingId = "";
            buildingNo = "";
        }
        if (pageIndex == 0) {
            EventBus.getDefault().post(new BuildingQuery(buildingNo, buildingId, 0));//发送通知
        } else {
            EventBus.getDefault().post(new RoomFilterQuery(modelIds, buildingNo, buildingId, floorIds, 0));//发送通知
        }
        PrefStore.setQroomFilter(mContext, true);
        PrefStore.putString(mContext, "qroom_building_no", buildingNo);
        PrefStore.putString(mContext, "qroom_building_id", buildingId);
        PrefStore.putString(mContext, "qroom_model_list", modelIds);
        PrefStore.putString(mContext, "qroom_floor", floorIds);
        // Visibility is saved as the raw View constant, matching the 0-means-open check in
        // restoreState.
        PrefStore.putInt(mContext, "qroom_build_show", gvBuildings.getVisibility());
        // A list that was never loaded is saved as "null", which restoreState then skips.
        PrefStore.putString(mContext, "qroom_building_data", gson.toJson(buildingList));
        PrefStore.putInt(mContext, "qroom_model_show", gvModels.getVisibility());
        PrefStore.putString(mContext, "qroom_model_data", gson.toJson(modelList));
        PrefStore.putInt(mContext, "qroom_floor_show", gvFloors.getVisibility());
        PrefStore.putString(mContext, "qroom_floor_data", gson.toJson(floorList));

        finish();
    }

}
