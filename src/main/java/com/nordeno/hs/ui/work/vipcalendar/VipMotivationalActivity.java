/*
 * Shows a paged list of VIP activity with pull-to-refresh and load-more, filtered by the criteria
 * returned from VipScreenActivity. onCreate requests the first page and also fetches the server
 * date through a ReloadCallback. The right button opens the filter screen for a result, and a
 * confirmed result resets to the first page and reloads. resetAndLoad and loadNextPage are
 * package-private entry points that reset or advance pageIndex before calling loadList. Tapping an
 * item of type 2 opens GuestDetailActivity.
 */
package com.nordeno.hs.ui.work.vipcalendar;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.nordeno.hs.R;
import com.nordeno.hs.adapter.VipMotivationalAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.VipMotivationalResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

import retrofit2.Call;

/**
 * Description: VIP动态
 * ━━━━━━━━━━━━
 */
public class VipMotivationalActivity extends BaseActivity {

    RecyclerView recylerview;
    TwinklingRefreshLayout refreshLayout;


    private final int pageStart = 0;
    /**
     * Filter values start as null and are sent as they are, so the first request goes out with no
     * filters; they are only replaced by an OK result from the filter screen.
     */
    private String vipStatusA;
    private String vipStatusB;
    private String vipStatusC;
    private String vipLevel;
    private String beginDate;
    private String endDate;
    /**
     * Still null when onCreate sends the first list request, which goes out before the server date
     * request.
     */
    String businessTime;

    List<VipMotivationalResult.DataBean> dataList;
    VipMotivationalAdapter adapter;

    /**
     * loadNextPage adds 1 per page, so this counts pages, not items: the third page is sent as 2
     * with pageSize 10.
     */
    int pageIndex = 0;//当前下标页面的 起始点下标
    private int pageSize = 10;//每页条目数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipmotivational);
        ButterKnife.bind(this);
        ActivityHelper.addActivity(this);
        setupViews();

        loadList();
        ToastUtil.getServerDate(this, new ReloadCallback(this));
    }

    private void setupViews() {
        setTitle(R.string.vip_dt);
        // emptyView is not declared here and shows the loading state until data arrives.
        emptyView.showLoading(null);

        // The adapter starts with no data.
        adapter = new VipMotivationalAdapter(null);
        recylerview.setLayoutManager(new LinearLayoutManager(mContext));
        recylerview.setAdapter(adapter);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_arrow);
        refreshLayout.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(this);
        refreshLayout.setBottomView(bottomView);

        setupListeners();
    }

    private void setupListeners() {
        refreshLayout
            .setOnRefreshListener(new VipMotivationalRefreshListener(this));
        // position indexes the adapter's own items, which span every loaded page.
        // Only items of type 2 open the guest detail, using the item id as the guest id.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            VipMotivationalResult.DataBean item = (VipMotivationalResult.DataBean) adapter.getItem(position);
            if(item.getItemType() == 2){
                Bundle budel = new Bundle();
                budel.putString("id", item.getId());
                // Passed on even while businessTime is still null.
                budel.putString("business_time", businessTime);
                goActivity(GuestDetailActivity.class,budel);
            }
        });
    }

    // 加载列表
    private void loadList() {
        // Sends the current filters, the page number and page size, the default hotel id from the
        // stored user info, and businessTime.
        Call<VipMotivationalResult> call = ApiClient.getApi().queryVIPList(vipLevel, beginDate, endDate,  vipStatusA, vipStatusB, vipStatusC, pageIndex, pageSize, PrefStore.getUserInfo(mContext).defaultHotelId, businessTime);
        call.enqueue(new VipListCallback(this));
        addCall(call);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 matches rightClicked; a dismissed filter screen finishes without
        // setResult, so the result is not RESULT_OK and the filters and list stay as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // The filters changed, so paging starts again from the first page.
                pageIndex = 0;
                showLoading();
                vipStatusA = data.getStringExtra("vipStatusA");
                vipStatusB = data.getStringExtra("vipStatusB");
                vipStatusC = data.getStringExtra("vipStatusC");
                vipLevel = data.getStringExtra("vipLevel");
                // The date extras are the trimmed text of the filter screen's date labels.
                beginDate = data.getStringExtra("begin_date");
                endDate = data.getStringExtra("end_date");
                loadList();
            }
        }
    }

    @Override
    public void rightClicked() {
        goActivityForResult(VipScreenActivity.class, 0);
    }

    /**
     * Keeps the current filters and requests the following page.
     */
    final void loadNextPage() {
        pageIndex++;
        loadList();
    }

    /**
     * Keeps the current filters and requests the first page again.
     */
    final void resetAndLoad() {
        pageIndex = 0;
        loadList();
    }
}
