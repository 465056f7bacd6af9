package com.nordeno.hs.ui.todo;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lqr.audio.AudioPlayManager;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.TodoAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.c.ReloadEvent;
import com.nordeno.hs.c.StatsQuery;
import com.nordeno.hs.c.VoiceEvent;
import com.nordeno.hs.model.normal.Todo;
import com.nordeno.hs.model.result.TodoListResult;
import com.nordeno.hs.model.result.TodoUnreadResult;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.SpeechManager;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.TodoVoiceHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class TodoListFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    BGARefreshLayout pullHolder;
         ListView   lvTodo;
    TodoAdapter   adapter;
    private final long refreshInterval = 3000L;
    /**
     * Null selects the general to-do search. setMissionType must set this before onActivityCreated
     * for the first automatic refresh to start.
     */
    String        missionType  = null;
         List<Todo> todoList     = new ArrayList<>();
    /**
     * Page number sent with each request: 1 is the first page, and load-more raises it by one.
     */
    int                       page         = 1;
    private             int     pageSize= 20;
    private             long          beginTime         = 0;
    private             long          endTime           = 0;
    /**
     * Once true, load-more returns false without sending a request until resetAndLoad clears it.
     */
    boolean       noMoreData       = false;
    /**
     * Raised by each LoadingEvent and set back to 0 by every loadPage that gets as far as sending
     * a request.
     */
    int           refreshCount     = 0;
    /**
     * While true, a request for page 1 is dropped. boolFlag sets it on each request, and
     * pull-to-refresh or a row tap clears it.
     */
    boolean       pendingRefresh   = false;
    /**
     * Sent only by the general search; resetAndLoad sets it back to 0.
     */
    long          lastId           = 0;
    private             NotificationManager                     notificationManager;
             /**
              * Wall-clock time in milliseconds when the latest request was sent.
              */
             long              requestTime      = 0;
             /**
              * Passed to the price screen. When true, it makes each request set pendingRefresh; a
              * tag 2 StatsQuery clears it.
              */
             boolean           boolFlag         = false;
    private             String                                  filterType;
    /**
     * True after a general search request and false after a common one; the price screen receives
     * the latest value.
     */
    private             boolean priceDetail   = true;
    /**
     * Room type from the last tag 2 StatsQuery, sent only by the general search.
     */
    private      int         subType     = 0;
    private              View                                    rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy. Without the unregister,
        // EventBus would keep holding and delivering to a destroyed fragment.
        EventBus.getDefault().register(this);
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so that its ticks stop touching the adapter after the fragment
        // ends.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_todo_list, container, false);
        // Binding fills pullHolder and lvTodo, which initView needs, so it must run before
        // onActivityCreated.
        ButterKnife.bind(this, rootView);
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

    /**
     * Needs pullHolder and lvTodo to be bound. The list starts in the loading state until the
     * first reply arrives.
     */
    private void initView() {
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, true);
        pullHolder.setRefreshViewHolder(refreshViewHolder);
        pullHolder.setDelegate(this);
        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new EmptyRetryListener(this));
        emptyView.showLoading(null);

        // Only a fragment given a missionType starts refreshing on its own; a general list waits
        // for a pull or an event.
        if (missionType != null) {
            pullHolder.beginRefreshing();
        }

        adapter = new TodoAdapter(mContext);
        lvTodo.setAdapter(adapter);
        adapter.setBroadcastClickListener(new PlayItemListener());
    }

    class PlayItemListener implements TodoAdapter.BroadcastClickListener {
        @Override
        public void onBroadcastClick(String address, int position) {
              TodoVoiceHelper.playVoice(mContext, address, todoList.get(position));
        }
    }

    /**
     * Clearing pendingRefresh first lets the next page 1 request go through after the user returns
     * from the opened screen.
     */
    public void onItemClick(int position) {
        pendingRefresh = false;
        Todo info = todoList.get(position);

        adapter.hideItemBadge(position,lvTodo);
        Bundle bundle = new Bundle();
        bundle.putString("key_business_id", info.businessKey);
        bundle.putString("key_flow_id", info.workflowKey);
        bundle.putString("key_task_id", info.taskId);
        bundle.putString("key_status", info.missionStatus);
        bundle.putString("key_type", info.missionType);
        bundle.putString("key_sub_type", info.wfType);
        bundle.putString("key_stay_status", info.stayStatus);
        if (info.missionAcceptTime != null) {
            // key_time is present only when an accept time exists; it is parsed as "yyyy-MM-dd
            // HH:mm:ss".
            bundle.putLong("key_time", DateUtil.parseDate(info.missionAcceptTime, "yyyy-MM-dd HH:mm:ss"));
        }
        if (info.accountNo != null) {
            bundle.putString("key_borrow_account", info.accountNo);
        }
        if ("11".equals(info.missionType)) {
            bundle.putString("key_work_remark", info.title);
            bundle.putBoolean("key_price_is_detail", priceDetail);
            bundle.putBoolean("key_bool", boolFlag);
            bundle.putInt("key_price_authsub_type",info.priceAuthSubType);
            showActivity(PriceWarrantActivity.class,bundle);
        }else {
            showActivity(TodoDetailActivity.class, bundle);
        }
    }



    /**
     * When to-dos are disabled, the error view is shown and nothing is sent; otherwise the current
     * page is requested.
     */
    final void loadData() {
        if (PrefStore.isTodoDisable(mContext)) {
            emptyView.showError(getString(R.string.errorMsg_disable));
            return;
        }
        if (missionType == null) {
            notificationManager.cancel(1004);
            loadPage("01",page);
        }else {
            loadPage(missionType,page);
        }
    }

    /**
     * The type argument goes to the server, while missionType still chooses which endpoint is
     * called. Example: with missionType null and page 2, this sends searchTodoList with type "01",
     * page 2, pageSize 20 and the current lastId.
     */
    private void loadPage(String type,int page) {
        // Countdown ticks stop while a request is in flight; startCountDown creates a new timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // the first page is not requested again while a refresh is pending
        if (pendingRefresh && page == 1) {
            return;
        }
        // With boolFlag set, every request marks a refresh as pending. Example: with boolFlag
        // true, a request for page 2 sets pendingRefresh, so a following LoadingEvent's page 1
        // request returns early above without sending a call.
        if(boolFlag){
            pendingRefresh = true;
        }
        refreshCount = 0;
        requestTime = System.currentTimeMillis();

        Call<TodoListResult> call;
        String groupId = ToastUtil.getGroupId(mContext);
        if (missionType == null) {
            priceDetail = true;
            call = ApiClient.getApi().searchTodoList(
                    KvKeys.keySuffix,
                    type,
                    page,
                    pageSize,
                    lastId,
                    filterType,
                    beginTime,
                    endTime,
                    PrefStore.getUserInfo(mContext).defaultHotelId,
                    groupId,
                    subType);
        }else {
            priceDetail = false;
            call = ApiClient.getApi().searchCommonTodo(
                    KvKeys.keySuffix,
                    type,
                    page,
                    pageSize,
                    filterType,
                    beginTime,
                    endTime,
                    PrefStore.getUserInfo(mContext).defaultHotelId,
                    groupId);
        }
        call.enqueue(new TodoListCallback(this, page));
    }

    /**
     * Ticks at the interval given to startCountDown and uses each tick to redraw countdown rows.
     * onFinish does nothing, so the ticks simply end when the total time runs out.
     */
    class TodoCountDownTimer extends CountDownTimer {

        public TodoCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Rows are refreshed only between onResume and onPause.
            if(visible && todoList != null){
                int size = todoList.size();

                for (int i = 0; i < size;i++){
                    Todo todo = todoList.get(i);
                    // A null entry or null missionType is skipped; the scan goes on with the rows
                    // after it.
                    if (todo == null || todo.missionType == null) {
                        continue;
                    }
                    // Matching rows are redrawn in place through the adapter instead of reloading
                    // the list.
                    if (todo.wfType.equals("02") &&
                            (todo.missionType.equals("01")
                                    || todo.missionType.equals("02")) &&
                            todo.missionStatus.equals("02")) {
                        adapter.refreshCountdown(i,lvTodo);
                    }
                }
            }
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * Affects the automatic first refresh only if called before onActivityCreated; after that it
     * changes the endpoint used by the next load.
     */
    public void setMissionType(String type) {
        missionType = type;
    }

    /**
     * Needs the view to be created, since it shows the loading state first. Example:
     * setFilter("02", b, e) stores the type and the date range, then reloads from page 1 with
     * lastId 0.
     */
    public void setFilter(String type, long beginTime, long endTime) {
        emptyView.showLoading(null);
        filterType = type;
        this.beginTime = beginTime;
        this.endTime = endTime;
        resetAndLoad();
    }

    /**
     * With playVoice true, nothing is sent when to-dos are disabled or silenced; with playVoice
     * false, the count is always requested.
     */
    void loadUnread(boolean playVoice) {
        if (playVoice && PrefStore.isTodoDisable(mContext)) {
            return;
        }
        if (playVoice && PrefStore.isTodoSilent(mContext)) {
            return;
        }

        Call<TodoUnreadResult> call = ApiClient.getApi().getJtbdCount(
                KvKeys.keySuffix,
                filterType,
                beginTime,
                endTime,
                PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext));
        call.enqueue(new TodoUnreadCallback(this, playVoice));
    }

    /**
     * Every full reload goes through here, so paging always restarts from the first page.
     */
    private void resetAndLoad() {
        lastId = 0;
        noMoreData = false;
        page = 1;
        loadData();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        pendingRefresh = false;
        resetAndLoad();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout there is nothing more to load. Example: after page 1
        // with noMoreData false, page becomes 2 and that page is requested.
        if (noMoreData) return false;
        page++;
        loadData();
        return true;
    }

    private TodoCountDownTimer countDownTimer;

    /**
     * Replaces any running timer with one lasting 60*1000*60*24 = 86,400,000 ms that ticks every
     * 1000 ms; that product stays within int range.
     */
    public void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new TodoCountDownTimer(60 * 1000 * 60 * 24, 1000);
        countDownTimer.start();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadingEvent event) {
        // The count goes up before resetAndLoad, and a loadPage that sends a request sets it back
        // to 0.
        refreshCount++;
        if (event.showLoading) {
            emptyView.showLoading(null);
        }
        // pendingRefresh is not cleared here, so while a refresh is pending the page 1 request is
        // dropped.
        resetAndLoad();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VoiceEvent voiceEvent) {
        loadUnread(voiceEvent.playVoice);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReloadEvent loadingEvent) {
        // Shows the disabled message without sending any request.
        emptyView.showError(getString(R.string.errorMsg_disable));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StatsQuery event) {
        // Only tag 2 applies here. Like setFilter, page, lastId and noMoreData are reset, and
        // boolFlag is cleared.
        if (event.getTag() == 2) {
            emptyView.showLoading(null);
            boolFlag        = false;
            filterType = event.getType();
            subType = event.getQroomType();
            beginTime  = event.getDateBegin();
            endTime    = event.getDataEnd();
            resetAndLoad();
        }
    }

    /**
     * Tracks whether the fragment is resumed; the timer reads it to skip ticks while the fragment
     * is in the background.
     */
    private boolean visible = false;
    @Override
    public void onResume() {
        super.onResume();
        visible = true;
    }
    @Override
    public void onPause() {
        super.onPause();
        visible = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // XOR with true flips each static toggle on every stop; for example, false becomes true.
        TodoVoiceHelper.speakToggle ^= true;
        TodoVoiceHelper.mediaToggle ^= true;
        // Speech and audio playback started from the list stop when the fragment stops.
        SpeechManager.getInstance().stop();
        AudioPlayManager.getInstance().stopPlay();
    }
}
