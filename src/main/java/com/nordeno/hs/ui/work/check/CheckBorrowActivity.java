/*
 * Lists the borrowed items of one room and passes the chosen borrow ids on to
 * CheckBorrowDetailActivity. A pull-to-refresh, a load-more and a CloseEvent all call loadBorrows,
 * whose reply goes to CheckBorrowListCallback. Item clicks reach onItemClick through
 * CheckBorrowItemClickListener and toggle a row's choose flag. The activity registers with the
 * default EventBus in onCreate and unregisters in onDestroy. Those two calls must stay paired so
 * the bus does not keep delivering to a destroyed activity.
 */
package com.nordeno.hs.ui.work.check;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.adapter.BorrowAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.c.CloseEvent;
import com.nordeno.hs.model.normal.Borrow;
import com.nordeno.hs.model.result.BorrowListResult;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 查库操作
 */
public class CheckBorrowActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    BGARefreshLayout pullHolder;
    ListView lvBorrow;
    Button btnReject;

    String taskId;
    private String roomNo;
    private String borrowAccount;
    LayoutInflater inflater;
    /**
     * Shared with the adapter: onItemClick changes these objects in place, and collectBorrowIds
     * reads their choose flags.
     */
    List<Borrow> borrows = new ArrayList<>();
    BorrowAdapter adapter;
    boolean isPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427373);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        inflater = getLayoutInflater();
        setTitle(2131689657);

        roomNo = getIntent().getStringExtra("key_room_no");
        taskId = getIntent().getStringExtra("key_task_id");
        borrowAccount = getIntent().getStringExtra("key_borrow_account");

        // The reject button is always hidden on this screen.
        btnReject.setVisibility(View.GONE);

        // 下拉刷新
        BGANormalRefreshViewHolder rh = new BGANormalRefreshViewHolder(mContext, false);
        pullHolder.setRefreshViewHolder(rh);
        pullHolder.setDelegate(this);

        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new CheckBorrowEmptyRetryListener(this));

        // 刷新数据
        emptyView.showLoading(null);
        // beginRefreshing triggers onBGARefreshLayoutBeginRefreshing and therefore loadBorrows.
        // enqueue returns at once and the reply comes later on the main thread, so the adapter set
        // just below exists before any result arrives.
        pullHolder.beginRefreshing();

        adapter = new BorrowAdapter(mContext, borrows, 2131427638, true, true);
        lvBorrow.setAdapter(adapter);
    }

    final void loadBorrows() {
        String groupId = ToastUtil.getGroupId(mContext);
        // Queries by borrowAccount and roomNo from the intent, plus the stored hotel id and the
        // group id.
        Call<BorrowListResult> call = ApiClient.getApi().getWardDetailByRoomNo(borrowAccount, roomNo, PrefStore.getUserInfo(mContext).defaultHotelId, groupId);
        call.enqueue(new CheckBorrowListCallback(this));
        addCall(call);
    }

    public void onItemClick(int position) {
        // The click position is one ahead of the list index. Position 0 is ignored, and position 3
        // toggles borrows.get(2).
        if (position - 1 >= 0) {
            borrows.get(position - 1).choose = !borrows.get(position - 1).choose;
            adapter.setDatas(borrows);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void rightClicked() {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadBorrows();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Loading more re-runs the same full query and returns true.
        loadBorrows();
        return true;
    }

    public void doConfirm(View v) {
        String borrowId = collectBorrowIds();
        // If no row is chosen, the user gets a toast and the screen does not change.
        if (borrowId.isEmpty()) {
            ToastUtil.show(mContext, 2131689673);
            return;
        }
        Bundle b = new Bundle();
        b.putString("key_borrow_id", borrowId);
        b.putString("key_task_id", taskId);
        // from_clean is passed on so the detail screen goes back to the same index screen as this
        // one.
        b.putBoolean("from_clean", getIntent().getBooleanExtra("from_clean", false));
        goActivity(CheckBorrowDetailActivity.class, b);
    }

    public void doCancel(View v) {
        // Clears the saved check data for this task before going back to the clean or check index
        // screen.
        PrefStore.setCheckBorrow(mContext, taskId, null);
        if(getIntent().getBooleanExtra("from_clean", false)) {
            goActivity(CleanIndexActivity.class);
        } else {
            goActivity(CheckIndexActivity.class);
        }
    }

    /**
     * Joins the borrowId of each chosen row with commas, in list order. For example, if rows with
     * ids "a" and "c" are chosen, the result is "a,c". It also rebuilds borrowSummary, for example
     * "101Towelx2, 102Cupx1". When nothing is chosen, both are "".
     */
    private String collectBorrowIds() {
        String chooseId = "";
        borrowSummary = "";
        boolean first = true;
        for (Borrow b : borrows) {
            if (b.choose) {
                if (first) {
                    chooseId = b.borrowId;
                    borrowSummary = b.roomNo + b.goodName + "x" + b.count;
                    first = false;
                } else {
                    chooseId += "," + b.borrowId;
                    borrowSummary += ", " + b.roomNo + b.goodName + "x" + b.count;
                }
            }
        }
        return chooseId;
    }

    private String borrowSummary;

    /**
     * Each CloseEvent triggers a reload on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseEvent event) {
        loadBorrows();
    }
}
