/*
 * Screen where the user builds a repair-task filter and returns it to the caller. On create it
 * binds views and sets up the building and floor grids. If the saved-filter flag is set, it
 * restores the last filter from preferences, and it always requests repair types. Building, floor
 * and repair-type lists arrive through callbacks that write this activity's package-private fields
 * and call its refresh or show methods; picking a building triggers the floor request. doConfirm
 * validates the room range, packs all choices into the result intent and saves them for the next
 * visit, while doCancel clears the flag and closes.
 */
package com.nordeno.hs.ui.work.repair;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.nordeno.hs.c.LogoutEvent;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BuildingResult;
import com.nordeno.hs.model.result.FloorResult;
import com.nordeno.hs.model.result.MaintenanceRoomResult;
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
 * 维修任务筛选页
 */
public class RepairFilterActivity extends BaseActivity {

    /**
     * Single room numbers added with the plus button, kept in entry order and without duplicates;
     * they are saved to and restored from preferences as JSON.
     */
    List<String> roomNos = new ArrayList<>();

    TextView tvProgressAll;
    TextView tvProgressNot;
    TextView tvProgressYet;
    AutoLinefeedLayout alRooms;
    EditText etRoom;
    EditText etRoomBegin;
    EditText etRoomEnd;
    InScrollGridView gvBuildings;
    ImageView ivBuildingArrow;
    InScrollGridView gvFloors;
    ImageView ivFloorArrow;
    LinearLayout llBe;
    ImageView ivBeArrow;
    InScrollGridView gvMaintenanceRoom;

    /**
     * Both lists stay null until a response or a restore fills them. showBuildings uses a null
     * buildings list to decide whether to fetch, and doConfirm skips a null floors list.
     */
    List<KV> buildings = null;
    List<KV> floors = null;
    private KvAdapter buildingAdapter;
    private KvAdapter floorAdapter;

    private LayoutInflater inflater;

    /**
     * An empty string means all progress states, "02" the not-repaired button and "01" the
     * repaired one; these same values are saved and restored.
     */
    private String repairStatus = "";
    /**
     * Written by MaintenanceRoomCallback and RepairTypeItemClickListener; repairType holds the
     * chosen code that is returned to the caller.
     */
    List<KV> repairTypes;
    String repairType;
    /**
     * Set by BuildingItemClickListener or by a restore. While it is null the floor grid can't be
     * opened, and it is sent in the result as is.
     */
    String buildingNo;
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_repair);
        ActivityHelper.addActivity(this);
        // Binding must come after setContentView so the layout views exist; initData relies on
        // those fields.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle(R.string.repair_filter);

        inflater = getLayoutInflater();

        // The adapters are created before restoreFilter because restoring calls refreshBuildings
        // and refreshFloors, which use them.
        initAdapters();

        if (PrefStore.isRepairFilter(mContext)) {
            restoreFilter();
        }

        loadMaintenanceRooms();
    }

    private void initAdapters() {
        // buildings and floors are still null here, so the grids start empty until data arrives
        // through refreshBuildings or refreshFloors.
        buildingAdapter = new KvAdapter(mContext, buildings, R.layout.item_gv_edit);
        floorAdapter = new KvAdapter(mContext, floors, R.layout.item_gv_edit);
        gvBuildings.setAdapter(buildingAdapter);
        gvFloors.setAdapter(floorAdapter);

        gvBuildings.setOnItemClickListener(new BuildingItemClickListener(this));
        gvFloors.setOnItemClickListener(new FloorItemClickListener(this));
    }

    private void restoreFilter() {
        //维修类型
        repairType = PrefStore.getString(mContext, "filter_repair_type");
        //进度
        repairStatus = PrefStore.getString(mContext, "filter_repair_status");
        // The saved status picks the matching button, which also sets repairStatus back to the
        // same value; any other string falls back to all. A null View is passed because the click
        // handlers don't use it.
        if (repairStatus.equals("02")) {
            chooseProgressNot(null);
        } else if (repairStatus.equals("01")) {
            chooseProgressYet(null);
        } else {
            chooseProgressAll(null);
        }
        //单选房号
        String rooms = PrefStore.getString(mContext, "filter_rooms");
        // Gson writes a null list as the text null, which is what doConfirm saves when a list was
        // never filled, so that value means there is nothing to restore.
        if (!rooms.equals("null")) {
            roomNos = JsonUtil.toList(rooms, String.class);
            for (String room : roomNos) {
                addRoomView(room);
            }
        }
        //楼宇
        buildingNo = PrefStore.getString(mContext, "filter_building_no");
        // Visibility was saved as the View constant, and View.VISIBLE is 0. So 0 reopens the grid,
        // and any other value, such as GONE (8), keeps it closed.
        if (PrefStore.getInt(mContext, "filter_build_show") == 0) {
            gvBuildings.setVisibility(View.VISIBLE);
            ivBuildingArrow.setBackgroundResource(R.drawable.arrow_up);
        } else {
            gvBuildings.setVisibility(View.GONE);
            ivBuildingArrow.setBackgroundResource(R.drawable.arrow_down);
        }
        //楼层
        if (PrefStore.getInt(mContext, "filter_floor_show") == 0) {
            gvFloors.setVisibility(View.VISIBLE);
            ivFloorArrow.setBackgroundResource(R.drawable.arrow_up);
        } else {
            gvFloors.setVisibility(View.GONE);
            ivFloorArrow.setBackgroundResource(R.drawable.arrow_down);
        }
        //楼宇数据 楼层数据
        String dataBuildings = PrefStore.getString(mContext, "filter_building_data");
        String dataFloors = PrefStore.getString(mContext, "filter_floor_data");
        // Restoring the cached lists, choose flags included, keeps previously chosen floors
        // marked, and showBuildings won't fetch buildings again.
        if (!dataBuildings.equals("null")) {
            buildings = JsonUtil.toList(dataBuildings, KV.class);
            refreshBuildings();
        }
        if (!dataFloors.equals("null")) {
            floors = JsonUtil.toList(dataFloors, KV.class);
            refreshFloors();
        }

        //范围
        if (PrefStore.getInt(mContext, "filter_be_show") == 0) {
            llBe.setVisibility(View.VISIBLE);
            ivBeArrow.setBackgroundResource(R.drawable.arrow_up);
        } else {
            llBe.setVisibility(View.GONE);
            ivBeArrow.setBackgroundResource(R.drawable.arrow_down);
        }
        // These are the values saved after any swap in doConfirm, so a reversed numeric range
        // comes back in ascending order.
        etRoomBegin.setText(PrefStore.getString(mContext, "filter_begin_room"));
        etRoomEnd.setText(PrefStore.getString(mContext, "filter_end_room"));
    }

    /**
     * The call is registered with addCall and answered by MaintenanceRoomCallback, which
     * preselects the first type.
     */
    private void loadMaintenanceRooms() {
        showLoading();
        final Call<MaintenanceRoomResult> call = ApiClient.getApi().searchRepairList();
        call.enqueue(new MaintenanceRoomCallback(this));
        addCall(call);
    }

    /**
     * The new adapter and its click listener share the given list, so the selection changes the
     * listener makes are what this grid draws.
     */
    void showRepairTypes(List<KV> repairs) {
        final KvAdapter repairAdapter = new KvAdapter(mContext, repairs, R.layout.item_gv_edit);
        gvMaintenanceRoom.setOnItemClickListener(new RepairTypeItemClickListener(this, repairs, repairAdapter));
        gvMaintenanceRoom.setAdapter(repairAdapter);
    }

    private void loadBuildings() {
        showLoading();
        // Buildings are requested for the user's default hotel and the current group id.
        String hotelId = PrefStore.getUserInfo(mContext).defaultHotelId;
        String groupId = ToastUtil.getGroupId(mContext);
        final Call<BuildingResult> call = ApiClient.getApi().getRepairMdataAndEnum(hotelId, groupId);
        call.enqueue(new BuildingCallback(this));
        addCall(call);
    }

    /**
     * Called from BuildingItemClickListener after buildingNo is set. The request is scoped to that
     * building, hotel and group, and FloorCallback replaces the floor list.
     */
    final void loadFloors() {
        String groupId = ToastUtil.getGroupId(mContext);
        showLoading();
        String hotelId = PrefStore.getUserInfo(mContext).defaultHotelId;
        final Call<FloorResult> call = ApiClient.getApi().getBuingInfo(buildingNo, hotelId, groupId);
        call.enqueue(new FloorCallback(this));
        addCall(call);
    }

    /**
     * Hands the adapter the current list object before notifying, because the callbacks and
     * restoreFilter replace buildings and floors with new lists.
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

    // 楼宇点击
    public void showBuildings(View v) {
        // Opening the grid fetches buildings only when none were loaded or restored; closing just
        // hides it.
        if (gvBuildings.getVisibility() == View.GONE) {
            gvBuildings.setVisibility(View.VISIBLE);
            ivBuildingArrow.setBackgroundResource(R.drawable.arrow_up);
            if (buildings == null) {
                loadBuildings();
            }
        } else {
            gvBuildings.setVisibility(View.GONE);
            ivBuildingArrow.setBackgroundResource(R.drawable.arrow_down);
        }
    }

    // 楼层点击
    public void showFloors(View v) {
        if (gvFloors.getVisibility() == View.GONE) {
            // Floors are loaded when a building is picked, so this grid can't open until
            // buildingNo is set.
            if (buildingNo == null) {
                ToastUtil.showToast(mContext, R.string.choose_building_no);
                return;
            }
            gvFloors.setVisibility(View.VISIBLE);
            ivFloorArrow.setBackgroundResource(R.drawable.arrow_up);
        } else {
            gvFloors.setVisibility(View.GONE);
            ivFloorArrow.setBackgroundResource(R.drawable.arrow_down);
        }
    }

    // 自定义维修范围
    public void showBe(View v) {
        if (llBe.getVisibility() == View.GONE) {
            llBe.setVisibility(View.VISIBLE);
            ivBeArrow.setBackgroundResource(R.drawable.arrow_up);
        } else {
            llBe.setVisibility(View.GONE);
            ivBeArrow.setBackgroundResource(R.drawable.arrow_down);
        }
    }

    // 单选房号 加号
    public void addNewRoom(View v) {
        final String newRoom = etRoom.getText().toString().trim();
        // Blank input is ignored and an exact duplicate triggers a toast; otherwise a tag view is
        // added, the text box is cleared and the room is kept.
        if (newRoom.isEmpty()) {
            return;
        }
        for (String o : roomNos) {
            if (o.equals(newRoom)) {
                ToastUtil.showToast(mContext, R.string.no_repeat_room);
                return;
            }
        }
        addRoomView(newRoom);

        etRoom.setText("");
        roomNos.add(newRoom);
    }

    private void addRoomView(String newRoom) {
        // Each room becomes a tag view inside the wrapping layout. Its delete view carries the
        // room text as a tag and gets a RepairRoomRemoveListener.
        View view = inflater.inflate(R.layout.item_tag, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_text);
        textView.setText(newRoom);
        View del = view.findViewById(R.id.del);
        // string resource id used as the tag key
        del.setTag(2131690620, newRoom);
        del.setOnClickListener(new RepairRoomRemoveListener(this));

        alRooms.addView(view);
    }

    // 进度全部点击
    public void chooseProgressAll(View v) {
        tvProgressAll.setBackgroundResource(R.drawable.tag_red);
        tvProgressNot.setBackgroundResource(R.drawable.tag_grey);
        tvProgressYet.setBackgroundResource(R.drawable.tag_grey);
        tvProgressAll.setTextColor(getResources().getColor(R.color.colorWhite));
        tvProgressNot.setTextColor(getResources().getColor(R.color.colorDark));
        tvProgressYet.setTextColor(getResources().getColor(R.color.colorDark));
        // An empty string stands for no progress filter.
        repairStatus = "";
    }

    // 未维修点击
    public void chooseProgressNot(View v) {
        tvProgressAll.setBackgroundResource(R.drawable.tag_grey);
        tvProgressNot.setBackgroundResource(R.drawable.tag_red);
        tvProgressYet.setBackgroundResource(R.drawable.tag_grey);
        tvProgressNot.setTextColor(getResources().getColor(R.color.colorWhite));
        tvProgressAll.setTextColor(getResources().getColor(R.color.colorDark));
        tvProgressYet.setTextColor(getResources().getColor(R.color.colorDark));
        repairStatus = "02";
    }

    // 已维修点击
    public void chooseProgressYet(View v) {
        tvProgressAll.setBackgroundResource(R.drawable.tag_grey);
        tvProgressNot.setBackgroundResource(R.drawable.tag_grey);
        tvProgressYet.setBackgroundResource(R.drawable.tag_red);
        tvProgressYet.setTextColor(getResources().getColor(R.color.colorWhite));
        tvProgressNot.setTextColor(getResources().getColor(R.color.colorDark));
        tvProgressAll.setTextColor(getResources().getColor(R.color.colorDark));
        repairStatus = "01";
    }

    // 取消 按钮点击
    public void doCancel(View v) {
        // Clearing the flag means the next visit starts without restoring anything, and no result
        // intent is set.
        PrefStore.setRepairFilter(mContext, false);
        EventBus.getDefault().post(new LogoutEvent());
        finish();
    }

    // 确定 按钮点击
    public void doConfirm(View v) {
        // Joins room numbers with commas: ["101", "205"] gives "101,205", and an empty list leaves
        // roomNo null.
        String roomNo = null;
        if (roomNos != null) {
            boolean first = true;
            for (String roomId : roomNos) {
                if (first) {
                    first = false;
                    roomNo = roomId;
                } else {
                    roomNo = roomNo + "," + roomId;
                }
            }
        }

        // Only chosen floors are joined, in list order; chosen floors 3 and 5 give "3,5". If none
        // are chosen, or there is no floor list, floor stays null.
        String floor = null;
        if (floors != null) {
            boolean first = true;
            for (KV f : floors) {
                if (f.choose) {
                    if (first) {
                        first = false;
                        floor = f.key;
                    } else {
                        floor += "," + f.key;
                    }
                }
            }
        }

        String beginRoom = etRoomBegin.getText().toString().trim();
        String endRoom = etRoomEnd.getText().toString().trim();
        // The range needs both ends or neither; one end alone shows a toast and the screen stays
        // open.
        if ((!beginRoom.isEmpty() && endRoom.isEmpty()) || (beginRoom.isEmpty() && !endRoom.isEmpty())) {
            ToastUtil.showToast(mContext, R.string.tip1);
            return;
        }
        // Equal ends are refused as well.
        if (!beginRoom.isEmpty() && beginRoom.equals(endRoom)) {
            ToastUtil.showToast(mContext, R.string.repair_range_tip);
            return;
        }
        String range = null;
        if (!beginRoom.isEmpty()) {
            try {
                // Numeric ends are put in ascending order, so begin 305 and end 301 become
                // "301,305". If either end isn't an integer, the exception skips the swap.
                if (Integer.parseInt(beginRoom) > Integer.parseInt(endRoom)) {
                    String swap = beginRoom;
                    beginRoom = endRoom;
                    endRoom = swap;
                }
            } catch (NumberFormatException e) {
                // Ends that are not plain integers are kept in the order entered.
            }
            range = beginRoom + "," + endRoom;
        }

        // These extra keys, including the buildIngNo spelling, are what the caller reads. Null
        // values pass through when nothing was chosen.
        Intent intent = new Intent();
        intent.putExtra("repairType", repairType);
        intent.putExtra("repairStatus", repairStatus);
        intent.putExtra("roomNo", roomNo);
        intent.putExtra("buildIngNo", buildingNo);
        intent.putExtra("floor", floor);
        intent.putExtra("selectRoomNos", range);

        // The flag and keys below are what restoreFilter reads on the next open.
        PrefStore.setRepairFilter(mContext, true);
        //维修类型
        PrefStore.putString(mContext, "filter_repair_type", repairType);
        //进度
        PrefStore.putString(mContext, "filter_repair_status", repairStatus);
        //房号
        PrefStore.putString(mContext, "filter_rooms", gson.toJson(roomNos));
        //楼宇
        PrefStore.putString(mContext, "filter_building_no", buildingNo);
        // Stored as the raw visibility constant, which restoreFilter compares with 0.
        PrefStore.putInt(mContext, "filter_build_show", gvBuildings.getVisibility());
        PrefStore.putString(mContext, "filter_building_data", gson.toJson(buildings));
        //楼层
        PrefStore.putInt(mContext, "filter_floor_show", gvFloors.getVisibility());
        PrefStore.putString(mContext, "filter_floor_data", gson.toJson(floors));
        //范围
        PrefStore.putInt(mContext, "filter_be_show", llBe.getVisibility());
        PrefStore.putString(mContext, "filter_begin_room", beginRoom);
        PrefStore.putString(mContext, "filter_end_room", endRoom);

        // RESULT_OK with this intent is returned only after the range checks pass.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
