package com.nordeno.hs.ui.work.inspection;

import com.nordeno.hs.R;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.adapter.TodoAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.LoadingToggle;
import com.nordeno.hs.model.normal.Todo;
import com.nordeno.hs.model.result.TodoListResult;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.ui.view.EmptyView;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 巡检的fragment
 */

public class InspectionListFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    BGARefreshLayout pullHolder;
    ListView lvTodo;

    private final long requestDelayMillis = 0xbb8;

    private NotificationManager notificationManager;

    private View rootView;
    private String taskType = null;

    // 数据和状态
    List<Todo> todoList = new ArrayList<>();
    TodoAdapter adapter;
    /**
     * This is a 1-based page number. resetAndReload sets it back to 1, and load-more increments
     * it.
     */
    int currentPage = 0x1;
    /**
     * Each request asks for 20 items.
     */
    private int pageSize = 0x14;
    /**
     * While this is true, load-more returns false and sends nothing. resetAndReload clears it.
     */
    boolean noMoreData = false;
    /**
     * Counts LoadingToggle events, and is set back to 0 each time a request is actually sent.
     */
    int messageCount = 0x0;
    /**
     * Set when a request is sent. It only blocks further page-1 requests, so the refresh and retry
     * paths clear it before reloading.
     */
    boolean requesting = false;
    long lastRefreshTime = 0x0L;
    /**
     * Wall-clock milliseconds at which the latest request was sent.
     */
    long requestStartTime = 0x0;
    // 筛选条件
    private String filterRegion;
    /**
     * These filter values are passed into every search request as they stand.
     */
    private String filterType;
    private String filterKeyword;
    private String filterStatus;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onMessageEvent receives LoadingToggle
        // posts for the fragment's whole life.
        EventBus.getDefault().register(this);
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.inspection_list_layout, container, false);
        ButterKnife.bind(this, this.rootView);
        return this.rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView uses the views bound in onCreateView, so it runs only after that step.
        this.initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void initView() {

        BGANormalRefreshViewHolder normalRefreshViewHolder = new BGANormalRefreshViewHolder(this.mContext, true);
        this.pullHolder.setRefreshViewHolder(normalRefreshViewHolder);
        this.pullHolder.setDelegate(this);
        this.emptyView.setCustomView(this.pullHolder);
        this.emptyView.setButtonListener(new EmptyView.OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                // Clearing requesting first lets a page-1 retry pass requestTodoList's guard.
                InspectionListFragment.this.requesting = false;
                InspectionListFragment.this.reloadPage();
            }
        });
        this.emptyView.showLoading((String) null);
        this.reloadPage();
        this.adapter = new TodoAdapter(this.mContext);
        this.lvTodo.setAdapter(this.adapter);


    }

    public void onItemClick(int position) {
        Todo todo = this.todoList.get(position);
        this.adapter.hideItemBadge(position, this.lvTodo);
        Bundle bundle = new Bundle();
        bundle.putString("key_task_id", todo.taskId);
        if (this.taskType.equals("2")) {
            bundle.putBoolean("key_bool", true);
        }
        this.showActivity(InspectionActivity.class, bundle);
    }


    /**
     * For task type "1" it first cancels the notification with id 1004, then requests currentPage.
     */
    final void reloadPage() {
        if (this.taskType.equals("1")) {
            this.notificationManager.cancel(1004);
        }
        this.requestTodoList(this.currentPage);
    }


    /**
     * A request is skipped only when one is marked in progress and the page is 1. For example,
     * with requesting true a page-1 call is dropped, but load-more's call for page 3 still goes
     * out.
     */
    private void requestTodoList(final int currPage) {
        // 第一页正在请求时不重复请求
        if (!this.requesting || currPage != 1) {
            this.requesting = true;
            // Each request that is sent resets the LoadingToggle counter.
            this.messageCount = 0;
            this.requestStartTime = System.currentTimeMillis();
            String groupId = ToastUtil.getGroupId(this.mContext);
            Call<TodoListResult> call = ApiClient.getApi().searchInspectList(this.taskType, currPage, pageSize, KvKeys.keySuffix, PrefStore.getUserInfo(mContext).defaultHotelId, this.filterRegion, this.filterType, this.filterKeyword, this.filterStatus, groupId);
            // ListCallback receives this fragment and the page number that was asked for.
            call.enqueue(new ListCallback(this,currPage));
        }
    }

    public void setTaskType(String type) {
        this.taskType = type;
    }

    /**
     * Returns to page 1 and clears noMoreData and lastRefreshTime before loading. It leaves
     * requesting as it is, so onBGARefreshLayoutBeginRefreshing clears that flag before calling
     * here.
     */
    private void resetAndReload() {
        this.lastRefreshTime = 0L;
        this.noMoreData = false;
        this.currentPage = 1;
        this.reloadPage();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        this.requesting = false;
        this.resetAndReload();
    }

    /**
     * Returning false tells the refresh layout there is nothing more to load. Otherwise the page
     * goes up by one, for example from 2 to 3, and that page is requested.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (this.noMoreData) {
            return false;
        } else {
            ++this.currentPage;
            this.reloadPage();
            return true;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Runs on the main thread for each LoadingToggle post. It shows the loading state only when
     * showLoading is true, and always reloads from page 1. For example, SaveInspectionCallback
     * posts a toggle with false, so the list reloads without a loading overlay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadingToggle event) {
        ++this.messageCount;
        if (event.showLoading) {
            this.emptyView.showLoading((String) null);
        }

        this.resetAndReload();
    }


}
