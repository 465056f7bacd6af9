/*
 * Shows the return details for the chosen borrow ids, then saves one CheckBorrow summary per task
 * and goes back to an index screen. Pull-to-refresh and the retry listener lead to loadReturns,
 * whose reply goes to CheckBorrowDetailCallback; load-more is turned off. doCommit walks the
 * returns list, works out an amount for each item, and stores comma-joined fields as JSON under
 * the task id.
 */
package com.nordeno.hs.ui.work.check;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.gson.Gson;
import com.nordeno.hs.adapter.BorrowReturnAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.normal.CheckBorrow;
import com.nordeno.hs.model.result.BorrowReturnResult;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 确认查库
 */
public class CheckBorrowDetailActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    BGARefreshLayout pullHolder;
    ListView lvReturn;

    private LayoutInflater inflater;
    private String borrowId;
    private String taskId;
    /**
     * Shared with BorrowReturnAdapter, so the commit reads the values held in these objects at
     * that moment, including each choose flag.
     */
    List<BorrowReturnResult.BorrowReturn> returns = new ArrayList<>();
    BorrowReturnAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427375);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        inflater = getLayoutInflater();
        setTitle(2131690624);

        borrowId = getIntent().getStringExtra("key_borrow_id");
        taskId = getIntent().getStringExtra("key_task_id");

        // 下拉刷新
        BGANormalRefreshViewHolder rh = new BGANormalRefreshViewHolder(mContext, false);
        pullHolder.setRefreshViewHolder(rh);
        pullHolder.setDelegate(this);

        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new CheckBorrowDetailEmptyRetryListener(this));

        // 刷新数据
        emptyView.showLoading(null);
        pullHolder.beginRefreshing();

        adapter = new BorrowReturnAdapter(mContext, returns, 2131427692,
                new CheckBorrowDetailReturnListener(this));
        lvReturn.setAdapter(adapter);
    }

    final void loadReturns() {
        // Only the comma-joined borrowId from the intent is sent.
        Call<BorrowReturnResult> call = ApiClient.getApi().getBatchBackDetail(borrowId);
        call.enqueue(new CheckBorrowDetailCallback(this));
        addCall(call);
    }

    public void doCommit(View v) {
        // 查库数量
        String countChoose = null;
        // 实收金额
        String moneyChoose = null;
        // 备注
        String remarkChoose = null;
        // 借物账号
        String borrowAccount = null;
        // 是否计算
        String chargeToday = null;

        // Each joined field gets one entry per item in the same returns order, so the n-th value
        // of every field describes the same item.
        boolean first = true;
        for (BorrowReturnResult.BorrowReturn br : returns) {
            float money = 0;
            // The amount depends on chargeType. "003" is days × price × count; for example, 2 days
            // × 5.0 × 3 gives 30.0. "001" is price × count, and "002" or any other code gives 0.
            if (br.chargeType.equals("003")) {
                money = br.borrowDays * br.chargePrice * br.borrowCount;
            } else if (br.chargeType.equals("001")) {
                money = br.chargePrice * br.borrowCount;
            } else if (br.chargeType.equals("002")) {
                money = 0;
            }
            if (first) {
                countChoose = String.valueOf(br.borrowCount);
                borrowAccount = br.borrowAccount;
                chargeToday = String.valueOf(br.choose);

                // String.valueOf on a float gives text such as "30.0", and later items are joined
                // the same way.
                moneyChoose = String.valueOf(money);
                first = false;
            } else {
                countChoose += "," + br.borrowCount;
                borrowAccount += "," + br.borrowAccount;
                chargeToday += "," + br.choose;

                moneyChoose += "," + money;
            }
        }

        // If returns is empty the loop never runs, so every joined field stays null in the saved
        // object.
        CheckBorrow data = new CheckBorrow();
        data.borrowIds = borrowId;
        data.backCounts = countChoose;
        data.realAmounts = moneyChoose;
        data.backRemarks = remarkChoose;
        data.borrowAccounts = borrowAccount;
        data.isAddTodayCharges = chargeToday;
        // This is the same per-task key that CheckBorrowActivity.doCancel clears.
        PrefStore.setCheckBorrow(mContext, taskId, new Gson().toJson(data));
        if(getIntent().getBooleanExtra("from_clean", false)) {
            goActivity(CleanIndexActivity.class);
        } else {
            goActivity(CheckIndexActivity.class);
        }
    }

    @Override
    public void rightClicked() {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadReturns();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false turns off load-more for this list.
        return false;
    }

}
