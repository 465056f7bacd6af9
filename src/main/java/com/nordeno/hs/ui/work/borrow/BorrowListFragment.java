/*
 * Shows a pull-to-refresh list of borrow records of one kind, chosen by borrowType and fetched
 * from the API. setBorrowType must be called before onActivityCreated, because initView reads it
 * to build the refresh holder and loadData reads it to pick the lent type and page size. Every
 * load starts from page 1 on resume, refresh or a CloseEvent, while load-more first advances the
 * page. BorrowListCallback handles responses. A tap opens BorrowDetailActivity, and a long press
 * on type 0 opens the multi-selection screen.
 */
package com.nordeno.hs.ui.work.borrow;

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
import com.nordeno.hs.adapter.BorrowAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.CloseEvent;
import com.nordeno.hs.model.normal.Borrow;
import com.nordeno.hs.model.result.BorrowListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class BorrowListFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    BGARefreshLayout pullHolder;

    ListView lvBorrow;

    LayoutInflater inflater;
    List<Borrow> borrowList = new ArrayList<>();
    BorrowAdapter adapter;

    boolean isLoading = false;
    /**
     * One-based page number sent with each request.
     */
    int page = 1;
    /**
     * 0, 1 and 2 map to lent types "01", "02" and "03"; any other value sends an empty lent type.
     */
    int borrowType;

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, from onCreate to onDestroy, so CloseEvent
        // reloads also reach it while no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_borrow_list, container, false);
        // Fills pullHolder and lvBorrow and wires the list's click listeners, which initView needs
        // before it runs.
        ButterKnife.bind(this, rootView);

        this.inflater = inflater;

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        initView();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    private void initView() {

        BGANormalRefreshViewHolder refreshViewHolder;
        // Type 0 builds its holder with false and the other types with true. Type 0 also loads a
        // single page of 200, while the others page by 20.
        if (borrowType == 0) {
            refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        } else {
            refreshViewHolder = new BGANormalRefreshViewHolder(mContext, true);
        }
        pullHolder.setRefreshViewHolder(refreshViewHolder);
        pullHolder.setDelegate(this);

        // The empty view wraps the refresh layout and starts in its loading state until a response
        // arrives.
        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new BorrowListEmptyRetryListener(this));
        emptyView.showLoading(null);

        // The adapter shares borrowList, so changes the callback makes to that list appear once
        // the adapter is notified.
        adapter = new BorrowAdapter(mContext, borrowList, R.layout.item_borrow, false, false);
        lvBorrow.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading the first page on every resume refreshes the list after returning from the
        // detail or multi screens.
        page = 1;
        loadData();

    }

    public void onItemClick(int position) {

        // List positions are one ahead of borrowList indexes. Position 3 opens borrowList.get(2),
        // and position 0 gives -1 and is ignored.
        int pos = position - 1;

        if (pos >= 0) {
            Bundle bd = new Bundle();
            bd.putInt("key_borrow_type", borrowType);
            bd.putString("key_borrow_id", borrowList.get(pos).borrowId);
            bd.putString("key_borrow_back_id", borrowList.get(pos).backId);
            showActivity(BorrowDetailActivity.class, bd);
        }

    }

    /**
     * Always returns true, which consumes the long press even when nothing is opened.
     */
    public boolean onItemLongClick(AdapterView<?> parent, View view, int i, long l) {
        int pos = i - 1;
        if (pos >= 0 && borrowType == 0) {
            Bundle bd = new Bundle();
            // Passes the pressed row's index under "key_index", which BorrowMuiltiActivity reads.
            bd.putInt("key_index", pos);
            showActivity(BorrowMuiltiActivity.class, bd);
        }
        return true;
    }

    final void loadData() {

        String lentType = "";
        int size = 20;
        //借
        if (borrowType == 0) {
            lentType = "01";
            size = 200;
        } else if (borrowType == 1) {//还
            lentType = "02";
        } else if (borrowType == 2) {//作废
            lentType = "03";
        }

        String groupId = ToastUtil.getGroupId(mContext);

        // The request carries the user's default hotel id and the group id.
        Call<BorrowListResult> call = ApiClient.getApi().getBorrowList(lentType, page, size, PrefStore.getUserInfo(mContext).defaultHotelId, groupId);
        // The cast requires the host to be a BaseActivity, which tracks the call; any other host
        // throws ClassCastException.
        call.enqueue(new BorrowListCallback(this));
        ((BaseActivity) mContext).addCall(call);

    }

    public void setBorrowType(int type) {
        this.borrowType = type;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page is advanced before the request, and returning true tells the layout that
        // loading more has begun.
        page++;
        loadData();
        return true;
    }

    /**
     * Delivered on the main thread, where loadData may safely touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseEvent event) {
        // Reloads from page 1.
        page = 1;
        loadData();
    }

}
