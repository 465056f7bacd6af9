package com.nordeno.hs.ui.datacenter.roomboard;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.TodoAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.normal.Todo;
import com.nordeno.hs.model.result.TodoListResult;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.ui.todo.TodoDetailActivity;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.SpeechManager;
import com.nordeno.hs.util.TodoVoiceHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class RoomBoardListFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    BGARefreshLayout pullHolder;

    ListView lvTodo;

    private View rootView;

    TodoAdapter adapter;

    /**
     * Set by setQuery. When true, loaded items get wfType 03 and no countdown timer runs.
     */
    boolean isHistory = false;
    List<Todo> todos = new ArrayList<>();

    private String missionType;
    private String subType;
    private String beginTime;
    private String endTime;
    private RefreshCountDownTimer refreshTimer;
    /**
     * resumed gates the timer ticks to the span between onResume and onPause; destroyed stops
     * startTimer from creating a timer after onDestroy.
     */
    private boolean resumed = false;
    private boolean destroyed = false;

    /**
     * One-based page number sent with each request. It is reset to 1 on pull refresh and
     * incremented on load more.
     */
    int page = 1;

    private int pageSize = 20;

    /**
     * Set by the callback when a later page fails, and checked before load more to stop further
     * paging.
     */
    boolean noMoreData = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // Cancelling here stops onTick from touching the adapter and list after the fragment is
        // gone.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.room_board_list_fragment, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views were bound in onCreateView, so initView can use pullHolder and lvTodo here.
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void initView() {
        //RefreshView设置下拉刷新和加载更多
        BGANormalRefreshViewHolder normalRefreshViewHolder = new BGANormalRefreshViewHolder(mContext, true);
        pullHolder.setRefreshViewHolder(normalRefreshViewHolder);
        pullHolder.setDelegate(this);
        emptyView.setCustomView(pullHolder);
        // Retry on the empty view calls loadData without resetting page, so it repeats the current
        // page.
        emptyView.setButtonListener(new EmptyViewRetryListener(this));
        emptyView.showLoading(null);
        pullHolder.beginRefreshing();

        adapter = new TodoAdapter(mContext);
        lvTodo.setAdapter(adapter);
        adapter.setBroadcastClickListener(new TodoPlayClickListener());
    }

    private class TodoPlayClickListener implements TodoAdapter.BroadcastClickListener {

        @Override
        public void onBroadcastClick(String url, int position) {
            Todo todo = todos.get(position);

            TodoVoiceHelper.playVoice(mContext, url, todo);
        }
    }

    public void onItemClick(int position) {
        Todo curr = todos.get(position);
        // The row's badge is hidden before the detail screen opens.
        adapter.hideItemBadge(position, lvTodo);
        Bundle bundle = new Bundle();
        bundle.putString("key_business_id", curr.businessKey);
        bundle.putString("key_flow_id", curr.workflowKey);
        bundle.putString("key_task_id", curr.taskId);
        bundle.putString("key_status", curr.missionStatus);
        bundle.putString("key_type", curr.missionType);
        bundle.putString("key_sub_type", curr.wfType);
        bundle.putString("key_stay_status", curr.stayStatus);
        String missionAcceptTime = curr.missionAcceptTime;
        if (missionAcceptTime != null) {
            // The accept time, written as yyyy.MM.dd HH:mm:ss, is parsed to a long and added only
            // when present; the borrow account is likewise optional.
            bundle.putLong("key_time", DateUtil.parse(missionAcceptTime, "yyyy.MM.dd HH:mm:ss"));
        }
        String accountNo = curr.accountNo;
        if (accountNo != null) {
            bundle.putString("key_borrow_account", accountNo);
        }
        // This screen always opens the detail read-only, with store_view_record set.
        bundle.putBoolean("read_only", true);
        bundle.putBoolean("store_view_record", true);
        showActivity(TodoDetailActivity.class, bundle);
    }


    final void loadData() {
        // Any running countdown is stopped before a request; a successful non-history load starts
        // it again.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }

        // page and pageSize (20) select the slice. The other arguments come from setQuery, plus a
        // constant true.
        Call<TodoListResult> call = ApiClient.getApi().getRoomTaskList(missionType, beginTime, endTime, subType, true, page, pageSize);

        call.enqueue(new TodoListCallback(this));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull resets paging, so a list that was exhausted earlier can load more again.
        noMoreData = false;
        page = 1;
        loadData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no load-more started. page is advanced before the
        // request, so the callback sees the new page number.
        if (noMoreData) return false;
        page++;
        loadData();
        return true;
    }

    /**
     * Stores the query used by every later loadData call. RoomBoardListActivity calls it right
     * after constructing each fragment.
     */
    public void setQuery(String missionType, String subType, boolean isHistory, String beginTime, String endTime) {
        this.missionType = missionType;
        this.subType = subType;
        this.isHistory = isHistory;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    /**
     * Runs for 24 hours, i.e. 24*60*60*1000 = 86,400,000 ms, ticking once per second. A running
     * refreshTimer is cancelled first, and none is started after onDestroy.
     */
    public void startTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        if (destroyed) {
            return;
        }
        long countUp = 24 * 60 * 60 * 1000L;
        long interval = 1000L;
        refreshTimer = new RefreshCountDownTimer(countUp, interval);
        refreshTimer.start();
    }

    class RefreshCountDownTimer extends CountDownTimer {

        public RefreshCountDownTimer(long countUp, long interval) {
            super(countUp, interval);
        }

        @Override
        public void onTick(long l) {
            // Example: a row with wfType 02, missionType 01 and missionStatus 02 gets
            // refreshCountdown every second. History rows carry wfType 03 and never match.
            if (resumed && todos != null) {
                int size = todos.size();
                for (int i = 0; i < size; i++) {
                    Todo curr = todos.get(i);
                    // A null item or missing missionType is skipped, and the scan goes on with the
                    // rows after it.
                    if (curr == null || curr.missionType == null) continue;
                    if (curr.wfType != null && curr.wfType.equals("02")) {
                        if (curr.missionType.equals("01") || curr.missionType.equals("02")) {
                            if (curr.missionStatus.equals("02")) {
                                adapter.refreshCountdown(i, lvTodo);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onFinish() {

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing resumed makes onTick skip its scan while paused; the timer itself keeps
        // running.
        resumed = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Flip the voice helper flags and stop any ongoing speech and playback
        TodoVoiceHelper.mediaToggle ^= true;
        TodoVoiceHelper.speakToggle ^= true;
        SpeechManager.getInstance().stop();
        com.lqr.audio.AudioPlayManager.getInstance().stopPlay();
    }


}
