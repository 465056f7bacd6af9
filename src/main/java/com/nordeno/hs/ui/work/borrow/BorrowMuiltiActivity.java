/*
 * Lets the user select several open borrows of lent type "01" and either cancel them together or
 * return them. loadBorrows fetches up to 1000 records as a single page; it runs on refresh,
 * load-more and CloseEvent, and tapping a row toggles that record's choose flag. getSelectedIds
 * builds the comma-joined id list and also rebuilds selectedNames, the text doCancel shows in its
 * confirmation dialog. Cancelling takes two requests: cancelBorrows validates the ids with
 * validateBatchCancel, and confirmCancel submits batchCancelBorrow. doConfirm hands the ids to
 * BorrowReturnMuiltiActivity.
 */
package com.nordeno.hs.ui.work.borrow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.BorrowAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.CloseEvent;
import com.nordeno.hs.model.normal.Borrow;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.BorrowCancelFailResult;
import com.nordeno.hs.model.result.BorrowListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class BorrowMuiltiActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    BGARefreshLayout pullHolder;

    ListView lvBorrow;

    LayoutInflater inflater;
    List<Borrow> borrowList = new ArrayList<>();
    BorrowAdapter adapter;
    boolean isLoading = false;
    /**
     * The row index sent under "key_index" by the list fragment's long press; 0 if absent.
     */
    int index = 0;
    /**
     * Rewritten by every getSelectedIds call, then decorated by doCancel.
     */
    private String selectedNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow_multi);
        ActivityHelper.initActivity(this);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        initView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {

        inflater = getLayoutInflater();

        setTitle(R.string.title_borrow_muitl);

        index = getIntent().getIntExtra("key_index", 0);

        //RefreshHolder
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        pullHolder.setRefreshViewHolder(refreshViewHolder);
        pullHolder.setDelegate(this);

        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new BorrowMuiltiEmptyRetryListener(this));
        emptyView.showLoading(null);

        // Triggers the delegate's refresh callback, which starts the first loadBorrows. The
        // response arrives asynchronously, after the adapter below is set.
        pullHolder.beginRefreshing();
        adapter = new BorrowAdapter(mContext, borrowList, R.layout.item_borrow, true, false);
        lvBorrow.setAdapter(adapter);

    }

    final void loadBorrows() {

        String lentType = "01";

        String groupId = ToastUtil.getGroupId(mContext);

        // Page and size are fixed, so load-more fetches the same 1000-record page again.
        Call<BorrowListResult> call = ApiClient.getApi().getBorrowList(lentType, 1, 1000, PrefStore.getUserInfo(mContext).defaultHotelId, groupId);
        call.enqueue(new BorrowMuiltiCallback(this));
        addCall(call);
    }

    public void onItemClick(int position) {
        // Positions are shifted by one, as in the list fragment; position 0 is ignored.
        int pos = position - 1;

        if (pos >= 0) {
            borrowList.get(pos).choose = !borrowList.get(pos).choose;
            // Re-setting the data and notifying redraws the row with its new checked state.
            adapter.setDatas(borrowList);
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
        loadBorrows();
        return true;
    }

    public void doCancel(View view) {
        String ids = getSelectedIds();
        // An empty id string means no row is chosen.
        if (ids.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.tip_no_choose);
            return;
        }

        // Names are shown colored, followed by a line break and then the question. For example,
        // room "101", good "Towel" and count 2 give "101Towelx2".
        if (!selectedNames.isEmpty())
            selectedNames = "<font color='#00a5d5'>" + selectedNames + "</font><br/>";
        selectedNames += getResources().getString(R.string.tip_sure_cancel_borrow);

        // BorrowMuiltiResultListener receives the user's answer to the dialog.
        PopupDialogs.showConfirm(mContext, selectedNames, new BorrowMuiltiResultListener(this));
    }

    final void cancelBorrows() {
        // Ids are recomputed here, so they reflect the selection at the moment of confirmation;
        // this also resets selectedNames.
        String ids = getSelectedIds();
        showLoading();

        Call<BorrowCancelFailResult> call = ApiClient.getApi().validateBatchCancel(ids, PrefStore.getUserInfo(mContext).defaultHotelId);
        // The callback is given the validated ids so they can be submitted later.
        call.enqueue(new BorrowCancelFailCallback(this, ids));
        addCall(call);
    }

    final void confirmCancel(String ids) {
        // Sends the comma-joined ids together with KvKeys.keySuffix.
        Call<BaseResult> call = ApiClient.getApi().batchCancelBorrow(ids, KvKeys.keySuffix);
        call.enqueue(new BorrowSubmitCallback(this));
        addCall(call);
    }

    public void doConfirm(View view) {
        String ids = getSelectedIds();
        if (ids.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.tip_no_choose);
            return;
        }

        Bundle bd = new Bundle();
        // Comma-joined ids are passed under the same key the list uses for a single borrow id.
        bd.putString("key_borrow_id", ids);
        goActivity(BorrowReturnMuiltiActivity.class, bd);
    }

    /**
     * Joins the chosen ids in list order, for example "A1,B2", and returns "" when none is chosen.
     * selectedNames is built in the same pass.
     */
    private String getSelectedIds() {
        boolean isFirst = true;
        String str = "";
        selectedNames = "";
        for (Borrow borrow : borrowList) {
            if (borrow.choose) {
                if (isFirst) {
                    str = borrow.borrowId;
                    selectedNames = borrow.roomNo + borrow.goodName + "x" + borrow.count;
                    isFirst = false;
                    continue;
                }
                str = str + "," + borrow.borrowId;
                selectedNames += ", " + borrow.roomNo + borrow.goodName + "x" + borrow.count;
            }
        }
        return str;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseEvent event) {
        // Refetches the list on the main thread when a CloseEvent is posted.
        loadBorrows();
    }

}
