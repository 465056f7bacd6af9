package com.nordeno.hs.ui.work.inspection;

import android.os.Handler;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.TodoListResult;
import com.nordeno.hs.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

class ListCallback extends ResultCallback<TodoListResult> {

    final InspectionListFragment fragment;
    final int page;

    ListCallback(InspectionListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onPreRequest() {
        if (page != fragment.currentPage) {
            return;
        }
        fragment.pullHolder.endRefreshing();
        fragment.pullHolder.endLoadingMore();
        // Remaining part of a 3-second window from fragment.requestStartTime; e.g. 500 ms elapsed
        // gives 2500 ms, and anything past 3000 ms is clamped to 0.
        long delay = 3000L
                - (System.currentTimeMillis() - fragment.requestStartTime);
        if (delay < 0) {
            delay = 0;
        }
        // After the delay, ListRefreshRunnable clears fragment.requesting and calls reloadPage
        // only when messageCount is above 0.
        new Handler().postDelayed(new ListRefreshRunnable(this), delay);
    }

    @Override
    public void onSuccess(TodoListResult result) {

        // Only code 0 changes the list; other codes leave it untouched.
        if (result.getCode() == 0) {
            if (page != fragment.currentPage) {
                return;
            }
            if (page == 1) {
                // Page 1 swaps in the returned list; its first item's timeStamp becomes
                // lastRefreshTime, and an empty list keeps the old value.
                fragment.todoList = result.getData();
                if (fragment.todoList.size() > 0) {
                    fragment.lastRefreshTime = fragment.todoList.get(0).timeStamp;
                }
            } else {
                // Pages after 1 append to the list set by an earlier page 1 reply.
                fragment.todoList.addAll(result.getData());
            }
            fragment.emptyView.hide();
            fragment.adapter.setTodos(fragment.todoList);
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(TodoListResult result) {
        if (page != fragment.currentPage) {
            return;
        }
        // On page 1 the empty message is shown; on later pages only noMoreData is set and the
        // shown items stay.
        if (page == 1) {
            fragment.emptyView.showEmptyResource(R.string.empty_message_empty);
        } else {
            fragment.noMoreData = true;
        }
    }

    @Override
    public void onError(String msg) {
        if (page != fragment.currentPage) {
            return;
        }
        // Only page 1 failures react; the error view is shown.
        if (page == 1) {
            // The error view is the same in both branches; only the message sent to MobclickAgent
            // differs, by whether getNetworkType returns 0.
            if (ToastUtil.getNetworkType(fragment.mContext) == 0) {
                MobclickAgent.reportError(ToastUtil.getAppContext(),
                        "!!!!!REQUEST FAIL: network dissconnect");
                fragment.emptyView.showError(null);
            } else {
                MobclickAgent.reportError(ToastUtil.getAppContext(), "!!!!!REQUEST FAIL: retry");
                fragment.emptyView.showError(null);
            }
        }
    }
}
