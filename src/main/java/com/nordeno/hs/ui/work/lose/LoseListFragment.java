/*
 * Lists lost or found records for one mode, set through setType, in pages of 20, with
 * pull-to-refresh and load-more handled by BGARefreshLayout. The mode chooses the request's
 * document type and is passed to the adapter and to the screens opened from the list. setFilter
 * replaces status and dates, resets to page 1 and requests again. A refresh or a SearchEvent
 * clears the filter the same way. Each request is enqueued with LoseListCallback and registered
 * with the host activity through addCall.
 */
package com.nordeno.hs.ui.work.lose;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.LostAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.c.SearchEvent;
import com.nordeno.hs.model.normal.Lose;
import com.nordeno.hs.model.params.ListLoseParams;
import com.nordeno.hs.model.result.LoseListResult;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class LoseListFragment extends BaseFragment implements
        BGARefreshLayout.BGARefreshLayoutDelegate {

    ListView lvLost;

    BGARefreshLayout pullHolder;

    LostAdapter adapter;

    /**
     * The same list object is handed to LostAdapter in initView, and item clicks index into it
     * after the header offset.
     */
    List<Lose> loses = new ArrayList<>();

    private int type;//0 lost, 1 fund

    boolean loading = false;

    LayoutInflater inflater;

    private View rootView;

    /**
     * Page numbers start at 1. Load-more increments the page and setFilter resets it to 1.
     */
    int page = 1;

    private String status = null;
    private long beginDate = 0;
    private long endDate = 0;

    public LoseListFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The EventBus subscription spans onCreate to onDestroy, so SearchEvent is received for
        // the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_list_lose, container, false);
        ButterKnife.bind(this, rootView);
        this.inflater = inflater;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs here, after onCreateView has bound pullHolder and lvLost.
        initView();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView() {

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, true);
        pullHolder.setRefreshViewHolder(refreshViewHolder);
        pullHolder.setDelegate(this);
        // emptyView comes from the base fragment. It wraps the refresh layout and shows a loading
        // state until the first response.
        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new LoseListEmptyRetryListener(this));
        emptyView.showLoading(null);

        // The adapter captures type when it is built, so setType must be called before
        // onActivityCreated for the adapter to see the right mode.
        adapter = new LostAdapter(mContext, loses, R.layout.layout_item_lose, false, type);
        lvLost.setAdapter(adapter);

        loadData();
    }

    /**
     * With the header occupying row 0, a tap on position 3 opens record 2. A tap on the header
     * becomes -1 and is ignored.
     */
    public void onItemClick(int position) {
        // the list has a header row, so positions are shifted by one
        position--;
        if (position >= 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("key_type", type);
            bundle.putString("key_id", loses.get(position).id);
            showActivity(LoseDetailActivity.class, bundle);
        }
    }

    /**
     * A long press opens the multi-select screen at the tapped record's index. Returning true
     * consumes the press, so no ordinary click follows.
     */
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        position--;
        if (position >= 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("key_index", position);
            bundle.putInt("key_type", type);
            showActivity(LoseMuiltiActivity.class, bundle);
        }
        return true;
    }

    /**
     * The page goes back to 1 so that results under the new filter start from their first page.
     */
    public void setFilter(String status, long beginDate, long endDate) {
        this.status = status;
        this.beginDate = beginDate;
        this.endDate = endDate;


        page = 1;
        loadData();
    }

    public void loadData() {
        // Type 0 requests document type "01" and any other type requests "02".
        String docType =  type == 0 ? "01" : "02";
        String groupId = ToastUtil.getGroupId(mContext);
        String hotelId = PrefStore.getUserInfo(mContext).defaultHotelId;
        // Each request asks for 20 records of the current page, using the current filter.
        ListLoseParams params = new ListLoseParams(docType, status,
                    beginDate, endDate, page, 20, hotelId, groupId);
        Call<LoseListResult> call = ApiClient.getApi().searchLoseListByType(params);
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException.
        call.enqueue(new LoseListCallback(this));
        ((BaseActivity) mContext).addCall(call);
    }

    /**
     * 0 lost 1 fund
     * @param type
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pulling to refresh also clears the saved filter flag, so the filter screen will next
        // open without restoring old choices.
        PrefStore.setLoseFilter(mContext, false);

        setFilter(null, 0, 0);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page is advanced before the request is made. Returning true lets the layout show its
        // loading-more state.
        page++;
        loadData();
        return true;
    }

    /**
     * LoseFilterActivity.doCancel posts this event. Handling it on the main thread means setFilter
     * and loadData run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchEvent event) {
        // reloaddata
        setFilter(null, 0, 0);
    }
}
