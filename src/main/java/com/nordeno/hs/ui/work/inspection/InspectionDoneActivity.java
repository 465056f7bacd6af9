/*
 * Lists completed inspections page by page by passing type "2" to searchInspectList, with
 * pull-to-refresh and load-more from BGARefreshLayout. Each request goes to DoneListCallback
 * together with the page it asked for. Filter values arrive as a DateRangeEvent over EventBus,
 * registered in onCreate and unregistered in onDestroy, and each event restarts from page 1
 * through refresh. The right menu opens the filter screen and a row opens the inspection detail.
 */
package com.nordeno.hs.ui.work.inspection;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.TodoAdapter;
import com.nordeno.hs.c.DateRangeEvent;
import com.nordeno.hs.model.normal.Todo;
import com.nordeno.hs.model.result.TodoListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/*
* 已完成巡检
* */
public class InspectionDoneActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    ListView lvTodo;
    BGARefreshLayout pullHolder;

    private String areaId;

    private String buildingId;

    private String floorId;

    private String roomId;
    private final long refreshDelay = 3 * 1000;

    TodoAdapter adapter;
    List<Todo> todos = new ArrayList<>();
    /**
     * 1-based page to request next; refresh resets it and load-more increments it.
     */
    int pageNo = 1;
    private int pageSize = 20;

    /**
     * Set when no further pages exist; load-more is refused until a refresh clears it.
     */
    boolean noMoreData = false;

    // 筛选刷新次数
    int refreshCount = 0;
    /**
     * Set when a request starts; only a page-1 request is blocked while it is true.
     */
    boolean loading = false;

    long refreshTime = 0L;
    /**
     * Start time of the latest request, in milliseconds.
     */
    long requestTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.engineer_inspection_done);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * 初始化 View
     */
    private void initView() {
        setTitle(R.string.yixunjian);
        setRightMenuRes(R.drawable.filter_white);
        // 使用 BGANormalRefreshViewHolder
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, true);
        pullHolder.setRefreshViewHolder(refreshViewHolder);

        pullHolder.setDelegate(this);

        // The empty view wraps the refresh layout and starts in its loading state until the first
        // page answers.
        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new EmptyViewRetryListener(this));
        emptyView.showLoading(null);

        // The request is enqueued before the adapter exists; its result is delivered
        // asynchronously, after this method has created the adapter.
        loadCurrentPage();

        adapter = new TodoAdapter(mContext);
        lvTodo.setAdapter(adapter);
    }

    /**
     * 进入详情界面
     */
    public void onItemClick(int position) {
        Todo todo = todos.get(position);
        adapter.hideItemBadge(position, lvTodo);
        Bundle bundle = new Bundle();
        bundle.putString("key_task_id", todo.taskId);
        // key_task_id and key_bool are passed to InspectionActivity; key_bool is always true here.
        bundle.putBoolean("key_bool", true);
        goActivity(InspectionActivity.class, bundle);
    }

    /**
     * 加载当前页的数据
     */
    final void loadCurrentPage() {
        loadPage(this.pageNo);
    }

    /**
     * 加载指定页的数据
     */
    private void loadPage(final int currPage) {
        // Stops a second page-1 request while one is running, such as a filter event during the
        // first load; later pages are never blocked.
        if (loading && currPage == 1) {
            return;
        }
        loading = true;
        refreshCount = 0;
        requestTime = System.currentTimeMillis();

        String groupId = ToastUtil.getGroupId(mContext);
        // Type "2" selects completed inspections; the four filter ids are null until the first
        // filter event.
        Call<TodoListResult> call = ApiClient.getApi().searchInspectList("2", currPage, pageSize,
                KvKeys.keySuffix, PrefStore.getUserInfo(mContext).defaultHotelId,
                areaId, buildingId, floorId, roomId,
                groupId);
        call.enqueue(new DoneListCallback(this, currPage));
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        this.refreshTime = 0;
        this.noMoreData = false;
        this.pageNo = 1;
        loadCurrentPage();
    }

    /**
     * 开始刷新
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clears the flag first so that a pull gets past the page-1 guard in loadPage even while a
        // request is running.
        this.loading = false;
        refresh();
    }

    /**
     * 上啦加载
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no more loading will happen.
        if (this.noMoreData) {
            return false;
        } else {
            this.pageNo++;
            loadCurrentPage();
            return true;
        }
    }

    /**
     * 右键筛选
     */
    @Override
    public void rightClicked() {
        goActivity(InspectionScreeActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DateRangeEvent event) {
        this.refreshCount++;
        if (event.showLoading) {
            emptyView.showLoading(null);
        }
        // A positive value becomes its decimal text and any other value becomes "", so 0 yields
        // "". The launch and inspect dates fill areaId, buildingId, floorId and roomId in that
        // order.
        areaId = "" + (event.getLaunchStartDate() > 0 ? event.getLaunchStartDate() : "");
        buildingId = "" + (event.getLaunchEndDate() > 0 ? event.getLaunchEndDate() : "");
        floorId = "" + (event.getInspectStartDate() > 0 ? event.getInspectStartDate() : "");
        roomId = "" + (event.getInspectEndDate() > 0 ? event.getInspectEndDate() : "");
        refresh();
    }
}
