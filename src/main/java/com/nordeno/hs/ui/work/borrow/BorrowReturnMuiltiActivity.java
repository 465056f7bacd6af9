/*
 * Shows the items of one borrowing, identified by the intent extra "key_borrow_id", and submits
 * their return in one batch. A pull-to-refresh layout fetches the list through
 * BorrowReturnListCallback, and the adapter shows the same borrowReturns list. doCommit reads that
 * list, joins each field into a comma-separated string and sends them to batchBackBorrow.
 * BorrowReturnCommitCallback handles the reply.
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
import com.nordeno.hs.adapter.BorrowReturnAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.BorrowReturnResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class BorrowReturnMuiltiActivity extends BaseActivity implements
        BGARefreshLayout.BGARefreshLayoutDelegate {

    BGARefreshLayout pullHolder;
    ListView lvReturn;

    /**
     * Shared by the adapter and doCommit, so what the rows show and what is submitted come from
     * the same objects.
     */
    List<BorrowReturnResult.BorrowReturn> borrowReturns = new ArrayList<>();

    BorrowReturnAdapter adapter;

    private LayoutInflater inflater;
    /**
     * Read once in initViews and passed to both the list request and the batch submit; it is null
     * when the intent lacks the extra.
     */
    private String borrowId; // 借用id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow_return_multi);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        inflater = getLayoutInflater();
        setTitle(R.string.txt_borrow_return);

        borrowId = getIntent().getStringExtra("key_borrow_id");

        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(mContext, false);
        pullHolder.setRefreshViewHolder(viewHolder);
        pullHolder.setDelegate(this);
        // 设置空页面
        emptyView.setCustomView(pullHolder);
        // The empty view's button gets a retry listener, and the page starts in the loading state
        // until the first list reply.
        emptyView.setButtonListener(new BorrowReturnRetryListener(this));
        emptyView.showLoading(null);

        // Starting the refresh calls onBGARefreshLayoutBeginRefreshing on this delegate, which is
        // what sends the first list request.
        pullHolder.beginRefreshing();

        // 设置适配器
        adapter = new BorrowReturnAdapter(mContext, borrowReturns, R.layout.item_return_submit,
                new BorrowReturnChooseListener(this));

        lvReturn.setAdapter(adapter);
    }


    /**
     * 请求归还物品列表
     */
    final void requestBorrowList() {
        // 调取网络接口
        Call<BorrowReturnResult> call = ApiClient.getApi().getBatchBackDetail(borrowId);
        // Each refresh enqueues a fresh call, and addCall registers it with the base activity.
        call.enqueue(new BorrowReturnListCallback(this));
        addCall(call);
    }

    @Override
    public void rightClicked() {
    }

    /*
    提交物品列表
    */
    public void doCommit(View view){
        // Each string becomes a comma-separated list with one entry per item, all in the same
        // order; remarkStr is never assigned and is sent as null. With an empty list every string
        // stays null.
        String countStr = null;
        String amountStr = null;
        String remarkStr = null;
        String accountNoStr = null;
        String strAddFlag = null;
        boolean isFirst = true;
        for(BorrowReturnResult.BorrowReturn borrowReturn : borrowReturns) {
            float amount = 0;
            // Amount per item by charge type: for "003", borrowDays 2 × chargePrice 5.0 ×
            // borrowCount 3 gives 30.0; for "001", 5.0 × 3 gives 15.0; "002" and any other type
            // give 0.
            if(borrowReturn.chargeType.equals("003")) {
                amount = borrowReturn.borrowDays * borrowReturn.chargePrice * borrowReturn.borrowCount;
            } else if(borrowReturn.chargeType.equals("001")) {
                amount = borrowReturn.chargePrice * borrowReturn.borrowCount;
            } else if(borrowReturn.chargeType.equals("002")) {
                amount = 0;
            }

            // The first item starts each string without a leading comma, and later items append
            // ",value". For example, counts 3 and 1 give "3,1".
            if(isFirst) {
                countStr = String.valueOf(borrowReturn.borrowCount);
                accountNoStr = borrowReturn.borrowAccount;
                strAddFlag = String.valueOf(borrowReturn.choose);
                amountStr = String.valueOf(amount);
                isFirst = false;
            } else {
                countStr += ("," + borrowReturn.borrowCount);
                accountNoStr += ("," + borrowReturn.borrowAccount);
                strAddFlag += ("," + borrowReturn.choose);
                amountStr += ("," + amount);
            }
        }

        showLoading();

        String groupId = ToastUtil.getGroupId(mContext);
        Call<BaseResult> call = ApiClient.getApi().batchBackBorrow(borrowId, countStr, amountStr,
                remarkStr, accountNoStr, KvKeys.keySuffix, groupId,
                PrefStore.getUserInfo(mContext).defaultHotelId, strAddFlag);
        call.enqueue(new BorrowReturnCommitCallback(this));
        addCall(call);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        requestBorrowList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the load-more gesture, so the whole list is fetched on each
        // refresh.
        return false;
    }
}
