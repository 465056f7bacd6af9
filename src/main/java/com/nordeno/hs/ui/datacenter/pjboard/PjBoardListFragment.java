package com.nordeno.hs.ui.datacenter.pjboard;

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

import com.lqr.audio.AudioPlayManager;
import retrofit2.Call;

public class PjBoardListFragment extends BaseFragment implements
		BGARefreshLayout.BGARefreshLayoutDelegate {

	BGARefreshLayout pullHolder;
	ListView lvTodo;

	TodoAdapter adapter;
	private String subType;
	private RefreshCountDownTimer refreshTimer;
	private String beginTime;
	private String endTime;
	private View rootView;

	/**
	 * Set by setQuery. When true, the callback tags every row as history and never starts the
	 * countdown timer.
	 */
	boolean isHistory = false;
	List<Todo> todoList = new ArrayList<>();
	/**
	 * Gates countdown refreshes, so ticks that arrive while paused do nothing.
	 */
	private boolean resumed = false;
	/**
	 * Lets startRefreshTimer refuse to create a timer when a response arrives after onDestroy.
	 */
	private boolean destroyed = false;
	/**
	 * 1-based page number sent with each request. It is incremented before a load-more request, so
	 * the callback sees the page that was asked for.
	 */
	int page = 1;
	private int pageSize = 20;
	/**
	 * Set by the callback when a later page fails; it blocks further load-more until the next
	 * refresh clears it.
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
		if (refreshTimer != null) {
			refreshTimer.cancel();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.work_pull_list, container, false);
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

	private void initView() {
		BGANormalRefreshViewHolder normalRefreshViewHolder = new BGANormalRefreshViewHolder(mContext, true);
		pullHolder.setRefreshViewHolder(normalRefreshViewHolder);
		pullHolder.setDelegate(this);
		emptyView.setCustomView(pullHolder);
		emptyView.setButtonListener(new EmptyRetryListener(this));

		emptyView.showLoading(null);
		// Loading is shown until the first response arrives; beginRefreshing starts that first
		// load through the refresh delegate.
		pullHolder.beginRefreshing();
		adapter = new TodoAdapter(mContext);
		lvTodo.setAdapter(adapter);
		adapter.setBroadcastClickListener(new PlayClickListener());
	}

	class PlayClickListener implements TodoAdapter.BroadcastClickListener {
		@Override
		public void onBroadcastClick(String url, int position) {
			TodoVoiceHelper.playVoice(mContext, url, todoList.get(position));
		}
	}

	/**
	 * 代办事项条目点击
	 */
	public void onItemClick(int position) {
		Todo todo = todoList.get(position);
		// 隐藏当前位置的播放标志
		adapter.hideItemBadge(position, lvTodo);

		Bundle bundle = new Bundle();
		bundle.putString("key_business_id", todo.businessKey);
		bundle.putString("key_flow_id", todo.workflowKey);
		bundle.putString("key_task_id", todo.taskId);
		bundle.putString("key_status", todo.missionStatus);
		bundle.putString("key_type", todo.missionType);
		bundle.putString("key_sub_type", todo.wfType);
		bundle.putString("key_stay_status", todo.stayStatus);
		String time = todo.missionAcceptTime;
		if (time != null) {
			// The accept time is only passed when present and is parsed with the dotted date
			// pattern.
			bundle.putLong("key_time", DateUtil.parseToMillis(time, "yyyy.MM.dd HH:mm:ss"));
		}
		String accountNo = todo.accountNo;
		if (accountNo != null) {
			bundle.putString("key_borrow_account", accountNo);
		}
		// The detail screen is opened read-only and asked to record the view.
		bundle.putBoolean("read_only", true);
		bundle.putBoolean("store_view_record", true);
		showActivity(TodoDetailActivity.class, bundle);
	}

	final void requestTodoList() {
		if (refreshTimer != null) {
			refreshTimer.cancel();
		}
		Call<TodoListResult> req = ApiClient.getApi().getProjectBoardRepairList(beginTime, endTime, subType, true, page,
				pageSize);
		req.enqueue(new TodoListCallback(this));
	}

	/**
	 * The first request reads these fields, so the query should be set before initView starts the
	 * first refresh.
	 */
	public void setQuery(String subType, boolean isHistory, String beginTime, String endTime) {
		this.subType = subType;
		this.isHistory = isHistory;
		this.beginTime = beginTime;
		this.endTime = endTime;
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		// A refresh clears the end-of-data flag and goes back to the first page, so the callback
		// replaces the list rather than appending.
		noMoreData = false;
		page = 1;
		requestTodoList();
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		// Returning false declines the load-more once a later page has failed.
		if (noMoreData) {
			return false;
		}
		// page is advanced before the request and is not rolled back on failure; noMoreData stops
		// further attempts instead.
		page++;
		requestTodoList();

		return true;
	}

	public void startRefreshTimer() {
		if (refreshTimer != null) {
			refreshTimer.cancel();
		}
		// The old timer is cancelled first even when destroyed, so no timer outlives the fragment.
		if (destroyed) {
			return;
		}
		// 1000*60*60*24 = 86,400,000 ms ticking every 1000 ms gives 86,400 ticks over 24 hours,
		// after which onFinish does nothing.
		refreshTimer = new RefreshCountDownTimer(1000 * 60 * 60 * 24, 1000);
		refreshTimer.start();
	}

	class RefreshCountDownTimer extends CountDownTimer {
		/**
		 * @param millisInFuture    The number of millis in the future from the call to
		 *                          {@link #start()}
		 *                          until the countdown is done and {@link #onFinish()}
		 *                          is called.
		 * @param countDownInterval The interval along the way to receive
		 *                          {@link #onTick(long)} callbacks.
		 */
		public RefreshCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			if (resumed && todoList != null) {
				int size = todoList.size();
				//刷新倒计时
				for (int i = 0; i < size; ++i) {
					Todo todo = todoList.get(i);
					if (todo == null || todo.missionType == null) {
						// A null row or a row with no mission type ends the whole scan, not just
						// that row.
						break;
					}
					// Only rows with wfType "02" qualify; history rows were retagged "03" and are
					// skipped.
					if (todo.wfType == null || !todo.wfType.equals("02")) {
						continue;
					}
					if (todo.missionType.equals("01") || todo.missionType.equals("02")) {
						// Rows of mission type "01" or "02" with status "02" get their countdown
						// cell refreshed in place.
						if (todo.missionStatus.equals("02")) {
							adapter.refreshCountdown(i, lvTodo);
						}
					}
				}
			}
		}

		@Override
		public void onFinish() {}
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onPause() {
		super.onPause();
		resumed = false;
	}

	@Override
	public void onStop() {
		super.onStop();
		// Both toggles are inverted rather than reset, so each stop flips their state; any speech
		// or audio playback is stopped.
		TodoVoiceHelper.speakToggle = !TodoVoiceHelper.speakToggle;
		TodoVoiceHelper.mediaToggle = !TodoVoiceHelper.mediaToggle;
		SpeechManager.getInstance().stop();
		AudioPlayManager.getInstance().stopPlay();

	}
}
