/*
 * Shows bar order history as an expandable list of date groups, with pull-to-refresh and
 * load-more. loadHistory fetches one page of 20 groups at the current pageIndex. Refresh resets
 * pageIndex to 0, and load-more advances it by one. Group and child events go to listeners in this
 * package, which can call the package-visible loadDayDetail to fetch the entries for one date.
 */
package com.nordeno.hs.ui.work.bar;

import android.os.Bundle;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.BarHistoryExpandableAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.params.BarHistoryParams;
import com.nordeno.hs.model.params.BaseInfoWithPageParams;
import com.nordeno.hs.model.result.BarHistoryListResult;
import com.nordeno.hs.model.result.BarHistoryResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 吧台点单历史页面
 */
public class BarHistoryActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    BGARefreshLayout pullHolder;
    ExpandableListView elvHistory;

    /**
     * This is the zero-based page of the history list; it is changed before each request is sent.
     */
    int pageIndex = 0;

    BarHistoryExpandableAdapter adapter;
    List<BarHistoryResult.BarHistory> histories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bar_history);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setTitle(R.string.bar_menu_history);

        // Removes the default group arrow.
        elvHistory.setGroupIndicator(null);
        elvHistory.setOnGroupExpandListener(new HistoryGroupExpandListener(this));
        elvHistory.setOnChildClickListener(new HistoryChildClickListener(this));

        adapter = new BarHistoryExpandableAdapter(this, histories);
        elvHistory.setAdapter(adapter);

        BGANormalRefreshViewHolder normalRefreshViewHolder = new BGANormalRefreshViewHolder(mContext, true);
        pullHolder.setRefreshViewHolder(normalRefreshViewHolder);
        pullHolder.setDelegate(this);

        emptyView.showLoading(null);
        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new HistoryEmptyRetryListener(this));
        loadHistory();
    }

    @Override
    public void rightClicked() {

    }

    /**
     * index must be a valid position in histories. That group's date is sent, and the same index
     * is handed to the callback along with the request.
     */
    final void loadDayDetail(int index) {
        showLoading();

        String groupId = ToastUtil.getGroupId(mContext);
        Call<BarHistoryListResult> call = ApiClient.getApi().getAccHistoryByDate(new BarHistoryParams(KvKeys.keySuffix,
                PrefStore.getUserInfo(mContext).defaultHotelId,
                groupId, histories.get(index).accDate));
        call.enqueue(new HistoryDetailCallback(this, index));

        addCall(call);
    }

    final void loadHistory(){
        String groupId = ToastUtil.getGroupId(mContext);
        // The page size is fixed at 20. For example, after two load-mores pageIndex is 2, which
        // asks for the third page of 20.
        Call<BarHistoryResult> call = ApiClient.getApi().getAccHistoryDetail(new BaseInfoWithPageParams(KvKeys.keySuffix,
                PrefStore.getUserInfo(mContext).defaultHotelId,
                groupId,
                pageIndex,
                20));
        call.enqueue(new HistoryListCallback(this));
        
        addCall(call);
    }
    
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Pull-to-refresh starts again from the first page.
        pageIndex = 0;        
        loadHistory();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // The next page number is set before the request, and returning true tells the refresh
        // layout that loading more has started.
        pageIndex++;
        loadHistory();
        return true;
    }
}
