package com.nordeno.hs.ui.work.mainten;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.TodoAdapter2;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.SaveEvent;
import com.nordeno.hs.model.normal.Todo;
import com.nordeno.hs.model.result.TodoListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.ui.todo.TodoDetailActivity;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 报修工单列表
 */

public class MaintenListFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    BGARefreshLayout pullHolder;
    ListView lvTodo;

    private String missionType = null;

    private View rootView;

    TodoAdapter2 adapter;
    List<Todo> todoList = new ArrayList<>();
    /**
     * One-based page number sent with each request.
     */
    int page = 1;
    private int pageSize = 20;
    /**
     * Cleared on every refresh; while set, load-more sends no request.
     */
    boolean noMoreData = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mainten_list, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs once the activity exists, after onCreateView has bound pullHolder and
        // lvTodo.
        initView();
    }

    private void initView() {
        //下拉刷新/上拉加载控件
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, true);
        pullHolder.setRefreshViewHolder(refreshViewHolder);
        pullHolder.setDelegate(this);
        // The empty-state view wraps the refresh layout, and its button is handled by
        // MaintenListEmptyListener.
        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new MaintenListEmptyListener(this));
        emptyView.showLoading(null);
        // Starting the refresh triggers onBGARefreshLayoutBeginRefreshing, which sends the first
        // page-1 request.
        pullHolder.beginRefreshing();

        adapter = new TodoAdapter2(mContext, todoList, R.layout.item_todo3);
        lvTodo.setAdapter(adapter);
    }

    public void onItemClick(int position) {
        Todo todo = todoList.get(position);

        Bundle bundle = new Bundle();
        bundle.putString("key_business_id", todo.businessKey);
        bundle.putString("key_flow_id", todo.workflowKey);
        bundle.putString("key_task_id", todo.taskId);
        bundle.putString("key_status", todo.missionStatus);
        bundle.putString("key_type", todo.missionType);
        bundle.putString("key_sub_type", todo.wfType);
        bundle.putString("key_stay_status", todo.stayStatus);

        String time = todo.missionAcceptTime;
        // key_time is added only when an accept time exists, parsed with the pattern yyyy.MM.dd
        // HH:mm:ss into epoch milliseconds; otherwise the key is absent.
        if (time != null) {
            bundle.putLong("key_time", DateUtil.parseTime(time, "yyyy.MM.dd HH:mm:ss"));
        }
        String accountNo = todo.accountNo;
        if (accountNo != null) {
            bundle.putString("key_borrow_account", accountNo);
        }
        // key_bool is always true when opened from this list.
        bundle.putBoolean("key_bool", true);
        showActivity(TodoDetailActivity.class, bundle);
    }

    final void requestTodoList() {
        String groupId = ToastUtil.getGroupId(mContext);
        Call<TodoListResult> call = ApiClient.getApi().searchRepairTodoList(missionType, page, pageSize,
                KvKeys.keySuffix, PrefStore.getUserInfo(mContext).defaultHotelId, groupId);
        call.enqueue(new MaintenListCallback(this));
        ((BaseActivity) mContext).addCall(call);
    }

    public void setMissionType(String missionType) {
        this.missionType = missionType;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh resets paging to the first page and allows load-more again.
        noMoreData = false;
        page = 1;
        requestTodoList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout there is nothing more to load, so no loading
        // state is shown.
        if (noMoreData) {
            return false;
        } else {
            // The page is advanced before the request, e.g. from 1 to 2 requests the second block
            // of 20 items.
            page++;
            requestTodoList();
            return true;
        }
    }

    /**
     * Delivered on the main thread, so page and noMoreData are changed on the same thread as
     * refresh and load-more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SaveEvent event) {
        // Starts again from page 1, like a pull-down refresh.
        noMoreData = false;
        page = 1;
        requestTodoList();
    }
}
