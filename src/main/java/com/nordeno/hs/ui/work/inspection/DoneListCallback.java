package com.nordeno.hs.ui.work.inspection;

import android.os.Handler;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.TodoListResult;
import com.nordeno.hs.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

class DoneListCallback extends ResultCallback<TodoListResult> {

    final InspectionDoneActivity activity;
    final int page;

    DoneListCallback(InspectionDoneActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onPreRequest() {
        if (page != activity.pageNo) {
            return;
        }
        activity.pullHolder.endRefreshing();
        activity.pullHolder.endLoadingMore();
        // Waits out the rest of a 3-second window counted from activity.requestTime; e.g. a
        // request started 1200 ms ago gives 1800 ms, and one started 5000 ms ago gives -2000,
        // which is clamped to 0.
        long delay = 3000L
                - (System.currentTimeMillis() - activity.requestTime);
        if (delay < 0) {
            delay = 0;
        }
        // The no-argument Handler posts to the Looper of the thread running this callback.
        new Handler().postDelayed(new DelayedReloadRunnable(this), delay);
    }

    @Override
    public void onSuccess(TodoListResult result) {

        // Only a result code of 0 updates the list; any other code leaves the list and views as
        // they were.
        if (result.getCode() == 0) {
            if (page != activity.pageNo) {
                return;
            }
            if (page == 1) {
                // Page 1 replaces the list with the returned data and takes the first item's
                // timeStamp as refreshTime; an empty page leaves refreshTime unchanged.
                activity.todos = result.getData();
                if (activity.todos.size() > 0) {
                    activity.refreshTime = activity.todos.get(0).timeStamp;
                }
            } else {
                // Later pages append to the list that an earlier page 1 reply assigned.
                activity.todos.addAll(result.getData());
            }
            activity.emptyView.hide();
            activity.adapter.setTodos(activity.todos);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(TodoListResult result) {
        if (page != activity.pageNo) {
            return;
        }
        // A data failure on page 1 shows the empty message; on any later page it only sets
        // noMoreData and leaves the shown items in place.
        if (page == 1) {
            activity.emptyView.showEmptyResource(R.string.empty_message_empty);
        } else {
            activity.noMoreData = true;
        }
    }

    @Override
    public void onError(String msg) {
        if (page != activity.pageNo) {
            return;
        }
        // Only page 1 failures react; the error view is shown.
        if (page == 1) {
            // Both branches show the same error view; they differ only in the message reported to
            // MobclickAgent, chosen by whether getNetworkType returns 0.
            if (ToastUtil.getNetworkType(activity.mContext) == 0) {
                MobclickAgent.reportError(ToastUtil.getAppContext(),
                        "!!!!!REQUEST FAIL: network dissconnect");
                activity.emptyView.showError(null);
            } else {
                MobclickAgent.reportError(ToastUtil.getAppContext(), "!!!!!REQUEST FAIL: retry");
                activity.emptyView.showError(null);
            }
        }
    }
}
