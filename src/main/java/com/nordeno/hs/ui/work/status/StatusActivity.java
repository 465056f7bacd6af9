/*
 * Shows one building's rooms floor by floor, as a grid or as a list. Data comes through a chain of
 * enqueued calls: loadFurtherBuildings asks for the hotel's buildings, selectBuilding asks for one
 * building's floors, buildFloorTabs turns floorList into tabs, and selectFloor fetches that
 * floor's rooms. Floor selection uses searchRoom when filterType is 1 and otherwise fetches an
 * image list. Filter-screen results arrive in onActivityResult and statistics picks arrive as
 * RoomListQuery events; both restart the chain from the building list.
 */
package com.nordeno.hs.ui.work.status;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.adapter.RoomStatusAdapter2;
import com.nordeno.hs.adapter.RoomInfoAdapter;
import com.nordeno.hs.c.RoomListQuery;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.normal.Menu;
import com.nordeno.hs.model.normal.RoomStatusView;
import com.nordeno.hs.model.params.RoomStatusImgParams;
import com.nordeno.hs.model.result.FloorResult;
import com.nordeno.hs.model.result.FurtherBuildingResult;
import com.nordeno.hs.model.result.RoomStatusImgResult;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import lib.common.util.text.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class StatusActivity extends BaseActivity {
    private RoomStatusAdapter2 roomGridAdapter;
    private RoomInfoAdapter roomListAdapter;

    /**
     * These are set only by onMessageEvent from the last RoomListQuery, so they stay null until
     * such an event arrives, and searchRoom receives them as they are.
     */
    private String buildingCode, filterGroupId, floorNos;
    /**
     * These are boxed so that null can mean no range; onMessageEvent shows the all-floors label
     * when either bound is null.
     */
    private Integer floorFrom, floorTo;
    /**
     * A value of 1 routes floor selection to searchRoom and switches to the selected filter icons;
     * any other value, including the initial 0, uses the image list.
     */
    private int filterType;

    /**筛选解析*/
    private String roomModel, arrivalsStatus, farArrivalsStatus, clockRoomStatus,
            dueOutStatus, groupStatus, excessStatus, secrecyStatus, messageStatus;
    /**
     * These are filter flags copied from the filter screen's result, all reset to null when it
     * returns result code 1, and read by filterRooms.
     */
    private String usedHouseStatus, freeHouseStatus, linkHouseStatus, vipStatus,
            cleanStatus, stewardStatus, repairStatus;

    @BindView(R.id.ll_holder)
    LinearLayout llHolder;

    @BindView(R.id.tv_building)
    TextView tvBuilding;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.iv_switch)
    ImageView ivSwitch;

    @BindView(R.id.iv_filter)
    ImageView ivFilter;

    @BindView(R.id.iv_filter2)
    ImageView ivFilter2;

    @BindView(R.id.grid)
    GridView gvStatus;

    @BindView(R.id.list)
    ListView lvStatus;

    @BindView(R.id.linear_layout)
    LinearLayout linearLayout;

    @BindView(R.id.tv_statistical)
    TextView mTvStatistical;

    @BindView(R.id.lv_scrollview_layout)
    LinearLayout mLvScrollviewLayout;

    /**
     * These are the rooms behind both adapters; openRoomDetail indexes it by adapter position, so
     * it must match what the grid and the list show.
     */
    List<RoomStatusView> roomStatusList;

    /**
     * This is the request code for the filter screen, matched by case 0 in onActivityResult.
     */
    private final int defaultFlag = 0;
    /**
     * This holds one tab per floorList entry in the same order, so selectedFloorIndex indexes both
     * lists.
     */
    private List<TextView> floorViews;
    private int selectedFloorIndex = 0;
    /**
     * floorNo is sent by loadRoomStatusImg; it is set by selectFloor, or from the first floor in
     * the filter screen's result.
     */
    private String buildingName, floorNo;
    String buildingId;
    /**
     * A value of 0 means the grid is visible and 1 means the list is; doSwitch toggles between
     * them.
     */
    private int switchMode = 0;
    /**
     * Both lists are null until filled, so showTypes and buildFloorTabs would fail if they ran
     * before the data arrived.
     */
    List<KV> buildingList = null, floorList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_status);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        // Registering here and unregistering in onDestroy limits RoomListQuery delivery to this
        // activity's lifetime.
        EventBus.getDefault().register(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        setTitle(R.string.screen_family);
        // The stored status-filter flag is reset to false each time the screen is created.
        PrefStore.setStatusFilter(mContext, false);
        ToastUtil.getServerDate(this, new StatusDateCallback(this));
        // llHolder is handed to emptyView, so the loading, empty and error states replace the room
        // content, and the retry button goes to StatusEmptyRetryListener.
        emptyView.setCustomView(llHolder);
        emptyView.setButtonListener(new StatusEmptyRetryListener(this));
        emptyView.showLoading(null);
        // Both adapters start with no data and are filled later through setDatas.
        roomGridAdapter = new RoomStatusAdapter2(mContext, null, R.layout.status_room_grid);
        gvStatus.setAdapter(roomGridAdapter);
        roomListAdapter = new RoomInfoAdapter(mContext, null, R.layout.list_item_room_info);
        lvStatus.setAdapter(roomListAdapter);

        loadFurtherBuildings();
    }

    private void loadRoomStatusList() {
        showLoading();
        // Floors come from the last statistics event, either as a comma list in floorNos or as the
        // range floorFrom to floorTo; the selected tab's floorNo is not sent.
        Call<RoomStatusImgResult> call = ApiClient.getApi().searchRoom(floorNos, floorFrom, floorTo, buildingCode, filterGroupId);
        call.enqueue(new RoomStatusImgCallback(this));
        addCall(call);
    }

    private void loadRoomStatusImg() {
        // This request uses the tab's floor and the building name, plus the roomModel filter, the
        // default hotel id and the group id.
        RoomStatusImgParams params = new RoomStatusImgParams(floorNo, buildingName, roomModel, PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        Call<RoomStatusImgResult> call = ApiClient.getApi().getRoomStatusImgList(params);
        call.enqueue(new RoomStatusImgSimpleCallback(this));
        addCall(call);
    }

    /**
     * This restarts the whole chain from the building list. It is called on create, after
     * filter-screen results and after each RoomListQuery event.
     */
    final void loadFurtherBuildings() {
        showLoading();
        String hotelId = PrefStore.getUserInfo(mContext).defaultHotelId;
        String ogCode = ToastUtil.getGroupId(mContext);
        Call<FurtherBuildingResult> call = ApiClient.getApi().getBuildInfo(hotelId, ogCode);
        call.enqueue(new BuildingCallback(this));
        addCall(call);
    }

    final void buildFloorTabs() {
        // The index and the tab views are rebuilt together so that they stay in step with the new
        // floorList.
        selectedFloorIndex = 0;
        floorViews = new ArrayList<>();
        linearLayout.removeAllViews();
        // When the list is empty, this returns before selectFloor, which would otherwise fail
        // reading index 0.
        if (floorList.size() == 0) {
            emptyView.showEmptyResource(R.string.no_data_empty);
            dismissLoading();
            return;
        }
        for(int i = 0; i < floorList.size(); i++) {
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.layout_filter_tab, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.leftMargin = ToastUtil.dp2px(mContext, 15.0F);
            lp.rightMargin = ToastUtil.dp2px(mContext, 5.0F);
            textView.setLayoutParams(lp);
            String tabText = floorList.get(i).value;
            // A one-character name is padded with a space on each side, so "5" shows as " 5 ".
            if (tabText.length() == 1) tabText = " " + tabText + " ";
            textView.setText(tabText);
            linearLayout.addView(textView);
            floorViews.add(textView);
            // The loop index is copied because the lambda can capture only an effectively final
            // value.
            int pos = i;
            textView.setOnClickListener(v -> {
                selectedFloorIndex = pos;
                selectFloor();
            });
        }

        // Because the index was reset to 0, the first floor is selected and loaded after each
        // rebuild.
        selectFloor();
    }

    private void selectFloor() {
        showLoading();
        for (TextView view : floorViews) {
            view.setSelected(false);
        }
        // The selected tab and floorNo come from the same index, so floorViews and floorList must
        // stay the same length.
        floorViews.get(selectedFloorIndex).setSelected(true);
        floorNo = floorList.get(selectedFloorIndex).value;
        if (filterType == 1)
            loadRoomStatusList();
        else
            loadRoomStatusImg();
    }

    public void showTypes(View view) {
        // The arrow points up while the popup is open; StatusPositionListener receives the chosen
        // position in buildingList order.
        ivArrow.setImageResource(R.drawable.ic_up_red);
        List<Menu> menuData = new ArrayList<>();
        for (KV kv : buildingList) {
            Menu mean = new Menu();
            mean.menuicon = 0;
            mean.menuname = kv.value;
            menuData.add(mean);
        }
        PopupDialogs.showMenuPopup(this, tvBuilding, 0, 0, menuData, true, new StatusPositionListener(this));
    }

    /**
     * The building name and id are shown and stored, and then that building's floors are requested
     * for the current hotel and group; FloorCallback handles the response.
     */
    final void selectBuilding(KV v) {
        tvBuilding.setText(v.value);
        buildingName = v.value;
        buildingId = v.key;

        String groupID = ToastUtil.getGroupId(mContext);
        String hotelId = PrefStore.getUserInfo(mContext).defaultHotelId;
        Call<FloorResult> call = ApiClient.getApi().getBuingInfo(buildingId, hotelId, groupID);
        call.enqueue(new FloorCallback(this));
        addCall(call);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK with request code 0 copies the filter screen's choices, result code 1 clears
        // every filter flag, and both paths reload from the building list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // The extra named buildingCode holds the building name shown in tvBuilding;
                    // when it is absent, the previous building is kept.
                    String buildingName = data.getStringExtra("buildingCode");
                    String buildingId = data.getStringExtra("buildingId");
                    if (buildingName != null) {
                        this.buildingName = buildingName;
                        this.buildingId = buildingId;
                        this.tvBuilding.setText(buildingName);
                    }
                    String floorList = data.getStringExtra("floorList");
                    if (floorList != null) {
                        // For example, "3,5,7" gives floorNo "3" and three KV entries, each with
                        // key and value equal to the floor text.
                        String[] floorData = floorList.split(",");
                        floorNo = floorData[0];
                        this.floorList = new ArrayList<>();
                        for (String floor : floorData) {
                            KV kv = new KV();
                            kv.key = floor;
                            kv.value = floor;
                            this.floorList.add(kv);
                        }
                    }
                    roomModel = data.getStringExtra("roomModel");
                    arrivalsStatus = data.getStringExtra("arrivalsStatus");
                    farArrivalsStatus = data.getStringExtra("farArrivalsStatus");
                    clockRoomStatus = data.getStringExtra("clockRoomStatus");
                    dueOutStatus = data.getStringExtra("dueOutStatus");
                    groupStatus = data.getStringExtra("groupStatus");
                    excessStatus = data.getStringExtra("excessStatus");
                    secrecyStatus = data.getStringExtra("secrecyStatus");
                    messageStatus = data.getStringExtra("messageStatus");
                    usedHouseStatus = data.getStringExtra("usedHouseStatus");
                    freeHouseStatus = data.getStringExtra("freeHouseStatus");
                    linkHouseStatus = data.getStringExtra("linkHouseStatus");
                    vipStatus = data.getStringExtra("vipStatus");
                    // When the extra is absent, the value defaults to 0, which means the
                    // image-list mode.
                    filterType = data.getIntExtra("filterType", 0);

                    cleanStatus = data.getStringExtra("cleanStatus");
                    stewardStatus = data.getStringExtra("stewardStatus");
                    repairStatus = data.getStringExtra("repairStatus");

                    // This hides the statistics label and shows the floor strip, the reverse of
                    // what onMessageEvent does.
                    mTvStatistical.setVisibility(View.GONE);
                    mLvScrollviewLayout.setVisibility(View.VISIBLE);
                    loadFurtherBuildings();
                    updateFilterIcons(filterType);

                    break;
            }
        } else if (resultCode == 1) {
            roomModel = null;
            arrivalsStatus = null;
            farArrivalsStatus = null;
            clockRoomStatus = null;
            dueOutStatus = null;
            groupStatus = null;
            excessStatus = null;
            secrecyStatus = null;
            messageStatus = null;
            usedHouseStatus = null;
            freeHouseStatus = null;
            linkHouseStatus = null;
            vipStatus = null;
            cleanStatus = null;
            stewardStatus = null;
            repairStatus = null;

            loadFurtherBuildings();
        }
    }

    /** Keeps the rooms that match the filters returned by the filter screen; "01" marks a set flag. */
    final void filterRooms() {
        // Rooms are kept in their original order. When arrivalsStatus is null, no test runs and
        // every room is kept.
        List<RoomStatusView> curr = new ArrayList<>();
        for (RoomStatusView item : roomStatusList) {
            if (arrivalsStatus != null) {
                // If any of the twelve flags is "01", a room must have "01" for at least one of
                // those set flags. For example, with vip and group set, a room with only group
                // "01" passes.
                if (arrivalsStatus.equals("01") ||
                        farArrivalsStatus.equals("01") ||
                        clockRoomStatus.equals("01") ||
                        dueOutStatus.equals("01") ||
                        groupStatus.equals("01") ||
                        excessStatus.equals("01") ||
                        secrecyStatus.equals("01") ||
                        messageStatus.equals("01") ||
                        usedHouseStatus.equals("01") ||
                        freeHouseStatus.equals("01") ||
                        linkHouseStatus.equals("01") ||
                        vipStatus.equals("01")) {
                    int pass = 0;
                    if (arrivalsStatus.equals("01") && item.arrivalsStatus != null && "01".equals(item.arrivalsStatus)) pass++;
                    if (farArrivalsStatus.equals("01") && item.farArrivalsStatus != null && "01".equals(item.farArrivalsStatus)) pass++;
                    if (clockRoomStatus.equals("01") && item.clockRoomStatus != null && "01".equals(item.clockRoomStatus)) pass++;
                    if (dueOutStatus.equals("01") && item.dueOutStatus != null && "01".equals(item.dueOutStatus)) pass++;
                    if (groupStatus.equals("01") && item.groupStatus != null && "01".equals(item.groupStatus)) pass++;
                    if (excessStatus.equals("01") && item.excessStatus != null && "01".equals(item.excessStatus)) pass++;
                    if (secrecyStatus.equals("01") && item.secrecyStatus != null && "01".equals(item.secrecyStatus)) pass++;
                    if (messageStatus.equals("01") && item.messageStatus != null && "01".equals(item.messageStatus)) pass++;
                    if (usedHouseStatus.equals("01") && item.usedHouseStatus != null && "01".equals(item.usedHouseStatus)) pass++;
                    if (freeHouseStatus.equals("01") && item.freeHouseStatus != null && "01".equals(item.freeHouseStatus)) pass++;
                    if (linkHouseStatus.equals("01") && item.linkHouseStatus != null && "01".equals(item.linkHouseStatus)) pass++;
                    if (vipStatus.equals("01") && item.vipStatus != null && "01".equals(item.vipStatus)) pass++;
                    if (pass < 1) continue;
                }
                // cleanStatus is matched by substring. For example, a filter "AB" keeps rooms with
                // "A" or "AB", and drops rooms whose code is empty or not contained in it.
                if (cleanStatus != null && (StringUtils.isEmpty(item.cleanStatus) || !cleanStatus.contains(item.cleanStatus)))
                    continue;
                // pass counts how many of the repair and steward tests the room fails.
                int pass = 0;
                // The repair test fails when the room's repairShowStatus is empty, or when
                // repairStatus does not contain it; the test is skipped when repairStatus is
                // empty.
                if (!StringUtils.isEmpty(repairStatus) &&
                        (!repairStatus.contains(StringUtils.isEmpty(item.repairShowStatus) ? "" : item.repairShowStatus)
                                || StringUtils.isEmpty(item.repairShowStatus)))
                    pass++;
                if (stewardStatus != null && (StringUtils.isEmpty(item.stewardStatus) || !stewardStatus.contains(item.stewardStatus)))
                    pass++;
                // When both repairStatus and stewardStatus are non-null, a room is dropped only if
                // it fails both tests. For example, failing repair but matching steward gives pass
                // 1, so the room is kept; otherwise one failure drops it.
                if (repairStatus != null && stewardStatus != null ? pass >= 2 : pass >= 1) continue;
            }
            curr.add(item);
        }

        // Only a non-empty result replaces roomStatusList and the grid data. On an empty result,
        // only the list adapter is cleared, and the empty view covers the content.
        if (curr.size() > 0) {
            roomStatusList = curr;
            roomGridAdapter.setDatas(curr);
            roomGridAdapter.notifyDataSetChanged();
            emptyView.hide();
            roomListAdapter.setDatas(curr);
            roomListAdapter.notifyDataSetChanged();
        } else {
            roomListAdapter.setDatas(null);
            roomListAdapter.notifyDataSetChanged();
            emptyView.showEmptyResource(R.string.no_data_empty);
            ToastUtil.show(mContext, R.string.no_data_empty);
        }
    }


    @Override
    public void rightClicked() {
        // Request code 0 makes the filter screen's result land in case 0 of onActivityResult.
        goActivityForResult(StatusFilterActivity.class, defaultFlag);
    }

    public void goHelp(View view) {
        // On that screen, a tapped item posts a RoomListQuery and finishes the screen, so the
        // choice comes back here through onMessageEvent.
        goActivity(StatusStatisticalActivity.class);
    }

    public void doSwitch(View view) {
        if (switchMode == 0) {
            ivSwitch.setImageResource(R.drawable.ic_list_red);
            switchMode = 1;
            gvStatus.setVisibility(View.GONE);
            lvStatus.setVisibility(View.VISIBLE);
        } else {
            ivSwitch.setImageResource(R.drawable.ic_grid);
            switchMode = 0;
            gvStatus.setVisibility(View.VISIBLE);
            lvStatus.setVisibility(View.GONE);
        }
    }

    public void onGridClick(int position) { openRoomDetail(position); }
    public void onListClick(int position) { openRoomDetail(position); }
    /**
     * The grid and the list both resolve a position against roomStatusList, which filterRooms and
     * the adapters keep identical.
     */
    private void openRoomDetail(int position) {
        RoomStatusView curr = roomStatusList.get(position);
        Bundle bundle = new Bundle();
        String status, title;
        // A non-empty repairStatus serves as both status and title. Otherwise, the title is "O"
        // when stewardStatus is "01" and "V" otherwise, followed by cleanStatus; for example,
        // steward "01" with clean "X" gives "OX".
        if (curr.repairStatus != null && !curr.repairStatus.isEmpty()) {
            title = status = curr.repairStatus;
        } else {
            status = curr.stewardStatus;
            title = ((curr.stewardStatus.equals("01") ? "O" : "V") + curr.cleanStatus);
        }
        bundle.putString("key_room_no", curr.roomNo);
        bundle.putString("key_status", status);
        bundle.putString("key_title", title);
        bundle.putString("key_type", curr.repairStatisType);
        goActivity(StatusDetailActivity.class, bundle);
    }

    /**
     * With MAIN delivery, the label and visibility changes run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomListQuery event) {
        // The event's name becomes buildingCode and its status becomes filterGroupId; both are
        // later passed to searchRoom.
        this.buildingCode = event.getName();
        this.filterGroupId = event.getStatus();
        this.floorNos = event.getFloor();
        this.floorFrom = event.getFromFloor();
        this.floorTo = event.getToFloor();
        this.filterType = event.getFilterType();
        // The label shows a comma list such as "3,5" as "3/5". Otherwise it shows the range, such
        // as 2-6, or all floors when either bound is null.
        if (StringUtils.isEmpty(this.floorNos)) {
            if (this.floorFrom != null && this.floorTo != null) {
                mTvStatistical.setText("已选择 " + floorFrom + "-" + floorTo + " 层");
            } else {
                mTvStatistical.setText("已选择 全部楼层");
            }
        } else {
            mTvStatistical.setText("已选择 " + floorNos.replaceAll(",", "/") + " 层");
        }
        mTvStatistical.setVisibility(View.VISIBLE);
        mLvScrollviewLayout.setVisibility(View.GONE);

        loadFurtherBuildings();
        updateFilterIcons(filterType);
    }

    private void updateFilterIcons(int mFilterType) {
        // Only filterType 1 shows the selected pair of filter icons; every other value restores
        // the default pair.
        if (mFilterType == 1) {
            ivFilter.setImageResource(R.drawable.ic_filter_s);
            ivFilter2.setImageResource(R.drawable.ic_filter_1);
        } else {
            ivFilter.setImageResource(R.drawable.ic_filter_n);
            ivFilter2.setImageResource(R.drawable.ic_filter_r);
        }
    }
}
