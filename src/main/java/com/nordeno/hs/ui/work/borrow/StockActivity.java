/*
 * Shows a stock list for the user's default hotel and current group in a pull-to-refresh ListView.
 * initViews wraps the refresh layout in the base class's empty view, shows loading and starts a
 * refresh, whose delegate callback calls loadStocks; StockListCallback then fills stocks, adds a
 * header once and hides the empty view. The retry button also calls loadStocks, and loading more
 * is declined.
 */
package com.nordeno.hs.ui.work.borrow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.adapter.StockAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.Stock;
import com.nordeno.hs.model.result.StockListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class StockActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    LayoutInflater inflater;
    /**
     * Set by StockActivity_ViewBinding during ButterKnife.bind, like lvStock.
     */
    BGARefreshLayout pullHolder;
    ListView lvStock;

    StockAdapter adapter;
    /**
     * Replaced with the reply's list by StockListCallback, which hands the new list to the
     * adapter.
     */
    List<Stock> stocks = new ArrayList<>();
    /**
     * Set once the list header is added, so later refreshes do not add another.
     */
    boolean headerAdded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427507);
        ActivityHelper.addActivity(this);
        // Binding must come before initViews, which uses pullHolder and lvStock.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        inflater = getLayoutInflater();

        setTitle(2131690612);

        // The false argument leaves load-more off, matching the delegate below that returns false.
        BGANormalRefreshViewHolder normalRefreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        pullHolder.setRefreshViewHolder(normalRefreshViewHolder);
        pullHolder.setDelegate(this);

        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new StockEmptyRetryListener(this));
        emptyView.showLoading(null);

        // Starting the refresh triggers onBGARefreshLayoutBeginRefreshing, which sends the first
        // request.
        pullHolder.beginRefreshing();

        adapter = new StockAdapter(mContext, stocks, 2131427712);
        lvStock.setAdapter(adapter);
    }

    final void loadStocks() {
        String groupId = ToastUtil.getGroupId(mContext);
        // No user is sent; the request is scoped by hotel and group only.
        String user = null;
        String hotelId = PrefStore.getUserInfo(mContext).defaultHotelId;

        Call<StockListResult> call = ApiClient.getApi().getStockDetail(user, hotelId, groupId);
        call.enqueue(new StockListCallback(this));
        addCall(call);

    }

    public void onItemClick(int position) {
        // the list has a header view, so the data index is one less
        int index = position - 1;
    }

    @Override
    public void rightClicked() {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadStocks();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Declines load-more; the whole list arrives in one request.
        return false;
    }
}
