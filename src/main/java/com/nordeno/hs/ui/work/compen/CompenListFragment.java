/*
 * One tab's list of compensation records, with pull-to-refresh and load-more. setType has to be
 * called before the view is built, because initView gives type to the adapter and requestList
 * turns it into the server's filter code. Every onResume starts a refresh: refresh resets the page
 * to 1, load-more moves to the next page, and both go through requestList, whose response goes to
 * CompenListCallback. onItemClick opens CompenDetailActivity with the same type and the chosen
 * record's id.
 */
package com.nordeno.hs.ui.work.compen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.CompenAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.Compen;
import com.nordeno.hs.model.result.CompenListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CompenListFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    BGARefreshLayout pullHolder;
    ListView lvCompen;
    private View rootView;

    /**
     * The adapter is built over this same list instance, and onItemClick indexes into it.
     */
    List<Compen> compens = new ArrayList<>();
    LayoutInflater layoutInflater;
    CompenAdapter adapter;
    /**
     * Tab index from setType; 1 selects the "02" filter and any other value the "01" filter.
     */
    int type;
    boolean isLoading = false;
    /**
     * One-based page number: set to 1 on refresh and incremented on each load-more.
     */
    int pageIndex = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_compen_list, container, false);
        ButterKnife.bind(this, rootView);
        layoutInflater = inflater;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        BGANormalRefreshViewHolder normalRefreshViewHolder = new BGANormalRefreshViewHolder(mContext, true);
        pullHolder.setRefreshViewHolder(normalRefreshViewHolder);
        pullHolder.setDelegate(this);
        // The base fragment's empty view wraps the refresh layout, has a retry button and starts
        // in its loading state.
        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new CompenListRetryListener(this));
        emptyView.showLoading(null);

        adapter = new CompenAdapter(mContext, compens, R.layout.lv_item_compen, type);
        lvCompen.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume reloads page 1 whenever the fragment returns to the
        // foreground.
        pullHolder.beginRefreshing();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onItemClick(int position) {
        // Position 0 is skipped, so list position 1 opens compens[0] and position 3 opens
        // compens[2].
        int index = position - 1;
        if (index >= 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("key_type", type);
            bundle.putString("key_id", compens.get(index).id);
            showActivity(CompenDetailActivity.class, bundle);
        }

    }

    final void requestList() {
        // Maps type to the server filter: type 1 sends "02", while type 0 or any other value sends
        // "01".
        String type1 = "01";
        if (type == 1) {
            type1 = "02";
        }
        int pageSize = 20;
        String groupId = ToastUtil.getGroupId(mContext);
        // The hotel id comes from the stored user info and the group id from ToastUtil. Page size
        // 20 is sent with each request.
        Call<CompenListResult> call = ApiClient.getApi().getCompensateHandleList(type1, pageIndex, pageSize, PrefStore.getUserInfo(mContext).defaultHotelId, groupId);
        call.enqueue(new CompenListCallback(this));
        ((BaseActivity) mContext).addCall(call);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        pageIndex = 1;
        requestList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page is advanced before the request. Returning true tells BGARefreshLayout that the
        // fragment is handling the load-more.
        pageIndex++;
        requestList();
        return true;
    }
}
