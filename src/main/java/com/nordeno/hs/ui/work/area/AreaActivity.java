/*
 * Lists the user's work areas in a pull-to-refresh list and opens the detail screen for a tapped
 * area. initView sets up the refresh layout with this activity as its delegate, registers the
 * layout with the empty view and starts the first load. loadAreas sends an asynchronous request
 * with the key suffix, the user's default hotel id and the group id, and AreaMyCallback handles
 * the result. Pull-to-refresh and the empty view's retry button both call loadAreas again.
 */
package com.nordeno.hs.ui.work.area;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.AreaGroupAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.Area;
import com.nordeno.hs.model.params.BaseInfoParams;
import com.nordeno.hs.model.result.AreaMyResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AreaActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    BGARefreshLayout pullHolder;
    ListView lvArea;

    AreaGroupAdapter adapter;
    List<Area> areas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setTitle(R.string.my_area);

        // Loading more is turned off twice: the holder is created with false, and
        // onBGARefreshLayoutBeginLoadingMore returns false.
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(mContext, false);
        pullHolder.setRefreshViewHolder(viewHolder);
        pullHolder.setDelegate(this);

        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new AreaEmptyRetryListener(this));
        emptyView.showLoading(null);
        adapter = new AreaGroupAdapter(mContext, areas, R.layout.item_area_group);
        lvArea.setAdapter(adapter);

        loadAreas();
    }


    @Override
    public void rightClicked() {

    }

    public void onItemClick(int position) {
        // An area whose choose flag is set is not opened.
        if(areas.get(position).choose) return;

        Bundle bundle = new Bundle();
        // Passes the id and name under the keys that AreaDetailActivity reads in its initView.
        bundle.putString("key_id", areas.get(position).id);
        bundle.putString("key_name", areas.get(position).areaName);
        goActivity(AreaDetailActivity.class, bundle);
    }

    void loadAreas() {
        Call<AreaMyResult> call = ApiClient.getApi().getWorkAreaListNew(new BaseInfoParams(KvKeys.keySuffix,
                PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext)));
        call.enqueue(new AreaMyCallback(this));
        addCall(call);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        loadAreas();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return false;
    }
}
