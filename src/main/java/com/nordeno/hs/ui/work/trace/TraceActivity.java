/*
 * Shows a paged list of work-order traces, requested from the API with filter values kept in
 * fields. The right title button opens TraceScreenActivity. Its result either replaces the filters
 * (RESULT_OK) or clears most of them (result code 1), and both restart at page 0. initViews builds
 * the list and pull-to-refresh views and makes the first request. loadNextPage and reloadFromStart
 * move pageIndex before each further request.
 */
package com.nordeno.hs.ui.work.trace;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.nordeno.hs.R;
import com.nordeno.hs.adapter.TraceAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.c.SyncEvent;
import com.nordeno.hs.model.result.StringResult;
import com.nordeno.hs.model.result.TraceListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 名称：TraceActivity（工单追踪）
 * 描述： 工单追踪
 */
public class TraceActivity extends BaseActivity {

    /**
     * This is the request code for the filter screen and also a case label in onActivityResult. It
     * must stay a compile-time constant, or the switch will not compile.
     */
    private final int defaultCode = 0;
    RecyclerView recylerview;
    TwinklingRefreshLayout refreshLayout;

    TraceAdapter adapter;
    List<TraceListResult.DataBean> dataList;
    /**
     * This is the zero-based page sent to listTrace, with pageSize rows per page.
     */
    int pageIndex = 0;
    private String buildingNo = "";
    /**
     * These stay null until the filter screen supplies a number, and the reset branch sets them
     * back to null.
     */
    private Integer floor = null;
    private Integer minRoomNo = null;
    private Integer maxRoomNo = null;
    private int pageSize = 10;
    private String traceNape = "";
    /**
     * These are the yyyy/MM/dd strings copied from the filter screen's date labels. The reset
     * branch does not clear them.
     */
    String beginDate;
    String endDate;
    String pendingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trace_list);
        ButterKnife.bind(this);
        ActivityHelper.setup(this);
        // This registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        setTitle(R.string.title_trace);

        // The server date is requested here, and TraceDateListener receives the answer.
        ToastUtil.getServerDate(this, new TraceDateListener(this));
    }

    @Override
    public void rightClicked() {
        // The filter screen is opened with defaultCode, so its RESULT_OK reply is handled by the
        // defaultCode case below.
        goActivityForResult(TraceScreenActivity.class, defaultCode);
    }

    final void initViews() {
        setTitle(R.string.title_trace);
        emptyView.setButtonListener(null);

        adapter = new TraceAdapter(null);
        recylerview.setLayoutManager(new LinearLayoutManager(mContext));
        recylerview.setAdapter(adapter);
        // The first page is requested before the refresh header and footer are attached.
        loadTraceList();

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(2131165278);
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
        bindListeners();
    }

    private void bindListeners() {
        refreshLayout.setOnRefreshListener(new TraceRefreshListener(this));
        adapter.setOnItemChildClickListener(new TraceItemChildClickListener(this));
    }

    /**
     * The row position and status type go to TraceStatusUpdateCallback together with the call, so
     * the response can be tied back to that row.
     */
    final void updateTraceStatus(final int position, String code, int type) {
        showLoading();
        Call<StringResult> call = ApiClient.getApi().updateTraceStatus(code, type);
        call.enqueue(new TraceStatusUpdateCallback(this, position, type));
        addCall(call);
    }

    /**
     * The page is advanced before the request, so after page 0 this asks for page 1.
     */
    final void loadNextPage() {
        pageIndex++;
        loadTraceList();
    }

    /**
     * A refresh always goes back to page 0 with the current filters.
     */
    final void reloadFromStart() {
        pageIndex = 0;
        loadTraceList();
    }

    /**
     * Every filter field is sent on each request, including ones the filter screen left unset.
     */
    private void loadTraceList() {
        Call<TraceListResult> call = ApiClient.getApi().listTrace(traceNape, beginDate, endDate, buildingNo,
                floor, minRoomNo, maxRoomNo, pageIndex, pageSize);
        call.enqueue(new TraceListCallback(this));
        addCall(call);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The extra names must match the keys that TraceScreenActivity.submitFilter
                // writes, including "buildIngNo". An empty floor or room string keeps the value
                // the field already held.
                case defaultCode:
                    pageIndex = 0;
                    showLoading();

                    traceNape = data.getStringExtra("traceNape");
                    buildingNo = data.getStringExtra("buildIngNo");
                    beginDate = data.getStringExtra("begin_date");
                    endDate = data.getStringExtra("end_date");
                    String floorStr = data.getStringExtra("floor");
                    String minRoomStr = data.getStringExtra("minRoomNo");
                    String maxRoomStr = data.getStringExtra("maxRoomNo");

                    if(!floorStr.isEmpty()){
                        floor = Integer.parseInt(floorStr);
                    }
                    if(!minRoomStr.isEmpty()){
                        minRoomNo = Integer.parseInt(minRoomStr);
                    }
                    if(!maxRoomStr.isEmpty()){
                        maxRoomNo = Integer.parseInt(maxRoomStr);
                    }
                    loadTraceList();
                    break;
            }
        }else if(resultCode==1){
            pageIndex = 0;
            traceNape = "";
            buildingNo = "";
            floor = null;
            minRoomNo = null;
            maxRoomNo = null;
            loadTraceList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTraceScreen(SyncEvent event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The EventBus registration from onCreate is released here.
        EventBus.getDefault().unregister(this);
    }
}
