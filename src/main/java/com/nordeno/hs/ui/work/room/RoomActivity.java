/*
 * Lists the default hotel's room statuses page by page in a swipe-menu list and lets the user pick
 * rooms, then send either a repair unlock or a steward/clean status update for them.
 * Pull-to-refresh, a RefreshEvent from the event bus and a result from RoomFilterActivity all
 * restart at the first page, and load-more advances pageIndex. Every load goes through
 * requestRoomList with the current filter fields. Selection lives in each RoomStatus.choose flag.
 * toggleItem and selectAll keep all picked rooms of one kind (with or without repair entries),
 * record that kind in currentType, and set the commit button's label from it.
 */
package com.nordeno.hs.ui.work.room;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.RoomStatusAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.RefreshEvent;
import com.nordeno.hs.model.normal.RoomStatus;
import com.nordeno.hs.model.params.RoomStatusParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.RoomStatusListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.ListScrollHelper;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.ui.view.SwipeView.SwipeMenuCreator;
import com.nordeno.hs.ui.view.SwipeView.SwipeMenuListView;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class RoomActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Page numbers start here, and pageIndex is set back to this value before any fresh load.
     */
    private final int firstPage = 0;
    /**
     * Rows per request; a resumed reload multiplies it by the number of pages already loaded.
     */
    private final int defaultPageSize = 20;

    LinearLayout root;
    Button btnCommit;

    BGARefreshLayout pullHolder;
    SwipeMenuListView lvRepair;

    TextView tvCount;
    TextView tvChoose;
    TextView tvAll;

    RoomStatusAdapter adapter;
    List<RoomStatus> roomStatuses = new ArrayList<>();
    ListScrollHelper swipeHelper;
    List<Integer> selectedTypes = new ArrayList<>();
    LayoutInflater inflater;

    boolean isLoading = false;
    /**
     * Last page requested: load-more increments it before the call, and a resumed reload sets it
     * back to 0.
     */
    int pageIndex = firstPage;
    /**
     * Filter values are sent with every page request; they stay null until RoomFilterActivity
     * returns, and pull-to-refresh or a RefreshEvent clears them again.
     */
    private String stewardStatus = null;
    private String cleanStatus = null;
    private String contradiction = null;
    private String roomNo = null;
    private String buildingNo = null;
    private String floor = null;
    private String minRoomNo = null;
    private String maxRoomNo = null;
    private String maintainType = null;
    String bizType;
    /**
     * Kind of the current selection (0 has repair records, 1 has none). Only meaningful while at
     * least one room is chosen; set by the first choice or by select all.
     */
    private int currentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room);
        ActivityHelper.addActivity(this);
        ButterKnife.bind(this);
        // This registration is paired with the unregister in onDestroy, and while registered,
        // onMessageEvent reloads the list.
        EventBus.getDefault().register(this);
        initView();
    }

    public void onItemClick(int position) {
        // The clicked position is one ahead of the index into roomStatuses, so position 3 toggles
        // index 2 and position 0 selects nothing.
        position--;
        if (position >= 0) {
            toggleItem(position);
        }
    }

    private void initView() {
        setTitle(R.string.inspection_reservation_repair);
        setRightMenuRes(R.mipmap.filter);
        // Clears the stored room filter flag each time the screen opens.
        PrefStore.setRoomFilter(mContext, false);
        inflater = getLayoutInflater();
        BGANormalRefreshViewHolder normalRefreshViewHolder = new BGANormalRefreshViewHolder(mContext, true);
        pullHolder.setRefreshViewHolder(normalRefreshViewHolder);
        pullHolder.setDelegate(this);
        swipeHelper = new ListScrollHelper(lvRepair);
        swipeHelper.attachScrollListener();
        // The refresh layout is shown inside the empty view, which starts in its loading state.
        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new EmptyViewRetryListener(this));
        emptyView.showLoading(null);
        adapter = new RoomStatusAdapter(mContext, roomStatuses, R.layout.listview_room, lvRepair, new RoomPositionListener(this));
        lvRepair.setAdapter(adapter);
        tvChoose.setText(getResources().getString(R.string.string_choose) + ": 0");
        // Triggers onBGARefreshLayoutBeginRefreshing, which clears the filters and requests the
        // first page.
        pullHolder.beginRefreshing();
    }

    void toggleItem(int position) {
        RoomStatus model = roomStatuses.get(position);
        // A room with at least one repair entry is kind 0, and any other room is kind 1.
        int type = model.repair != null && model.repair.size() > 0 ? 0 : 1;
        int count = countChosen();
        // With nothing picked, the tapped room decides the kind of the whole selection.
        if (count == 0) {
            currentType = type;
            if (currentType == 0) {// 维修类型
                updateCommitButton(true);
            }
        } else {
            // A room of the other kind is refused with a toast and the selection stays unchanged;
            // for example, after picking a room with repairs ["r1"], tapping one with no repairs
            // shows tip_repair_merge.
            if (currentType != type) {
                if (type == 0) {
                    ToastUtil.show(mContext, R.string.tip_repair_cant_merger);
                    return;
                }
                if (type == 1) {
                    ToastUtil.show(mContext, R.string.tip_repair_merge);
                    return;
                }
            }
        }
        // Deselecting the last picked room puts the commit button back to its clean status label.
        if (count == 1) {
            if (roomStatuses.get(position).choose) {
                updateCommitButton(false);
            }
        }
        // The flag is flipped only after those checks pass, and then the adapter and the counters
        // are refreshed.
        roomStatuses.get(position).choose = !roomStatuses.get(position).choose;
        adapter.setRooms(roomStatuses);
        adapter.notifyDataSetChanged();
        refreshChooseState();
    }

    /**
     * true shows the maintenance application label for a repair selection; false restores the
     * clean status label and the layered background.
     */
    void updateCommitButton(boolean ifChange) {
        if (ifChange) {
            btnCommit.setText(R.string.maintenance_application);
            btnCommit.setBackgroundColor(getResources().getColor(R.color.commit_repair));
        } else {
            btnCommit.setText(R.string.clean_status);
            btnCommit.setBackgroundResource(R.drawable.bg_layer);
        }
    }

    /**
     * Selects every loaded room, or clears them all when every one is already picked; count is
     * taken before any change, so it decides which way the tap goes.
     */
    public void selectAll(View v) {
        int count = countChosen();
        if (roomStatuses != null) {
            boolean ifAll = count != roomStatuses.size();
            if (ifAll) {
                int first = 0;
                boolean ifFirst = true;
                // Selecting all needs every room to share the first room's kind, and a single
                // mismatch shows a toast and leaves the selection as it was.
                for (RoomStatus model : roomStatuses) {
                    int temp = model.repair != null && model.repair.size() > 0 ? 0 : 1;
                    if (ifFirst) {
                        ifFirst = false;
                        first = temp;
                    } else {
                        if (temp == first) continue;
                        ToastUtil.show(mContext, R.string.tip_repair_cant_merger_when_select_all);
                        return;
                    }
                }
                currentType = first;
                if (first == 0) {
                    updateCommitButton(true);
                }
            }
            // With an empty list, count and size are both 0, so this branch runs: it clears the
            // selection and resets the button.
            if (count == roomStatuses.size()) {
                tvAll.setTextColor(getResources().getColor(R.color.gray_med));
                tvChoose.setText("0");
                updateCommitButton(false);
            } else {
                tvAll.setTextColor(getResources().getColor(R.color.blue));
                tvChoose.setText(roomStatuses.size() + "");
            }
            for (RoomStatus roomStatus : roomStatuses) {
                roomStatus.choose = ifAll;
            }
            adapter.setRooms(roomStatuses);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Recomputes the picked count and the loaded total, and turns the select all label blue only
     * when every loaded room is picked, which also holds for an empty list.
     */
    final void refreshChooseState() {
        int count = countChosen();
        tvChoose.setText(count + "");
        if (roomStatuses != null && count == roomStatuses.size()) {
            tvAll.setTextColor(getResources().getColor(R.color.blue));
        } else {
            tvAll.setTextColor(getResources().getColor(R.color.gray_med));
        }
        if (roomStatuses == null) {
            tvCount.setText(getResources().getString(R.string.service_num) + ": 0");
        } else {
            tvCount.setText(getResources().getString(R.string.service_num) + ": " + roomStatuses.size());
        }
    }

    /**
     * Counts rooms whose choose flag is set, giving 0 for a null list.
     */
    private int countChosen() {
        if (roomStatuses == null) {
            return 0;
        }
        int cnt = 0;
        for (RoomStatus menuItem : roomStatuses) {
            if (menuItem.choose) {
                cnt++;
            }
        }
        return cnt;
    }

    final void bindListListeners() {
        lvRepair.setOnSwipeListener(new SwipeStateListener(this));
        lvRepair.setOnMenuItemClickListener(new SwipeMenuItemClickListener(this));
    }

    /**
     * The swipe menus are built by RoomSwipeMenuCreator from the given clean status list.
     */
    void addSwipeMenu(List<Integer> cleanStatus) {
        SwipeMenuCreator creator = new RoomSwipeMenuCreator(this, cleanStatus);
        lvRepair.setMenuCreator(creator);
    }

    public void submitRepairs(String ids) {
        // Without explicit ids, the first repair entry of each picked room that has repairs is
        // joined with commas; picked rooms with repairs ["a","b"] and ["c"] give "a,c".
        if (ids == null) {
            boolean ifFirst = true;
            for (RoomStatus model : roomStatuses) {
                if (model.choose && model.repair != null && model.repair.size() > 0) {
                    if (ifFirst) {
                        ifFirst = false;
                        ids = model.repair.get(0);
                    } else {
                        ids += "," + model.repair.get(0);
                    }
                }
            }
        }
        // Still null here means no picked room had a repair entry, so nothing is sent.
        if (ids == null) {
            ToastUtil.show(mContext, R.string.choose);
            return;
        }
        showLoading();
        // The call is registered with the base activity through addCall, and its result goes to
        // RoomRemoveResultCallback.
        Call<BaseResult> call = ApiClient.getApi().unlockRoomMaintain(ids, KvKeys.keySuffix);
        call.enqueue(new RoomRemoveResultCallback(this));
        addCall(call);
    }

    public void submitRoomStatus(String stewardStatus, String cleanStatus, String ids) {
        // Without explicit ids, the picked rooms' numbers are joined with commas, e.g. "101,102";
        // explicit ids bypass the selection entirely.
        if (ids == null) {
            boolean ifFirst = true;
            for (RoomStatus model : roomStatuses) {
                if (model.choose) {
                    if (ifFirst) {
                        ifFirst = false;
                        ids = model.roomno;
                    } else {
                        ids += "," + model.roomno;
                    }
                }
            }
        }
        if (ids == null) {
            ToastUtil.show(mContext, R.string.choose);
            return;
        }
        showLoading();
        Call<BaseResult> call = ApiClient.getApi().updateRoomStatus(stewardStatus, cleanStatus, ids);
        call.enqueue(new RoomUpdateResultCallback(this));
        addCall(call);
    }

    /**
     * Shows the loading state and re-fetches every page loaded so far in one request, keeping the
     * current filters.
     */
    final void reloadData() {
        showLoading();
        loadRoomStatus(true);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh drops any filter chosen in RoomFilterActivity as well as returning to
        // the first page.
        pageIndex = firstPage;
        stewardStatus = null;
        cleanStatus = null;
        contradiction = null;
        roomNo = null;
        buildingNo = null;
        floor = null;
        minRoomNo = null;
        maxRoomNo = null;
        maintainType = null;
        loadRoomStatus(false);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page number is advanced before the request goes out, and the method always returns
        // true.
        pageIndex++;
        loadRoomStatus(false);
        return true;
    }

    /**
     * Sends the stored filter fields, so load-more and reload keep whatever filters are active.
     */
    void loadRoomStatus(boolean ifResume) {
        requestRoomList(stewardStatus, cleanStatus, contradiction, roomNo,
                buildingNo, floor, minRoomNo, maxRoomNo, maintainType, ifResume);
    }

    /**
     * At least one room must be picked, and then the first picked room alone chooses between a
     * confirm dialog and the clean status popup.
     */
    public void doCancel(View v) {
        if (countChosen() == 0) {
            ToastUtil.show(mContext, R.string.choose);
            return;
        }
        int type = 1;
        // 只看第一个选中的房间
        for (RoomStatus model : roomStatuses) {
            if (!model.choose) {
                continue;
            }
            // Kind 0 here requires two or more repair entries, so a room with exactly one entry
            // opens the clean status popup.
            if (model.repair != null && model.repair.size() > 1) {
                type = 0;
            }
            break;
        }
        if (type == 0) {
            PopupDialogs.showConfirm(mContext, getResources().getString(R.string.start_maintain_btn), new RefreshOnSuccessListener(this));
            return;
        }
        PopupDialogs.showCleanStatusPopup(this, root, type, bizType, new RoomStatusFilterListener(this));
    }

    /**
     * 请求房态管理数据
     *
     * @param ifResume 是否按已加载的页数从第一页重新加载;
     */
    private void requestRoomList(String stewardStatus, String cleanStatus, String contradiction, String roomNo,
                                 String buildingNo, String floor, String minRoomNo, String maxRoomNo, String maintainType, final boolean ifResume) {
        // On resume, pages 0 through oldPage come back in one call; with pageIndex at 2, it asks
        // for page 0 with 60 rows and leaves pageIndex at 0.
        int pageSize = defaultPageSize;
        final int oldPage = pageIndex;
        if (ifResume) {
            pageSize = (oldPage + 1) * pageSize;
            pageIndex = 0;
        }
        // Every request is scoped to the default hotel in the stored user info.
        Call<RoomStatusListResult> call = ApiClient.getApi().getRoomStatus(new RoomStatusParams(buildingNo, roomNo, minRoomNo, maxRoomNo, floor,
                stewardStatus, cleanStatus, contradiction, maintainType,
                pageIndex, pageSize, PrefStore.getUserInfo(mContext).defaultHotelId));
        // The callback receives the page actually requested, the resume flag and the page reached
        // before the reload.
        call.enqueue(new RoomStatusListCallback(this, pageIndex, ifResume, oldPage));
        addCall(call);
    }

    @Override
    public void rightClicked() {
        // Request code 0 is the one onActivityResult handles.
        goActivityForResult(RoomFilterActivity.class, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or other results leave the list and filters untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    pageIndex = firstPage;
                    lvRepair.smoothScrollToPosition(0);
                    showLoading();
                    // These keys must match the extras RoomFilterActivity puts, including the
                    // spelling "buildIngNo".
                    stewardStatus = data.getStringExtra("stewardStatus");
                    cleanStatus = data.getStringExtra("cleanStatus");
                    contradiction = data.getStringExtra("contradiction");
                    roomNo = data.getStringExtra("roomNo");
                    buildingNo = data.getStringExtra("buildIngNo");
                    floor = data.getStringExtra("floor");
                    minRoomNo = data.getStringExtra("minRoomNo");
                    maxRoomNo = data.getStringExtra("maxRoomNo");
                    maintainType = data.getStringExtra("maintainType");
                    // The new filters are stored in the fields first, so later load-more requests
                    // keep them.
                    requestRoomList(stewardStatus, cleanStatus, contradiction, roomNo,
                            buildingNo, floor, minRoomNo, maxRoomNo, maintainType, false);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops RefreshEvent delivery to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and clears every filter before requesting the first page, like
     * pull-to-refresh but without starting the layout's refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        pageIndex = firstPage;
        stewardStatus = null;
        cleanStatus = null;
        contradiction = null;
        roomNo = null;
        buildingNo = null;
        floor = null;
        minRoomNo = null;
        maxRoomNo = null;
        maintainType = null;
        loadRoomStatus(false);
    }
}
