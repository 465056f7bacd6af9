/*
 * Lets the user pick room filters: buildings, room models, floors, maintenance and clean status,
 * and twelve on/off extra flags. Results go back to the calling screen as Intent extras and are
 * also saved so they can be restored. On open, init either restores the last confirmed choices
 * from PrefStore or builds the default option lists and requests maintenance options from the API.
 * Buildings, models and floors depend on each other in that order. loadModels joins the chosen
 * buildings into buildingNo and buildingId and requests models. loadFloors joins the chosen models
 * into roomModel and requests floors. doConfirm reads these fields and the option lists, puts them
 * in the result Intent, saves them under the keys restoreFilters reads, and finishes.
 */
package com.nordeno.hs.ui.work.status;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import lib.log.core.Logger;

import lib.common.util.text.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nordeno.hs.R;
import com.nordeno.hs.adapter.KvAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FloorInModelResult;
import com.nordeno.hs.model.result.FurtherBuildingResult;
import com.nordeno.hs.model.result.MaintenanceRoomResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.InScrollGridView;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.JsonUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Filter operations here
 */
public class StatusFilterActivity extends BaseActivity {
    /**
     * Building code, seperated with comma, this is building no. Not building id.
     */
    private String buildingNo;
    /**
     * Building id, seperated with comma.
     */
    private String buildingId;
    /**
     * Model lists, seperated with comma.
     */
    String roomModel;
    /**
     * Floor lists separated with comma.
     */
    String floorCodes;
    /**
     * Each section pairs a grid, or for the extra flags two row layouts, with an arrow image. The
     * arrow background is always switched together with the section's visibility, so the two
     * resource IDs used here follow the shown or hidden state.
     */
    @BindView(R.id.gv_buildings)
    InScrollGridView gvBuildings;
    @BindView(R.id.gv_models)
    InScrollGridView gvModels;
    @BindView(R.id.gv_floors)
    InScrollGridView gvFloors;
    @BindView(R.id.gv_status)
    InScrollGridView gvStatus;
    @BindView(R.id.gv_clean)
    InScrollGridView gvClean;
    @BindView(R.id.iv_building_arrow)
    ImageView ivBuildingArrow;
    @BindView(R.id.iv_model_arrow)
    ImageView ivModelArrow;
    @BindView(R.id.iv_floor_arrow)
    ImageView ivFloorArrow;
    @BindView(R.id.iv_status_arrow)
    ImageView ivStatusArrow;
    @BindView(R.id.iv_clean_arrow)
    ImageView ivCleanArrow;
    @BindView(R.id.iv_other_arrow)
    ImageView ivOtherArrow;
    @BindView(R.id.ll_other_1)
    LinearLayout llOther1;
    @BindView(R.id.ll_other_2)
    LinearLayout llOther2;
    /**
     * Arrival booking status.
     */
    @BindView(R.id.iv_yudi)
    ImageView ivYudi;
    @BindView(R.id.iv_yuandi)
    ImageView ivYuandi;
    @BindView(R.id.iv_zhongdian)
    ImageView ivZhongdian;
    /**
     * Soon due out rooms.
     */
    @BindView(R.id.iv_yuli)
    ImageView ivYuli;
    @BindView(R.id.iv_tuandui)
    ImageView ivTuandui;
    @BindView(R.id.iv_chaoe)
    ImageView ivChaoe;
    /**
     * Secret rooms status.
     */
    @BindView(R.id.iv_baomi)
    ImageView ivBaomi;
    /**
     * Message rooms status.
     */
    @BindView(R.id.iv_liuyan)
    ImageView ivLiuyan;
    /**
     * Self-use rooms status.
     */
    @BindView(R.id.iv_ziyong)
    ImageView ivZiyong;
    @BindView(R.id.iv_mianfei)
    ImageView ivMianfei;
    @BindView(R.id.iv_lianfang)
    ImageView ivLianfang;
    /**
     * Vip rooms status.
     */
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    /**
     * The five adapters are created once in bindAdapters and then reused. The refresh methods only
     * swap in a new list and notify, so these fields must be set before any refresh call.
     */
    private KvAdapter buildingAdapter;
    private KvAdapter modelAdapter;
    private KvAdapter floorAdapter;
    private KvAdapter statusAdapter;
    private KvAdapter cleanAdapter;
    List<KV> extraList;
    /**
     * A null building, floor or model list means that level has not been loaded yet. showBuildings
     * checks for null to start loading buildings. doConfirm serialises a null list as "null",
     * which restoreFilters checks for.
     */
    List<KV> buildingList = null;
    List<KV> floorList = null;
    List<KV> modelList = null;
    /**
     * Status and clean lists start empty rather than null, because refreshStatus, refreshClean and
     * doConfirm call methods on them without a null check.
     */
    List<KV> statusList = new ArrayList<>();
    List<KV> cleanList = new ArrayList<>();
    /**
     * Arrival status.
     */
    private String arrivalsStatus = "00";
    /**
     * Each extra flag holds "01" when selected and "00" when not. Its showX method toggles it, and
     * doConfirm passes and saves the string as it is.
     */
    private String farArrivalsStatus = "00";
    private String clockRoomStatus = "00";
    private String dueOutStatus = "00";
    private String groupStatus = "00";
    private String excessStatus = "00";
    private String secrecyStatus = "00";
    private String messageStatus = "00";
    private String usedHouseStatus = "00";
    private String freeHouseStatus = "00";
    private String linkHouseStatus = "00";
    private String vipStatus = "00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427503);
        ActivityHelper.addActivity(this);
        // ButterKnife.bind must follow setContentView so the annotated views can be found in the
        // inflated layout. init must follow the bind, because it touches those views straight
        // away.
        ButterKnife.bind(this);
        init();
    }

    String searchText = "";
    /**
     * Used only in doConfirm to turn the option lists into JSON for PrefStore. restoreFilters
     * reads them back with JsonUtil.toList.
     */
    private Gson gson = new Gson();

    /**
     * Init the filter interface.
     */
    private void init() {
        setTitle(2131689974);
        // Adapters must exist before either branch runs, since both restoreFilters and
        // loadRemoteOptions end up calling the refresh methods.
        bindAdapters();

        // doConfirm sets this flag true and doCancel sets it false. So after a confirm the last
        // choices are restored, and after a cancel the default options are built again.
        if (PrefStore.isStatusFilter(mContext)) {
            restoreFilters();
        } else {
            loadRemoteOptions();
        }
    }

    /**
     * Restore the local filters.
     */
    private void restoreFilters() {
        // These joined strings come back exactly as doConfirm saved them. They may be null when
        // nothing was chosen at that level.
        buildingNo = PrefStore.getString(mContext, "filter_building_no");
        buildingId = PrefStore.getString(mContext, "filter_building_id");
        roomModel = PrefStore.getString(mContext, "filter_model_list");
        floorCodes = PrefStore.getString(mContext, "filter_floor");
        // The stored int is the grid's getVisibility() value saved by doConfirm. View.VISIBLE is 0
        // and View.GONE is 8, so 0 shows the section and any other value hides it.
        if(PrefStore.getInt(mContext, "filter_build_show") == 0){
            gvBuildings.setVisibility(View.VISIBLE);
            ivBuildingArrow.setBackgroundResource(2131165282);
        }else {
            gvBuildings.setVisibility(View.GONE);
            ivBuildingArrow.setBackgroundResource(2131165286);
        }
        if(PrefStore.getInt(mContext,"filter_model_show") == 0){
            gvModels.setVisibility(View.VISIBLE);
            ivModelArrow.setBackgroundResource(2131165282);
        }else {
            gvModels.setVisibility(View.GONE);
            ivModelArrow.setBackgroundResource(2131165286);
        }
        if(PrefStore.getInt(mContext,"filter_floor_show") == 0){
            gvFloors.setVisibility(View.VISIBLE);
            ivFloorArrow.setBackgroundResource(2131165282);
        }else {
            gvFloors.setVisibility(View.GONE);
            ivFloorArrow.setBackgroundResource(2131165286);
        }
        if(PrefStore.getInt(mContext,"filter_status_show") == 0){
            gvStatus.setVisibility(View.VISIBLE);
            ivStatusArrow.setBackgroundResource(2131165282);
        }else {
            gvStatus.setVisibility(View.GONE);
            ivStatusArrow.setBackgroundResource(2131165286);
        }
        if(PrefStore.getInt(mContext,"filter_clean_show") == 0){
            gvClean.setVisibility(View.VISIBLE);
            ivCleanArrow.setBackgroundResource(2131165282);
        }else {
            gvClean.setVisibility(View.GONE);
            ivCleanArrow.setBackgroundResource(2131165286);
        }

        // Gson writes a null list as the text "null". That is why each list below is parsed only
        // when the stored text differs from "null", which leaves a list that was never loaded as
        // null.
        String buildData = PrefStore.getString(mContext,"filter_building_data");
        String modelData = PrefStore.getString(mContext,"filter_model_data");
        String floorData = PrefStore.getString(mContext,"filter_floor_data");

        if(!buildData.equals("null")) {
            buildingList = JsonUtil.toList(buildData,KV.class);
            refreshBuildings();
        }
        if(!modelData.equals("null")) {
            modelList = JsonUtil.toList(modelData,KV.class);
            refreshModels();
        }
        if(!floorData.equals("null")) {
            floorList = JsonUtil.toList(floorData,KV.class);
            refreshFloors();
        }
        String statusData = PrefStore.getString(mContext,"filter_status_data");
        String cleanData = PrefStore.getString(mContext,"filter_clean_data");
        // Status and clean data are parsed without the "null" check. They rely on doConfirm having
        // saved them from lists that start out non-null.
        statusList = JsonUtil.toList(statusData,KV.class);
        cleanList = JsonUtil.toList(cleanData,KV.class);
        refreshStatus();
        refreshClean();

        // The extra-flag section is restored from llOther1's saved visibility alone. doConfirm
        // saves only that one, and both rows always share the same state.
        if(PrefStore.getInt(mContext,"filter_other_show") == 0){
            llOther1.setVisibility(View.VISIBLE);
            llOther2.setVisibility(View.VISIBLE);
            ivOtherArrow.setBackgroundResource(2131165282);
        }else {
            llOther1.setVisibility(View.GONE);
            llOther2.setVisibility(View.GONE);
            ivOtherArrow.setBackgroundResource(2131165286);
        }

        // Stored values are inverted here and flipped back by the show* calls below.
        arrivalsStatus = PrefStore.getString(mContext,"filter_other_yudi").equals("01") ? "00" : "01";
        farArrivalsStatus = PrefStore.getString(mContext,"filter_other_yuandi").equals("01") ? "00" : "01";
        clockRoomStatus = PrefStore.getString(mContext,"filter_other_zhongdian").equals("01") ? "00" : "01";
        dueOutStatus = PrefStore.getString(mContext,"filter_other_yuli").equals("01") ? "00" : "01";
        groupStatus = PrefStore.getString(mContext,"filter_other_tuandui").equals("01") ? "00" : "01";
        excessStatus = PrefStore.getString(mContext,"filter_other_chaoe").equals("01") ? "00" : "01";
        secrecyStatus = PrefStore.getString(mContext,"filter_other_baomi").equals("01") ? "00" : "01";
        messageStatus = PrefStore.getString(mContext,"filter_other_liuyan").equals("01") ? "00" : "01";
        usedHouseStatus = PrefStore.getString(mContext,"filter_other_ziyong").equals("01") ? "00" : "01";
        freeHouseStatus = PrefStore.getString(mContext,"filter_other_mianfei").equals("01") ? "00" : "01";
        linkHouseStatus = PrefStore.getString(mContext,"filter_other_lianfang").equals("01") ? "00" : "01";
        vipStatus = PrefStore.getString(mContext,"filter_other_vip").equals("01") ? "00" : "01";

        // Each call passes null because the view argument is not used. The call restores both the
        // flag and its image. For example, stored "01" becomes "00" above, and showYudi then sees
        // "00", sets "01" and shows the selected image.
        showYudi(null);
        showYuandi(null);
        showZhongdian(null);
        showYuli(null);
        showTuandui(null);
        showChaoe(null);
        showBaomi(null);
        showLiuyan(null);
        showZiyong(null);
        showMianfei(null);
        showLianfang(null);
        showVip(null);

    }

    /**
     * Bind adapters to grid views.
     */
    private void bindAdapters() {
        // Building, model and floor lists may still be null here. The adapters receive the real
        // lists later through refreshBuildings, refreshModels and refreshFloors.
        buildingAdapter = new KvAdapter(mContext, buildingList, 2131427694);
        modelAdapter = new KvAdapter(mContext, modelList, 2131427694);
        floorAdapter = new KvAdapter(mContext, floorList, 2131427694);
        statusAdapter = new KvAdapter(mContext, statusList, 2131427694);
        cleanAdapter = new KvAdapter(mContext, cleanList, 2131427694);
        gvBuildings.setAdapter(buildingAdapter);
        gvModels.setAdapter(modelAdapter);
        gvFloors.setAdapter(floorAdapter);
        gvStatus.setAdapter(statusAdapter);
        gvClean.setAdapter(cleanAdapter);

        // Each grid gets its own item click listener built with this activity, so the choice
        // behaviour differs per section.
        gvBuildings.setOnItemClickListener(new SingleChooseItemClickListener(this));
        gvModels.setOnItemClickListener(new AllOrSingleItemClickListener(this));
        gvFloors.setOnItemClickListener(new FloorItemClickListener(this));
        gvStatus.setOnItemClickListener(new StatusItemClickListener(this));
        gvClean.setOnItemClickListener(new OptionItemClickListener(this));
    }

    /**
     * Setup the built-in data
     */
    private void loadRemoteOptions() {
        // Only the maintenance options come from the server here. The clean options are built
        // locally below, and the building list is loaded only when the building section is first
        // opened.
        showLoading();
        // Maintenance status
        Call<MaintenanceRoomResult> call = ApiClient.getApi().searchRepairList();
        call.enqueue(new MaintenanceRoomCallback(this));
        addCall(call);

        // Clean status
        KV kv6 = new KV(); kv6.key = "D"; kv6.value = "D";
        KV kv7 = new KV(); kv7.key = "C"; kv7.value = "C";
        KV kv8 = new KV(); kv8.key = "P"; kv8.value = "P";
        KV kv9 = new KV(); kv9.key = "I"; kv9.value = "I";
        // The first clean entry's key already joins all four codes. Choosing it makes doConfirm
        // send "D,C,P,I" as the clean filter.
        KV kvC = new KV(); kvC.key = "D,C,P,I"; kvC.value = getResources().getString(2131689581);
        cleanList.add(kvC);
        cleanList.add(kv6); cleanList.add(kv7); cleanList.add(kv8); cleanList.add(kv9);

        // refreshStatus shows whatever statusList holds at this point. The maintenance request
        // above has only been queued.
        refreshStatus();
        refreshClean();
    }

    /**
     * Load building lists.
     */
    private void loadBuildings() {
        // Called only from showBuildings while buildingList is still null, so the list is fetched
        // at most once per load.
        showLoading();
        // Buildings are fetched for the user's default hotel and current group.
        // BuildingCallback2 receives the result.
        Call<FurtherBuildingResult> call = ApiClient.getApi().getBuildInfo(PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        call.enqueue(new BuildingCallback2(this));
        addCall(call);
    }

    /**
     * Load models' lists;
     */
    final void loadModels() {
        showLoading();
        // Both strings are reset first so that buildings no longer chosen drop out. If they are
        // still null after the loop, no building is chosen.
        buildingNo = null;
        buildingId = null;
        int buildingsSize = buildingList.size();
        boolean isFirst = true;
        // Chosen buildings add their value to buildingNo and their key to buildingId, in list
        // order. For example, chosen entries with key "12", value "A" and key "15", value "B" give
        // buildingNo "A,B" and buildingId "12,15". buildingList must be non-null here.
        for (int i = 0; i < buildingsSize; i++) {
            if (buildingList.get(i).choose) {
                if (isFirst) {
                    buildingNo = buildingList.get(i).value;
                    buildingId = buildingList.get(i).key;
                    isFirst = false;
                } else {
                    buildingNo += "," + buildingList.get(i).value;
                    buildingId += "," + buildingList.get(i).key;
                }
            }
        }

        // With no building chosen, the model section is hidden and roomModel is cleared, so
        // showFloors refuses to open until models are chosen again.
        if(buildingNo == null){
            gvModels.setVisibility(View.GONE);
            ivModelArrow.setBackgroundResource(2131165286);
            roomModel = null;
        }

        // The request uses the joined building numbers, not the ids, together with the user's
        // default hotel and current group. The request is sent even when buildingNo is null.
        Call<FurtherBuildingResult> call = ApiClient.getApi().getRoomModelInfo(buildingNo, PrefStore.getUserInfo(mContext).defaultHotelId
                , ToastUtil.getGroupId(mContext));
        call.enqueue(new BuildingWithAllCallback(this));
        addCall(call);
    }

    /**
     * Load models' floors.
     */
    final void loadFloors() {
        showLoading();
        // roomModel is rebuilt from scratch, so a null result means no model is chosen.
        roomModel = null;
        int modelsSize = modelList.size();
        boolean isFirst = true;
        // Entry 0 of modelList acts as a select-all switch and is never added itself. When it is
        // chosen, every entry from index 1 on is added whatever its own flag. modelList must hold
        // at least one entry.
        boolean isAll = modelList.get(0).choose;
        // For example, with entry 0 chosen and later values "K" and "T", roomModel becomes "K,T".
        // With entry 0 not chosen and only "T" chosen, it becomes "T".
        for (int i = 1; i < modelsSize; i++) {
            if (isAll || modelList.get(i).choose) {
                if (isFirst) {
                    roomModel = modelList.get(i).value;
                    isFirst = false;
                } else {
                    roomModel += "," + modelList.get(i).value;
                }
            }
        }

        // With no model chosen, the floor section is hidden and floorCodes is cleared, just as
        // loadModels clears roomModel.
        if(roomModel == null){
            gvFloors.setVisibility(View.GONE);
            ivFloorArrow.setBackgroundResource(2131165286);
            floorCodes = null;
        }
        // The floor request passes both the joined models and the joined building numbers, so
        // buildingNo from the last loadModels is reused here.
        Call<FloorInModelResult> call = ApiClient.getApi().getMdataList(roomModel, buildingNo
                , PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        call.enqueue(new FloorCallback2(this));
        addCall(call);
    }

    /**
     * Reload buildings.
     */
    final void refreshBuildings() {
        // setDatas hands the adapter the current list before notifying. Lists replaced by a fresh
        // load or a restore only appear after this call.
        buildingAdapter.setDatas(buildingList);
        buildingAdapter.notifyDataSetChanged();
    }

    /**
     * Reload models.
     */
    final void refreshModels() {
        modelAdapter.setDatas(modelList);
        modelAdapter.notifyDataSetChanged();
    }

    /**
     * Reload floors.
     */
    final void refreshFloors() {
        floorAdapter.setDatas(floorList);
        floorAdapter.notifyDataSetChanged();
    }

    final void refreshStatus() {
        statusAdapter.setDatas(statusList);
        statusAdapter.notifyDataSetChanged();
    }

    final void refreshClean() {
        cleanAdapter.setDatas(cleanList);
        cleanAdapter.notifyDataSetChanged();
    }

    /*
     *
     *
     *
     * Option and filter function
     *
     *
     */

    // region 楼幢，楼层，房型
    public void showBuildings(View view) {
        // Opening the building section for the first time starts the building request. Later
        // openings only toggle visibility, because buildingList is then non-null.
        if (gvBuildings.getVisibility() == View.GONE) {
            gvBuildings.setVisibility(View.VISIBLE);
            ivBuildingArrow.setBackgroundResource(2131165282);
            if (null == buildingList) {
                loadBuildings();
            }
        } else {
            gvBuildings.setVisibility(View.GONE);
            ivBuildingArrow.setBackgroundResource(2131165286);
        }
    }

    public void showModels(View view) {
        if (gvModels.getVisibility() == View.GONE) {
            // The model section cannot open until loadModels has produced at least one chosen
            // building. Instead a message is shown and the section stays hidden.
            if (null == buildingNo) {
                ToastUtil.show(mContext, 2131689758);
                return;
            }
            gvModels.setVisibility(View.VISIBLE);
            ivModelArrow.setBackgroundResource(2131165282);
        } else {
            gvModels.setVisibility(View.GONE);
            ivModelArrow.setBackgroundResource(2131165286);
        }
    }

    public void showFloors(View view) {
        if (gvFloors.getVisibility() == View.GONE) {
            // Likewise, the floor section needs a non-null roomModel from loadFloors before it can
            // open.
            if (null == roomModel) {
                ToastUtil.show(mContext, 2131690197);
                return;
            }
            gvFloors.setVisibility(View.VISIBLE);
            ivFloorArrow.setBackgroundResource(2131165282);
        } else {
            gvFloors.setVisibility(View.GONE);
            ivFloorArrow.setBackgroundResource(2131165286);
        }
    }
    // endregion

    // region 维修状态，卫生状态，其他状态
    public void showStatus(View view) {
        // The status and clean sections have no prerequisite and just toggle visibility and arrow.
        if (gvStatus.getVisibility() == View.GONE) {
            gvStatus.setVisibility(View.VISIBLE);
            ivStatusArrow.setBackgroundResource(2131165282);
        } else {
            gvStatus.setVisibility(View.GONE);
            ivStatusArrow.setBackgroundResource(2131165286);
        }
    }

    public void showCleans(View view) {
        if (gvClean.getVisibility() == View.GONE) {
            gvClean.setVisibility(View.VISIBLE);
            ivCleanArrow.setBackgroundResource(2131165282);
        } else {
            gvClean.setVisibility(View.GONE);
            ivCleanArrow.setBackgroundResource(2131165286);
        }
    }

    public void showOthers(View view) {
        // Only llOther1's visibility decides the direction, so both rows always open and close
        // together.
        if (llOther1.getVisibility() == View.GONE) {
            llOther1.setVisibility(View.VISIBLE);
            llOther2.setVisibility(View.VISIBLE);
            ivOtherArrow.setBackgroundResource(2131165282);
        } else {
            llOther1.setVisibility(View.GONE);
            llOther2.setVisibility(View.GONE);
            ivOtherArrow.setBackgroundResource(2131165286);
        }
    }

    public void showYudi(View view) {
        // The view parameter is ignored, which lets restoreFilters call this with null. Each of
        // the twelve flag methods follows the same pattern: it flips the "00"/"01" string and
        // shows the matching image from its own pair of resources.
        if (arrivalsStatus.equals("01"))
        {
            arrivalsStatus = "00";
            ivYudi.setImageResource(2131165737);
        }else {
            arrivalsStatus = "01";
            ivYudi.setImageResource(2131165736);
        }
    }

    public void showYuandi(View view) {
        if (farArrivalsStatus.equals("01"))
        {
            farArrivalsStatus = "00";
            ivYuandi.setImageResource(2131165735);
        }else {
            farArrivalsStatus = "01";
            ivYuandi.setImageResource(2131165734);
        }
    }

    /**
     * Same toggle as showYudi, for clockRoomStatus and ivZhongdian.
     */
    public void showZhongdian(View view) {
        if (clockRoomStatus.equals("01"))
        {
            clockRoomStatus = "00";
            ivZhongdian.setImageResource(2131165741);
        }else {
            clockRoomStatus = "01";
            ivZhongdian.setImageResource(2131165740);
        }
    }

    public void showYuli(View view) {
        if (dueOutStatus.equals("01"))
        {
            dueOutStatus = "00";
            ivYuli.setImageResource(2131165739);
        }else {
            dueOutStatus = "01";
            ivYuli.setImageResource(2131165738);
        }
    }

    public void showTuandui(View view) {
        if (groupStatus.equals("01"))
        {
            groupStatus = "00";
            ivTuandui.setImageResource(2131165731);
        }else {
            groupStatus = "01";
            ivTuandui.setImageResource(2131165730);
        }
    }

    public void showChaoe(View view) {
        if (excessStatus.equals("01"))
        {
            excessStatus = "00";
            ivChaoe.setImageResource(2131165723);
        }else {
            excessStatus = "01";
            ivChaoe.setImageResource(2131165722);
        }
    }

    public void showBaomi(View view) {
        if (secrecyStatus.equals("01"))
        {
            secrecyStatus = "00";
            ivBaomi.setImageResource(2131165721);
        }else {
            secrecyStatus = "01";
            ivBaomi.setImageResource(2131165720);
        }
    }

    public void showLiuyan(View view) {
        if (messageStatus.equals("01"))
        {
            messageStatus = "00";
            ivLiuyan.setImageResource(2131165727);
        }else {
            messageStatus = "01";
            ivLiuyan.setImageResource(2131165726);
        }
    }

    /**
     * Same toggle, for usedHouseStatus and ivZiyong.
     */
    public void showZiyong(View view) {
        if (usedHouseStatus.equals("01"))
        {
            usedHouseStatus = "00";
            ivZiyong.setImageResource(2131165743);
        }else {
            usedHouseStatus = "01";
            ivZiyong.setImageResource(2131165742);
        }
    }

    public void showMianfei(View view) {
        if (freeHouseStatus.equals("01"))
        {
            freeHouseStatus = "00";
            ivMianfei.setImageResource(2131165729);
        }else {
            freeHouseStatus = "01";
            ivMianfei.setImageResource(2131165728);
        }
    }

    public void showLianfang(View view) {
        if (linkHouseStatus.equals("01"))
        {
            linkHouseStatus = "00";
            ivLianfang.setImageResource(2131165725);
        }else {
            linkHouseStatus = "01";
            ivLianfang.setImageResource(2131165724);
        }
    }

    /**
     * The last of the twelve flag toggles. doConfirm sends vipStatus and saves it under
     * "filter_other_vip".
     */
    public void showVip(View view) {
        if (vipStatus.equals("01"))
        {
            vipStatus = "00";
            ivVip.setImageResource(2131165733);
        }else {
            vipStatus = "01";
            ivVip.setImageResource(2131165732);
        }
    }
    // endregion

    @Override
    public void rightClicked() {

    }

    /**
     * Cancel operation.
     *
     * @param view
     */
    public void doCancel(View view) {
        // Clearing the flag makes the next open call loadRemoteOptions instead of restoreFilters.
        // The caller receives result code 1 with no data.
        PrefStore.setStatusFilter(mContext, false);
        setResult(1, null);
        finish();
    }

    /**
     * Confirm and push the data to the main interface.
     *
     * @param view
     */
    public void doConfirm(View view) {
        Intent inten = new Intent();

        // region Get the latest selected options.
        // Clean options.
        String cleanStatus = null;
        // Builds a comma-joined list of chosen clean keys, in list order, and leaves it null when
        // none is chosen. For example, with the loadRemoteOptions list and only "C" and "I"
        // chosen, the result is "C,I". Choosing only the first entry gives "D,C,P,I".
        int cleanSize = cleanList.size();
        for (int i = 0; i < cleanSize; i++) {
            KV item = cleanList.get(i);
            if (item.choose) {
                if (i == 0) {
                    cleanStatus = item.key;
                } else {
                    if (null == cleanStatus) {
                        cleanStatus = item.key;
                    } else {
                        // 所有为 D，C，P，I
                        cleanStatus += "," + item.key;
                    }
                }
            }
        }
        // Maintenance options.
        String stewardStatus = null;
        // This block reads entries 0 to 2 of statusList when that list holds at least three
        // entries; otherwise the result is null. Entry 0, or entries 1 and 2 together, give "01,00".
        // Entry 1 alone gives "01", entry 2 alone gives "00", and neither gives null.
        if (statusList.size() < 3) {
            stewardStatus = null;
        } else if (statusList.get(0).choose) {
            stewardStatus = "01,00";
        } else {
            if (statusList.get(1).choose && statusList.get(2).choose) {
                stewardStatus = "01,00";
            } else {
                if (statusList.get(1).choose) stewardStatus = "01";
                if (statusList.get(2).choose) stewardStatus = "00";
            }
        }
        // Repair options.
        String repairStauts = "";
        // statusList feeds both this repair string and the stewardStatus above. If entry 0 is
        // chosen, a fixed full code list is sent. Otherwise the chosen keys are comma-joined, and
        // the result stays "" when none is chosen. For example, chosen keys "OOS" and "RS1" give
        // "OOS,RS1".
        if (!statusList.isEmpty() && statusList.get(0).choose) {
            repairStauts = "OOO,OOS,ALO,SWR,RS1,RS2,RS3";
        } else {
            for (int i = 0; i < statusList.size(); i++) {
                if (statusList.get(i).choose) {
                    if (i == 0) {
                        repairStauts = statusList.get(i).key;
                    } else {
                        if (StringUtils.isEmpty(repairStauts))
                            repairStauts = statusList.get(i).key;
                        else
                            repairStauts += "," + statusList.get(i).key;
                    }
                }
            }
        }
        // cleanStatus and stewardStatus may be null extras, while repairStatus is never null.
        inten.putExtra("cleanStatus", cleanStatus);
        inten.putExtra("stewardStatus", stewardStatus);
        inten.putExtra("repairStatus", repairStauts);
        Logger.debug("cleanStatus: " + cleanStatus);
        Logger.debug("stewardStatus: " + stewardStatus);
        Logger.debug("repairStatus: " + repairStauts);

        // Model options.
        inten.putExtra("roomModel", roomModel);
        inten.putExtra("buildingCode", buildingNo);
        inten.putExtra("buildingId", buildingId);
        inten.putExtra("floorList", floorCodes);
        Logger.debug("roomModel: " + roomModel);
        Logger.debug("buildingCode: " + buildingNo);
        Logger.debug("floorList: " + floorCodes);

        // Other options.
        inten.putExtra("arrivalsStatus", arrivalsStatus);
        inten.putExtra("farArrivalsStatus", farArrivalsStatus);
        inten.putExtra("clockRoomStatus", clockRoomStatus);
        inten.putExtra("dueOutStatus", dueOutStatus);
        inten.putExtra("groupStatus", groupStatus);
        inten.putExtra("excessStatus", excessStatus);
        inten.putExtra("secrecyStatus", secrecyStatus);
        inten.putExtra("messageStatus", messageStatus);
        inten.putExtra("usedHouseStatus", usedHouseStatus);
        inten.putExtra("freeHouseStatus", freeHouseStatus);
        inten.putExtra("linkHouseStatus", linkHouseStatus);
        inten.putExtra("vipStatus", vipStatus);

        // filterType is always 0 from this screen.
        inten.putExtra("filterType", 0);

        // Every key saved below is read back by restoreFilters, so a key renamed in one place must
        // be renamed in both.
        PrefStore.setStatusFilter(mContext, true);
        PrefStore.putString(mContext, "filter_building_no", buildingNo);
        PrefStore.putString(mContext, "filter_building_id", buildingId);
        PrefStore.putString(mContext, "filter_model_list", roomModel);
        PrefStore.putString(mContext, "filter_floor", floorCodes);
        // getVisibility() stores View.VISIBLE as 0 or View.GONE as 8. restoreFilters compares
        // against 0.
        PrefStore.putInt(mContext,"filter_build_show",gvBuildings.getVisibility());
        PrefStore.putString(mContext,"filter_building_data",gson.toJson(buildingList));
        PrefStore.putInt(mContext,"filter_model_show",gvModels.getVisibility());
        PrefStore.putString(mContext,"filter_model_data",gson.toJson(modelList));
        PrefStore.putInt(mContext, "filter_floor_show", gvFloors.getVisibility());
        PrefStore.putString(mContext,"filter_floor_data",gson.toJson(floorList));
        PrefStore.putInt(mContext,"filter_status_show",gvStatus.getVisibility());
        PrefStore.putString(mContext,"filter_status_data",gson.toJson(statusList));
        PrefStore.putInt(mContext,"filter_clean_show",gvClean.getVisibility());
        PrefStore.putString(mContext,"filter_clean_data",gson.toJson(cleanList));
        PrefStore.putInt(mContext,"filter_other_show",llOther1.getVisibility());
        PrefStore.putString(mContext,"filter_other_yudi",arrivalsStatus);
        PrefStore.putString(mContext,"filter_other_yuandi",farArrivalsStatus);
        PrefStore.putString(mContext,"filter_other_zhongdian",clockRoomStatus);
        PrefStore.putString(mContext,"filter_other_yuli",dueOutStatus);
        PrefStore.putString(mContext,"filter_other_tuandui",groupStatus);
        PrefStore.putString(mContext,"filter_other_chaoe",excessStatus);
        PrefStore.putString(mContext,"filter_other_baomi",secrecyStatus);
        PrefStore.putString(mContext,"filter_other_liuyan",messageStatus);
        PrefStore.putString(mContext,"filter_other_ziyong",usedHouseStatus);
        PrefStore.putString(mContext,"filter_other_mianfei",freeHouseStatus);
        PrefStore.putString(mContext,"filter_other_lianfang",linkHouseStatus);
        PrefStore.putString(mContext,"filter_other_vip",vipStatus);

        // RESULT_OK together with the Intent tells the caller these filters were confirmed.
        // doCancel reports result code 1 instead.
        setResult(RESULT_OK, inten);
        finish();
    }
}
