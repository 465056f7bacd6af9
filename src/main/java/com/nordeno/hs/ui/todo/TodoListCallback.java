package com.nordeno.hs.ui.todo;

import android.os.Handler;

import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.Todo;
import com.nordeno.hs.model.result.TodoListResult;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

class TodoListCallback extends ResultCallback<TodoListResult> {

    final TodoListFragment fragment;
    final int page;

    TodoListCallback(TodoListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onPreRequest() {
        if (page != fragment.page)
            return;

        fragment.pullHolder.endRefreshing();
        fragment.pullHolder.endLoadingMore();

        long delta = 3000L - (System.currentTimeMillis() - fragment.requestTime);
        delta = Math.max(delta, 0);

        new Handler().postDelayed(new RefreshRunnable(this), delta);

        if (fragment.missionType == null)
            fragment.loadUnread(false);
    }

    @Override
    public void onSuccess(TodoListResult body) {
        if (body.getCode() == 0) {

            //查看权限是否禁止
            if (PrefStore.isTodoDisable(fragment.mContext)) {
                fragment.emptyView.showEmptyResource(R.string.auth_invalidate);
                return;
            }

            if (page != fragment.page)
                return;

            if (page == 1) {
                fragment.todoList = body.getData();
                if (fragment.todoList.size() > 0)
                    fragment.lastId = fragment.todoList.get(0).timeStamp;
            } else
                fragment.todoList.addAll(body.getData());
            if (fragment.missionType != null) {
                for (Todo todo : fragment.todoList)
                    todo.wfType = "03";
            }

            fragment.emptyView.hide();

            fragment.adapter.setTodos(fragment.todoList);
            fragment.adapter.notifyDataSetChanged();


            if (fragment.missionType == null) {
                fragment.startCountDown();
            }
        }
    }

    @Override
    public void onFailureData(TodoListResult body) {
        if (PrefStore.isTodoDisable(fragment.mContext)) {
            fragment.emptyView.showEmptyResource(R.string.auth_invalidate);
            return;
        }
        if (page != fragment.page)
            return;

        if (page == 1) {
            fragment.emptyView.showEmptyResource(R.string.msg_return_fail);
        } else {
            fragment.noMoreData = true;
        }
    }

    @Override
    public void onError(String msg) {
        if (PrefStore.isTodoDisable(fragment.mContext)) {
            fragment.emptyView.showEmptyResource(R.string.auth_invalidate);
            return;
        }
        if (page != fragment.page)
            return;

        if (page == 1) {
            int networkType = ToastUtil.getNetworkType(fragment.mContext);
            // 0: no network connection
            if (networkType == 0) {
                MobclickAgent.reportError(ToastUtil.getContext(),"!!!!!REQUEST FAIL: network dissconnect");
                fragment.emptyView.showError((String) null);
            } else {
                MobclickAgent.reportError(ToastUtil.getContext(),"!!!!!REQUEST FAIL: retry");
                fragment.emptyView.showError((String) null);
            }
        } else {
            // The page was not loaded, so the next load-more asks for it again.
            fragment.page--;
        }
    }
}
