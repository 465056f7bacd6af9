/*
 * Lets the user build a filter for a room list and returns it to the calling screen. The filter
 * has four single-choice status groups, a list of typed room numbers, building and floor grids,
 * and a room-number range. Each status group keeps its choice in one String field, where null
 * means nothing is chosen, and its choose method both switches the choice and repaints the group's
 * chips. On confirm, doConfirm checks the input, puts every value into the result Intent and also
 * saves it to PrefStore. When the saved flag is set, init calls restoreFilters on the next visit,
 * which replays those values through the same choose methods and views.
 */
package com.nordeno.hs.ui.work.room;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nordeno.hs.R;
import com.nordeno.hs.adapter.KvAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.RefreshEvent;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BuildingResult;
import com.nordeno.hs.model.result.FloorResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.AutoLinefeedLayout;
import com.nordeno.hs.ui.view.InScrollGridView;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.JsonUtil;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Nothing here is kept across configuration changes by this class itself. All state lives in the
 * fields below and is rebuilt from PrefStore in init.
 */
public class RoomFilterActivity extends BaseActivity {
    @BindView(R.id.tv_status_all)
    TextView tvStatusAll;
    @BindView(R.id.tv_status_ooo)
    TextView tvStatusOOO;
    @BindView(R.id.tv_status_oos)
    TextView tvStatusOOS;
    @BindView(R.id.tv_progress_all)
    TextView tvProgressAll;
    @BindView(R.id.tv_progress_not)
    TextView tvProgressNot;
    @BindView(R.id.tv_progress_yet)
    TextView tvProgressYet;
    @BindView(R.id.tv_status_o)
    TextView tvStatusO;
    @BindView(R.id.tv_status_v)
    TextView tvStatusV;
    @BindView(R.id.tv_status_d)
    TextView tvStatusD;
    @BindView(R.id.tv_status_c)
    TextView tvStatusC;
    @BindView(R.id.tv_status_p)
    TextView tvStatusP;
    @BindView(R.id.tv_status_l)
    TextView tvStatusL;
    @BindView(R.id.al_rooms)
    AutoLinefeedLayout alRooms;
    @BindView(R.id.gv_buildings)
    InScrollGridView gvBuildings;
    @BindView(R.id.gv_floors)
    InScrollGridView gvFloors;
    @BindView(R.id.et_room)
    EditText etRoom;
    @BindView(R.id.iv_building_arrow)
    ImageView ivBuildingArrow;
    @BindView(R.id.iv_floor_arrow)
    ImageView ivFloorArrow;
    @BindView(R.id.iv_be_arrow)
    ImageView ivBeArrow;
    @BindView(R.id.et_room_begin)
    EditText etRoomBegin;
    @BindView(R.id.et_room_end)
    EditText etRoomEnd;
    @BindView(R.id.ll_be)
    LinearLayout llBe;

    /**
     * Room numbers in the order they were added. addNewRoom keeps them unique by exact string
     * match, and doConfirm joins them with commas.
     */
    List<String> roomIds = new ArrayList<>();
    /**
     * These stay null until a restore or a load fills them. A null buildingList is what makes
     * showBuildings fetch, and Gson saves a null list as the text "null".
     */
    List<KV> buildingList = null, floorList = null;
    /**
     * Both adapters are created once, while the lists are still null, and are given new data later
     * through setDatas in the refresh methods.
     */
    private KvAdapter buildingAdapter, floorAdapter;
    /**
     * Holds null, "OOO", "OOS" or "OOO,OOS", the last one set by the All chip of the maintenance
     * group.
     */
    private String maintainType = null;
    /**
     * Holds null, "1", "2" or "1,2". The All chip of the progress group stores "1,2".
     */
    private String repairStatus = null;
    /**
     * Holds null, "O" or "V".
     */
    private String placeStatus = null;
    /**
     * Holds null, "D", "C", "P" or "I". The value "I" is set by chooseL.
     */
    private String cleanStatus = null;
    private LayoutInflater inflater;
    /**
     * In this class it is only assigned from PrefStore in restoreFilters. loadFloors sends it, and
     * showFloors refuses to open the floor grid while it is null.
     */
    String buildingNo = null;
    /**
     * Used only in doConfirm, to turn the lists into JSON strings for PrefStore.
     */
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because bind looks the annotated views
        // up in the layout it sets. init runs last because it uses those bound views.
        setContentView(R.layout.activity_room_filter);
        ActivityHelper.addActivity(this);
        ButterKnife.bind(this);

        init();
    }

    /**
     * Restoring is skipped unless doConfirm set the room-filter flag. doCancel clears that flag,
     * so a cancelled visit opens blank next time.
     */
    private void init() {
        setTitle(R.string.r_filter);
        inflater = getLayoutInflater();
        // Must come before restoreFilters, which calls the refresh methods, and those use the
        // adapters made here.
        setupAdapters();
        if (PrefStore.isRoomFilter(mContext)) {
            restoreFilters();
        }
    }

    private void setupAdapters() {
        buildingAdapter = new KvAdapter(mContext, buildingList, R.layout.item_grid_filter);
        floorAdapter = new KvAdapter(mContext, floorList, R.layout.item_grid_filter);
        gvBuildings.setAdapter(buildingAdapter);
        gvFloors.setAdapter(floorAdapter);
        gvBuildings.setOnItemClickListener(new BuildingFilterItemClickListener(this));
        gvFloors.setOnItemClickListener(new FloorFilterItemClickListener(this));
    }

    /**
     * Reads back every key that doConfirm writes and rebuilds both the fields and the views from
     * them.
     */
    private void restoreFilters() {
        maintainType = PrefStore.getString(mContext, "filter_repair_type");
        repairStatus = PrefStore.getString(mContext, "filter_repair_status");
        placeStatus = PrefStore.getString(mContext, "filter_place_status");
        cleanStatus = PrefStore.getString(mContext, "filter_clean_status");
        buildingNo = PrefStore.getString(mContext, "filter_building_no");
        // Each field is set to null before its choose method is called. The choose methods clear a
        // choice that already equals their value, so without this step the call would unselect
        // instead of select. For example, with "OOO" saved, maintainType becomes null, and
        // chooseStatusOOO then sets it back to "OOO" and paints its chip. A saved value that
        // matches no branch stays in the field, but no chip is lit for it.
        if (maintainType != null) {
            if (maintainType.equals("OOO")) {
                maintainType = null;
                chooseStatusOOO(null);
            } else if (maintainType.equals("OOS")) {
                maintainType = null;
                chooseStatusOOS(null);
            } else if (maintainType.equals("OOO,OOS")) {
                maintainType = null;
                chooseStatusAll(null);
            }
        }
        if (repairStatus != null) {
            // For example, a saved "1,2" goes through chooseProgressAll, which lights only the All
            // chip of the progress group.
            if (repairStatus.equals("1")) {
                repairStatus = null;
                chooseSleep(null);
            } else if (repairStatus.equals("2")) {
                repairStatus = null;
                chooseSkip(null);
            } else if (repairStatus.equals("1,2")) {
                repairStatus = null;
                chooseProgressAll(null);
            }
        }
        if (placeStatus != null) {
            if (placeStatus.equals("O")) {
                placeStatus = null;
                chooseO(null);
            } else if (placeStatus.equals("V")) {
                placeStatus = null;
                chooseV(null);
            }
        }
        if (cleanStatus != null) {
            if (cleanStatus.equals("D")) {
                cleanStatus = null;
                chooseD(null);
            } else if (cleanStatus.equals("C")) {
                cleanStatus = null;
                chooseC(null);
            } else if (cleanStatus.equals("P")) {
                cleanStatus = null;
                chooseP(null);
            } else if (cleanStatus.equals("I")) {
                cleanStatus = null;
                chooseL(null);
            }
        }

        // Gson writes a null list as the text "null", so that text means no list was saved.
        String roomsJson = PrefStore.getString(mContext, "filter_rooms");
        if (!roomsJson.equals("null")) {
            // This replaces the starting empty list. Each room gets its chip again, in the order
            // it was saved.
            roomIds = JsonUtil.parseList(roomsJson, String.class);
            for (String curr : roomIds) {
                addRoomView(curr);
            }
        }

        // Saved visibility values are compared with View.VISIBLE only. Any other saved value
        // collapses the grid and shows the down arrow.
        if (PrefStore.getInt(mContext, "filter_build_show") == View.VISIBLE) {
            gvBuildings.setVisibility(View.VISIBLE);
            ivBuildingArrow.setBackgroundResource(R.drawable.abc_spinner_ab_default_mtrl_am_alpha);
        } else {
            gvBuildings.setVisibility(View.GONE);
            ivBuildingArrow.setBackgroundResource(R.drawable.ic_down);
        }

        if (PrefStore.getInt(mContext, "filter_floor_show") == View.VISIBLE) {
            gvFloors.setVisibility(View.VISIBLE);
            ivFloorArrow.setBackgroundResource(R.drawable.abc_spinner_ab_default_mtrl_am_alpha);
        } else {
            gvFloors.setVisibility(View.GONE);
            ivFloorArrow.setBackgroundResource(R.drawable.ic_down);
        }

        // The saved lists still carry each item's choose flag, so the building and floor
        // selections come back without a network call. A restored non-null buildingList also stops
        // showBuildings from fetching again.
        String buildingJson = PrefStore.getString(mContext, "filter_building_data");
        String floorJson = PrefStore.getString(mContext, "filter_floor_data");
        if (!buildingJson.equals("null")) {
            buildingList = JsonUtil.parseList(buildingJson, KV.class);
            refreshBuildingAdapter();
        }
        if (!floorJson.equals("null")) {
            floorList = JsonUtil.parseList(floorJson, KV.class);
            refreshFloorAdapter();
        }

        // The range panel gets the same open-or-collapsed treatment as the grids.
        if (PrefStore.getInt(mContext, "filter_be_show") == View.VISIBLE) {
            llBe.setVisibility(View.VISIBLE);
            ivBeArrow.setBackgroundResource(R.drawable.abc_spinner_ab_default_mtrl_am_alpha);
        } else {
            llBe.setVisibility(View.GONE);
            ivBeArrow.setBackgroundResource(R.drawable.ic_down);
        }

        // The saved range ends are the trimmed, possibly swapped values that doConfirm stored.
        etRoomBegin.setText(PrefStore.getString(mContext, "filter_begin_room"));
        etRoomEnd.setText(PrefStore.getString(mContext, "filter_end_room"));

    }

    /**
     * Sends the user's default hotel id and the group id. The Call goes to BuildingListCallback,
     * which is given this activity, and addCall registers it with the base activity.
     */
    private void loadBuildings() {
        showLoading();
        Call<BuildingResult> call = ApiClient.getApi().getRepairMdataAndEnum(PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        call.enqueue(new BuildingListCallback(this));
        addCall(call);
    }

    /**
     * Package-visible and final, so it can be called from elsewhere in this package. It needs
     * buildingNo to be set, because buildingNo is sent as the first argument of the request.
     */
    final void loadFloors() {
        String groupId = ToastUtil.getGroupId(mContext);
        showLoading();
        Call<FloorResult> call = ApiClient.getApi().getBuingInfo(buildingNo, PrefStore.getUserInfo(mContext).defaultHotelId, groupId);
        call.enqueue(new FloorListCallback(this));
        addCall(call);
    }

    /**
     * Hands the current buildingList to the adapter and redraws the grid. Call it after replacing
     * buildingList, because the adapter does not see the field change by itself.
     */
    final void refreshBuildingAdapter() {
        buildingAdapter.setDatas(buildingList);
        buildingAdapter.notifyDataSetChanged();
    }

    final void refreshFloorAdapter() {
        floorAdapter.setDatas(floorList);
        floorAdapter.notifyDataSetChanged();
    }

    /**
     * Switches the building grid open or closed. It fetches only when the grid is being opened and
     * no building data is loaded yet, so later opens reuse the list.
     */
    public void showBuildings(View view) {
        if (gvBuildings.getVisibility() == View.GONE) {
            gvBuildings.setVisibility(View.VISIBLE);
            ivBuildingArrow.setBackgroundResource(R.drawable.abc_spinner_ab_default_mtrl_am_alpha);
            if (buildingList == null) {
                loadBuildings();
            }
        } else {
            gvBuildings.setVisibility(View.GONE);
            ivBuildingArrow.setBackgroundResource(R.drawable.ic_down);
        }
    }

    /**
     * Opening is refused with a toast while buildingNo is null, and closing is always allowed.
     * Opening only shows the grid and does not fetch floors.
     */
    public void showFloors(View view) {
        if (gvFloors.getVisibility() == View.GONE) {
            if (buildingNo == null) {
                ToastUtil.showToast(mContext, R.string.first_building);
                return;
            }
            gvFloors.setVisibility(View.VISIBLE);
            ivFloorArrow.setBackgroundResource(R.drawable.abc_spinner_ab_default_mtrl_am_alpha);
        } else {
            gvFloors.setVisibility(View.GONE);
            ivFloorArrow.setBackgroundResource(R.drawable.ic_down);
        }
    }

    /**
     * Switches the begin/end range panel. Its visibility is saved and restored just like the
     * grids.
     */
    public void showBe(View view) {
        if (llBe.getVisibility() == View.GONE) {
            llBe.setVisibility(View.VISIBLE);
            ivBeArrow.setBackgroundResource(R.drawable.abc_spinner_ab_default_mtrl_am_alpha);
        } else {
            llBe.setVisibility(View.GONE);
            ivBeArrow.setBackgroundResource(R.drawable.ic_down);
        }
    }

    /**
     * The text is trimmed, and blank input is ignored. The duplicate check compares exact strings,
     * so "101" and "0101" count as different rooms.
     */
    public void addNewRoom(View view) {
        String roomId = etRoom.getText().toString().trim();
        if (roomId.isEmpty()) {
            return;
        }
        for (String curr : roomIds) {
            if (curr.equals(roomId)) {
                ToastUtil.showToast(mContext, R.string.room_repeat);
                return;
            }
        }
        // The chip is added before the number goes into roomIds. The input box is cleared only
        // after a room is accepted.
        addRoomView(roomId);
        etRoom.setText("");
        roomIds.add(roomId);
    }

    /**
     * Each chip holds its room number as a tag on its close view, stored under the
     * R.string.id_check_room key, for the RemoveRoomClickListener set on that same view.
     */
    private void addRoomView(String roomId) {
        View roomView = inflater.inflate(R.layout.item_room_filter, null);
        TextView tvRoom = (TextView) roomView.findViewById(R.id.tv_room_id);
        tvRoom.setText(roomId);
        View close = roomView.findViewById(R.id.iv_close);
        close.setTag(R.string.id_check_room, roomId);
        close.setOnClickListener(new RemoveRoomClickListener(this));
        alRooms.addView(roomView);
    }

    /**
     * Left empty, so the right-hand title action does nothing on this screen.
     */
    @Override
    public void rightClicked() {
    }

    /**
     * All status-chip methods follow one pattern. Tapping the chip that is already chosen clears
     * it and sets the field to null. Otherwise that chip turns red with white text, its siblings
     * turn gray with black text, and the field takes the chip's value. Passing a null view is
     * valid, and restoreFilters does this.
     */
    public void chooseStatusAll(View view) {
        if (maintainType != null && maintainType.equals("OOO,OOS")) {
            tvStatusAll.setBackgroundResource(R.drawable.bg_gray_border);
            tvStatusAll.setTextColor(getResources().getColor(R.color.main_font_black));
            maintainType = null;
            return;
        }
        tvStatusAll.setBackgroundResource(R.drawable.bg_red_round);
        tvStatusOOO.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusOOS.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusAll.setTextColor(getResources().getColor(R.color.white));
        tvStatusOOO.setTextColor(getResources().getColor(R.color.main_font_black));
        tvStatusOOS.setTextColor(getResources().getColor(R.color.main_font_black));
        maintainType = "OOO,OOS";
    }

    /**
     * For example, from "OOO,OOS" this sets "OOO" and grays the All chip. A second tap clears it
     * back to null.
     */
    public void chooseStatusOOO(View view) {
        if (maintainType != null && maintainType.equals("OOO")) {
            tvStatusOOO.setBackgroundResource(R.drawable.bg_gray_border);
            tvStatusOOO.setTextColor(getResources().getColor(R.color.main_font_black));
            maintainType = null;
            return;
        }
        tvStatusAll.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusOOO.setBackgroundResource(R.drawable.bg_red_round);
        tvStatusOOS.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusOOO.setTextColor(getResources().getColor(R.color.white));
        tvStatusAll.setTextColor(getResources().getColor(R.color.main_font_black));
        tvStatusOOS.setTextColor(getResources().getColor(R.color.main_font_black));
        maintainType = "OOO";
    }

    /**
     * Same pattern for the OOS chip of the maintenance group.
     */
    public void chooseStatusOOS(View view) {
        if (maintainType != null && maintainType.equals("OOS")) {
            tvStatusOOS.setBackgroundResource(R.drawable.bg_gray_border);
            tvStatusOOS.setTextColor(getResources().getColor(R.color.main_font_black));
            maintainType = null;
            return;
        }
        tvStatusAll.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusOOO.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusOOS.setBackgroundResource(R.drawable.bg_red_round);
        tvStatusOOS.setTextColor(getResources().getColor(R.color.white));
        tvStatusAll.setTextColor(getResources().getColor(R.color.main_font_black));
        tvStatusOOO.setTextColor(getResources().getColor(R.color.main_font_black));
        maintainType = "OOS";
    }

    /**
     * The progress group uses the same pattern, and its All chip stores "1,2".
     */
    public void chooseProgressAll(View view) {
        if (repairStatus != null && repairStatus.equals("1,2")) {
            tvProgressAll.setBackgroundResource(R.drawable.bg_gray_border);
            tvProgressAll.setTextColor(getResources().getColor(R.color.main_font_black));
            repairStatus = null;
            return;
        }
        tvProgressAll.setBackgroundResource(R.drawable.bg_red_round);
        tvProgressNot.setBackgroundResource(R.drawable.bg_gray_border);
        tvProgressYet.setBackgroundResource(R.drawable.bg_gray_border);
        tvProgressAll.setTextColor(getResources().getColor(R.color.white));
        tvProgressNot.setTextColor(getResources().getColor(R.color.main_font_black));
        tvProgressYet.setTextColor(getResources().getColor(R.color.main_font_black));
        repairStatus = "1,2";
    }

    /**
     * Stores "1" for the first progress chip, which is drawn on tvProgressNot.
     */
    public void chooseSleep(View view) {
        if (repairStatus != null && repairStatus.equals("1")) {
            tvProgressNot.setBackgroundResource(R.drawable.bg_gray_border);
            tvProgressNot.setTextColor(getResources().getColor(R.color.main_font_black));
            repairStatus = null;
            return;
        }
        tvProgressAll.setBackgroundResource(R.drawable.bg_gray_border);
        tvProgressNot.setBackgroundResource(R.drawable.bg_red_round);
        tvProgressYet.setBackgroundResource(R.drawable.bg_gray_border);
        tvProgressNot.setTextColor(getResources().getColor(R.color.white));
        tvProgressAll.setTextColor(getResources().getColor(R.color.main_font_black));
        tvProgressYet.setTextColor(getResources().getColor(R.color.main_font_black));
        repairStatus = "1";
    }

    /**
     * Stores "2" for the second progress chip, which is drawn on tvProgressYet.
     */
    public void chooseSkip(View view) {
        if (repairStatus != null && repairStatus.equals("2")) {
            tvProgressYet.setBackgroundResource(R.drawable.bg_gray_border);
            tvProgressYet.setTextColor(getResources().getColor(R.color.main_font_black));
            repairStatus = null;
            return;
        }
        tvProgressAll.setBackgroundResource(R.drawable.bg_gray_border);
        tvProgressNot.setBackgroundResource(R.drawable.bg_gray_border);
        tvProgressYet.setBackgroundResource(R.drawable.bg_red_round);
        tvProgressYet.setTextColor(getResources().getColor(R.color.white));
        tvProgressNot.setTextColor(getResources().getColor(R.color.main_font_black));
        tvProgressAll.setTextColor(getResources().getColor(R.color.main_font_black));
        repairStatus = "2";
    }

    /**
     * The place group has only two chips, so choosing one repaints just the other.
     */
    public void chooseO(View view) {
        if (placeStatus != null && placeStatus.equals("O")) {
            tvStatusO.setBackgroundResource(R.drawable.bg_gray_border);
            tvStatusO.setTextColor(getResources().getColor(R.color.main_font_black));
            placeStatus = null;
            return;
        }
        tvStatusO.setBackgroundResource(R.drawable.bg_red_round);
        tvStatusV.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusO.setTextColor(getResources().getColor(R.color.white));
        tvStatusV.setTextColor(getResources().getColor(R.color.main_font_black));
        placeStatus = "O";
    }

    public void chooseV(View view) {
        if (placeStatus != null && placeStatus.equals("V")) {
            tvStatusV.setBackgroundResource(R.drawable.bg_gray_border);
            tvStatusV.setTextColor(getResources().getColor(R.color.main_font_black));
            placeStatus = null;
            return;
        }
        tvStatusV.setBackgroundResource(R.drawable.bg_red_round);
        tvStatusO.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusV.setTextColor(getResources().getColor(R.color.white));
        tvStatusO.setTextColor(getResources().getColor(R.color.main_font_black));
        placeStatus = "V";
    }

    /**
     * The clean group has four chips. Each choose method here resets the other three.
     */
    public void chooseD(View view) {
        if (cleanStatus != null && cleanStatus.equals("D")) {
            tvStatusD.setBackgroundResource(R.drawable.bg_gray_border);
            tvStatusD.setTextColor(getResources().getColor(R.color.main_font_black));
            cleanStatus = null;
            return;
        }
        tvStatusD.setBackgroundResource(R.drawable.bg_red_round);
        tvStatusC.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusP.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusL.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusD.setTextColor(getResources().getColor(R.color.white));
        tvStatusC.setTextColor(getResources().getColor(R.color.main_font_black));
        tvStatusP.setTextColor(getResources().getColor(R.color.main_font_black));
        tvStatusL.setTextColor(getResources().getColor(R.color.main_font_black));
        cleanStatus = "D";
    }

    public void chooseC(View view) {
        if (cleanStatus != null && cleanStatus.equals("C")) {
            tvStatusC.setBackgroundResource(R.drawable.bg_gray_border);
            tvStatusC.setTextColor(getResources().getColor(R.color.main_font_black));
            cleanStatus = null;
            return;
        }
        tvStatusC.setBackgroundResource(R.drawable.bg_red_round);
        tvStatusD.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusP.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusL.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusC.setTextColor(getResources().getColor(R.color.white));
        tvStatusD.setTextColor(getResources().getColor(R.color.main_font_black));
        tvStatusP.setTextColor(getResources().getColor(R.color.main_font_black));
        tvStatusL.setTextColor(getResources().getColor(R.color.main_font_black));
        cleanStatus = "C";
    }

    public void chooseP(View view) {
        if (cleanStatus != null && cleanStatus.equals("P")) {
            tvStatusP.setBackgroundResource(R.drawable.bg_gray_border);
            tvStatusP.setTextColor(getResources().getColor(R.color.main_font_black));
            cleanStatus = null;
            return;
        }
        tvStatusP.setBackgroundResource(R.drawable.bg_red_round);
        tvStatusC.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusD.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusL.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusP.setTextColor(getResources().getColor(R.color.white));
        tvStatusC.setTextColor(getResources().getColor(R.color.main_font_black));
        tvStatusD.setTextColor(getResources().getColor(R.color.main_font_black));
        tvStatusL.setTextColor(getResources().getColor(R.color.main_font_black));
        cleanStatus = "P";
    }

    /**
     * This chip is drawn on tvStatusL but stores "I". restoreFilters relies on this when it maps
     * "I" back to this method.
     */
    public void chooseL(View view) {
        if (cleanStatus != null && cleanStatus.equals("I")) {
            tvStatusL.setBackgroundResource(R.drawable.bg_gray_border);
            tvStatusL.setTextColor(getResources().getColor(R.color.main_font_black));
            cleanStatus = null;
            return;
        }
        tvStatusL.setBackgroundResource(R.drawable.bg_red_round);
        tvStatusC.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusP.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusD.setBackgroundResource(R.drawable.bg_gray_border);
        tvStatusL.setTextColor(getResources().getColor(R.color.white));
        tvStatusC.setTextColor(getResources().getColor(R.color.main_font_black));
        tvStatusP.setTextColor(getResources().getColor(R.color.main_font_black));
        tvStatusD.setTextColor(getResources().getColor(R.color.main_font_black));
        cleanStatus = "I";
    }

    /**
     * Leaves with no result Intent, clears the saved-filter flag and posts a RefreshEvent on the
     * default EventBus before finishing.
     */
    public void doCancel(View view) {
        PrefStore.setRoomFilter(mContext, false);
        EventBus.getDefault().post(new RefreshEvent());
        finish();
    }

    /**
     * Builds comma lists from the chosen rooms and floors, then checks and orders the range. If
     * nothing at all is set it stays on the screen. Otherwise it returns the values as Intent
     * extras and saves them for restoreFilters.
     */
    public void doConfirm(View view) {
        String selectedRooms = null;
        // For example, rooms ["101","305"] become "101,305". An empty list leaves selectedRooms
        // null, so no room filter is sent.
        if (roomIds != null) {
            boolean ifFirst = true;
            for (String curr : roomIds) {
                if (ifFirst) {
                    selectedRooms = curr;
                    ifFirst = false;
                } else {
                    selectedRooms = selectedRooms + "," + curr;
                }
            }
        }
        String selectedFloors = null;
        // Only floors whose choose flag is set are joined, using their keys. If none are chosen,
        // selectedFloors stays null.
        if (floorList != null) {
            boolean ifFirst = true;
            for (KV curr : floorList) {
                if (curr.choose) {
                    if (ifFirst) {
                        selectedFloors = curr.key;
                        ifFirst = false;
                    } else {
                        selectedFloors = selectedFloors + "," + curr.key;
                    }
                }
            }
        }

        String roomNoBegin = etRoomBegin.getText().toString().trim();
        String roomNoEnd = etRoomEnd.getText().toString().trim();
        // Exactly one filled end is rejected. For example, begin "305" with an empty end shows the
        // range error.
        if (!roomNoBegin.isEmpty() && roomNoEnd.isEmpty() || roomNoBegin.isEmpty() && !roomNoEnd.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.room_range_error);
            return;
        }
        // Equal ends are rejected. For example, "305" and "305" show room_range_eq.
        if (!roomNoBegin.isEmpty() && roomNoBegin.equals(roomNoEnd)) {
            ToastUtil.showToast(mContext, R.string.room_range_eq);
            return;
        }
        // Numeric ends are put in ascending order. For example, begin "310" and end "305" become
        // "305" and "310". If either end is not a plain integer, parseInt throws and both ends
        // stay as typed.
        try {
            if (!roomNoBegin.isEmpty() && Integer.parseInt(roomNoBegin) > Integer.parseInt(roomNoEnd)) {
                String temp = roomNoBegin;
                roomNoBegin = roomNoEnd;
                roomNoEnd = temp;
            }
        } catch (NumberFormatException e) {
            // Ends that are not plain integers are kept in the order entered.
        }

        // Shows a tip and stays open when no filter is set at all. Both range ends count as unset
        // when they are empty.
        if (placeStatus == null && cleanStatus == null && repairStatus == null &&
                buildingNo == null && maintainType == null && selectedRooms == null &&
                selectedFloors == null && roomNoBegin.isEmpty() && roomNoEnd.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.r_filter_tip);
            return;
        }

        // A group with no choice is sent as a null extra.
        Intent i = new Intent();
        i.putExtra("stewardStatus", placeStatus);
        i.putExtra("cleanStatus", cleanStatus);
        i.putExtra("contradiction", repairStatus);
        i.putExtra("roomNo", selectedRooms);
        i.putExtra("buildIngNo", buildingNo);
        i.putExtra("floor", selectedFloors);
        i.putExtra("minRoomNo", roomNoBegin);
        i.putExtra("maxRoomNo", roomNoEnd);
        i.putExtra("maintainType", maintainType);

        // Save these values into PrefStore for next entering into this UI
        PrefStore.setRoomFilter(mContext, true);
        PrefStore.putString(mContext, "filter_repair_type", maintainType);
        PrefStore.putString(mContext, "filter_repair_status", repairStatus);
        PrefStore.putString(mContext, "filter_place_status", placeStatus);
        PrefStore.putString(mContext, "filter_clean_status", cleanStatus);
        PrefStore.putString(mContext, "filter_building_no", buildingNo);
        PrefStore.putString(mContext, "filter_rooms", gson.toJson(roomIds));
        // Visibility is saved as the raw View int, and restoreFilters compares it with
        // View.VISIBLE.
        PrefStore.putInt(mContext, "filter_build_show", gvBuildings.getVisibility());
        // The whole building and floor lists are saved, choose flags included, so a restore needs
        // no network call.
        PrefStore.putString(mContext, "filter_building_data", gson.toJson(buildingList));
        PrefStore.putInt(mContext, "filter_floor_show", gvFloors.getVisibility());
        PrefStore.putString(mContext, "filter_floor_data", gson.toJson(floorList));
        PrefStore.putInt(mContext, "filter_be_show", llBe.getVisibility());
        // These are the trimmed ends after any swap, not the text as typed.
        PrefStore.putString(mContext, "filter_begin_room", roomNoBegin);
        PrefStore.putString(mContext, "filter_end_room", roomNoEnd);
        // RESULT_OK together with the Intent hands the filter back to the calling activity.
        setResult(RESULT_OK, i);
        finish();
    }
}
