/*
 * Shows the hotel's repair orders in a pull-to-refresh swipe list, where the user can filter,
 * sort, pick, cancel and add them. Loading starts from the refresh layout's delegate, from filter
 * results and from logout, and each path ends in loadRepairs, whose reply goes to
 * RepairListCallback. Selection lives in each Repair's choose flag. selectAll, refreshCounters and
 * doCancel all read the shared repairs list, which refreshList sorts in place before handing it to
 * the adapter. The user's permissions, checked once in initViews, decide which management controls
 * appear.
 */
package com.nordeno.hs.ui.work.repair;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.RepairAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.LogoutEvent;
import com.nordeno.hs.model.normal.Repair;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.RepairListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.ui.view.SwipeView.SwipeMenuCreator;
import com.nordeno.hs.ui.view.SwipeView.SwipeMenuListView;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class RepairActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    BGARefreshLayout pullHolder;
    SwipeMenuListView lvRepair;
    TextView tvCount;
    TextView tvChoose;
    TextView tvAll;
    LinearLayout llMana;
    LinearLayout llCount;
    LinearLayout llBtns;
    Button btnDel;
    Button btnAdd;
    FrameLayout llOrder;

    /**
     * Static, so the chosen sort type is shared by every instance and outlives a recreated
     * activity within the same process; doOrder puts the check mark on the entry whose type equals
     * it.
     */
    public static int sortOrder = 0;
    private final int defaultPosition = 0;

    LayoutInflater inflater;
    RepairAdapter repairAdapter;

    List<Repair> repairs = new ArrayList<>();
    boolean isLoading = false;
    /**
     * Search filters passed to getSearchResultList; they are null until a filter result sets them,
     * and null again after resetFilters.
     */
    private String repairType, repairStatus, roomNo, buildingNo,
            floor, selectRoomNos;

    /**
     * Each order type doubles as an index into orderLabelIds (type 1 shows R.string.room), so both
     * arrays must keep the same length and order.
     */
    private int[] orderTypes = new int[]{0, 1, 2, 3};
    private int[] orderLabelIds = new int[]{R.string.status, R.string.room, R.string.latest, R.string.earliest};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_repairs);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        initViews();
    }

    /**
     * List positions run one ahead of the repairs list, so one is subtracted; a click at position
     * 0 becomes -1 and opens nothing. Otherwise that repair's id, room number and status go to
     * RepairDetailActivity.
     */
    public void onItemClick(int position) {
        position--;
        if (position >= 0) {
            Bundle bundle = new Bundle();
            bundle.putString("key_id", repairs.get(position).id);
            bundle.putString("key_room_no", repairs.get(position).roomNo);
            bundle.putString("key_status", repairs.get(position).status);
            goActivity(RepairDetailActivity.class, bundle);
        }
    }

    private void initViews() {
        setTitle(R.string.repair);
        // Sets the stored filter flag back to false each time the screen opens.
        PrefStore.setRepairFilter(mContext, false);
        inflater = getLayoutInflater();

        // 根据权限，设置是否能创建/删除报修单
        if (PrefStore.isAuth(mContext, "app_faultremove")) {
            initSwipeMenu();
        } else {
            llCount.setVisibility(View.GONE);
            btnDel.setVisibility(View.GONE);
        }
        // Delete and add rights are checked separately. Without fault-remove, the count bar and
        // delete button are hidden and the swipe menu is skipped. Without fault-add, the add
        // button is hidden, and without both rights the whole management bar goes.
        if (!PrefStore.isAuth(mContext, "app_faultadd")) {
            btnAdd.setVisibility(View.GONE);
            if (!PrefStore.isAuth(mContext, "app_faultremove")) {
                llMana.setVisibility(View.GONE);
            }
        }

        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(mContext, false);
        pullHolder.setRefreshViewHolder(viewHolder);
        pullHolder.setDelegate(this);

        // The empty-state view wraps the refresh layout and shows a loading state until the first
        // reply; its retry button goes through RepairEmptyRetryListener.
        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new RepairEmptyRetryListener(this));
        emptyView.showLoading(null);

        // A tap on a row's circle (or room) picks or unpicks that repair and recounts.
        repairAdapter = new RepairAdapter(mContext, repairs, R.layout.item_repair, lvRepair, new RepairItemChooseListener(this));
        lvRepair.setAdapter(repairAdapter);

        // The chosen counter starts at zero because nothing has been picked yet.
        tvChoose.setText(getResources().getString(R.string.click_to_choose) + ": 0");

        // 开始加载对应数据
        pullHolder.beginRefreshing();
    }

    // 全选/反选
    public void selectAll(View v) {
        // Toggles between all and none: if every repair is already chosen, all are cleared,
        // otherwise all are set. With 3 repairs and 3 chosen, the label drops to 0 and tvAll turns
        // normal; with 2 of 3 chosen, all three become chosen and the label reads 3.
        boolean isAll;
        int count = getSelectedCount();

        if (repairs == null) return;

        if (count == repairs.size()) {
            tvAll.setTextColor(getResources().getColor(R.color.tv_normal));
            isAll = false;

            tvChoose.setText(getResources().getString(R.string.click_to_choose) + ": 0");
        } else {
            tvAll.setTextColor(getResources().getColor(R.color.no_bg));
            isAll = true;

            tvChoose.setText(getResources().getString(R.string.click_to_choose) + ": " + repairs.size());
        }

        // The flags are written after the labels, then refreshList re-sorts and redraws so the
        // rows show the new state.
        for (Repair r : repairs) {
            r.choose = isAll;
        }

        refreshList();
    }

    /**
     * 刷新状态
     */
    final void refreshCounters() {
        // Recomputes both labels from the list. The chosen count appears first, and tvAll is
        // highlighted whenever every repair is chosen, which includes an empty list, since 0
        // equals 0. The total count follows.
        int count = getSelectedCount();
        tvChoose.setText(getResources().getString(R.string.click_to_choose) + ": " + count);
        if (repairs != null && count == repairs.size()) {
            tvAll.setTextColor(getResources().getColor(R.color.no_bg));
        } else {
            tvAll.setTextColor(getResources().getColor(R.color.tv_normal));
        }
        if (repairs == null) {
            tvCount.setText(getResources().getString(R.string.count) + ": 0");
        } else {
            tvCount.setText(getResources().getString(R.string.count) + ": " + repairs.size());
        }
    }

    private int getSelectedCount() {

        // A null list counts as nothing chosen, so callers need no null check of their own.
        if (repairs == null) {
            return 0;
        }

        int count = 0;
        for (Repair r : repairs) {
            if (r.choose) {
                count++;
            }
        }

        return count;
    }

    /**
     * 初始化侧拉菜单
     */
    private void initSwipeMenu() {
        // Reached only with the fault-remove permission; the creator builds each row's swipe menu,
        // and the two listeners handle the menu's item taps and the swipe gestures.
        SwipeMenuCreator creator = new RepairSwipeMenuCreator(this);
        // set creator
        lvRepair.setMenuCreator(creator);
        lvRepair.setOnMenuItemClickListener(new RepairSwipeMenuItemListener(this));
        lvRepair.setOnSwipeListener(new RepairSwipeListener(this));
    }

    /**
     * 作废
     */
    public void doCancel(View v) {
        // Splits the chosen repairs by status into two comma-separated id strings: status "01"
        // goes into handleIds, every other status into unHandleIds. Chosen ids a(01), b(02), c(01)
        // give handleIds "a,c" and unHandleIds "b"; a group with no chosen repair stays null.
        String unHandleIds = null;
        String handleIds = null;
        boolean isFirstUnHandle = true;
        boolean isFirstHandled = true;

        if (repairs == null) return;

        for (Repair item : repairs) {
            if (item.choose) {
                if (item.status.equals("01")) {
                    if (isFirstHandled) {
                        isFirstHandled = false;

                        handleIds = item.id;
                    } else {
                        handleIds += "," + item.id;
                    }
                } else {
                    if (isFirstUnHandle) {
                        isFirstUnHandle = false;

                        unHandleIds = item.id;
                    } else {
                        unHandleIds += "," + item.id;
                    }
                }
            }
        }
        // Passing true makes confirmCancel refuse with a toast when nothing is chosen.
        confirmCancel(unHandleIds, handleIds, true);
    }

    public void confirmCancel(final String unHandleIds, final String handleIds, boolean ifCheck) {
        // With ifCheck false the selection count is not checked and the given ids are used as they
        // are. Either way nothing is sent until the user confirms, and RepairConfirmCallback
        // carries both id strings.
        if (ifCheck && getSelectedCount() == 0) {
            ToastUtil.show(mContext, R.string.choose_should);
            return;
        }

        final String message = getResources().getString(R.string.repair_cancel);
        PopupDialogs.showConfirm(mContext, message, new RepairConfirmCallback(this, unHandleIds, handleIds));
    }

    /**
     * Runs only after the user confirms. The call is registered through addCall, and
     * RepairActionCallback takes the result.
     */
    public void cancelRepairs(String unHandleIds, String handleIds) {
        // Either id string may be null when its status group had no chosen repair; the loading
        // indicator is shown before the request goes out.
        showLoading();
        final String flag = KvKeys.keySuffix;

        Call<BaseResult> call = ApiClient.getApi().cancelRepair(unHandleIds, handleIds, flag);
        call.enqueue(new RepairActionCallback(this));
        addCall(call);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadRepairs();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        resetFilters();
        return true;
    }

    /**
     * Also called from onMessageEvent; all six filters return to null before the reload, so the
     * query runs without filters.
     */
    final void resetFilters() {
        repairType = null;
        repairStatus = null;
        roomNo = null;
        buildingNo = null;
        floor = null;
        selectRoomNos = null;

        loadRepairs();
    }


    // 加载报修单
    private void loadRepairs() {
        // The current filter fields go out as they are, along with the user's default hotel id and
        // a group id; RepairListCallback handles the reply and addCall registers the request with
        // the base activity.
        String groupId = ToastUtil.getGroupId(mContext);

        Call<RepairListResult> call = ApiClient.getApi().getSearchResultList(repairType, repairStatus, roomNo, buildingNo, floor, selectRoomNos, PrefStore.getUserInfo(mContext).defaultHotelId, groupId);
        call.enqueue(new RepairListCallback(this));
        addCall(call);
    }

    // 新增
    public void doAdd(View v) {
        goActivity(RepairAddActivity.class);
    }

    @Override
    public void rightClicked() {
        // Request code 0 is the one onActivityResult matches to read the chosen filters.
        goActivityForResult(RepairFilterActivity.class, 0);
    }

    // 列表排序、刷新
    final void refreshList() {
        // Sorts the shared list in place by Repair's natural ordering, so later indexes into
        // repairs, as in onItemClick, follow the sorted order the adapter shows.
        Collections.sort(repairs);
        repairAdapter.setRepairs(repairs);
        repairAdapter.notifyDataSetChanged();
    }

    // 排序
    public void doOrder(View v) {
        // 弹窗中内容
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_normal_order, null, false);
        // 创建PopupWindow并设置视图对象
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置背景半透明
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Lowers the window alpha to 0.8 and sets the dim-behind flag so the screen fades while
        // the menu is open; RepairPopupDismissListener is attached below for the dismissal.
        lp.alpha = 0.8f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        // 设置动画风格
        popupWindow.setAnimationStyle(R.style.PopupAnim2);
        // 设置PopupWindow的背景和Touch事件
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // A background drawable is set together with outside-touchable so that taps outside the
        // popup can close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        // A touch that reaches the popup's root view closes it, and returning true consumes the
        // event.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                popupWindow.dismiss();
                return true;
            }
        });
        popupWindow.setOnDismissListener(new RepairPopupDismissListener(this));

        LinearLayout llHolder = popupView.findViewById(R.id.ll_holder);
        // One menu row is inflated per order type. Only the row whose type equals sortOrder gets
        // the check mark, and each row's listener receives its type and the popup.
        for (int type : orderTypes) {
            View view = View.inflate(this, R.layout.item_nml_popup_menu, null);
            ImageView imgChoose = view.findViewById(R.id.img_choose);
            TextView tvOrder = view.findViewById(R.id.tv_order);
            tvOrder.setText(orderLabelIds[type]);
            if (sortOrder == type) {
                imgChoose.setImageResource(R.drawable.choose_sign);
            }

            view.setOnClickListener(new RepairPopupItemClickListener(this, type, popupWindow));
            llHolder.addView(view);
        }

        // The menu drops down under the order bar with no offset.
        popupWindow.showAsDropDown(llOrder, 0, 0);
        popupWindow.update();
    }


    /**
     * 设置排序
     */
    final void setSortOrder(int order) {
        // The new type is stored in the static field before re-sorting, so refreshList and a later
        // doOrder both see it.
        sortOrder = order;
        refreshList();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 0 copies the six filter extras; any other result leaves
        // the current filters untouched. An extra missing from the intent reads as null, which
        // drops that filter.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                repairType = data.getStringExtra("repairType");
                repairStatus = data.getStringExtra("repairStatus");
                roomNo = data.getStringExtra("roomNo");
                buildingNo = data.getStringExtra("buildIngNo");
                floor = data.getStringExtra("floor");
                selectRoomNos = data.getStringExtra("selectRoomNos");
                loadRepairs();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        resetFilters();
    }
}
