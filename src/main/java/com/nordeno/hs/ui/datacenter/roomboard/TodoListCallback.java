package com.nordeno.hs.ui.datacenter.roomboard;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.Todo;
import com.nordeno.hs.model.result.TodoListResult;

class TodoListCallback extends ResultCallback<TodoListResult> {
    final RoomBoardListFragment fragment;

    TodoListCallback(RoomBoardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreRequest() {
        // Both indicators are ended because this same callback serves pull refresh and load more.
        fragment.pullHolder.endRefreshing();
        fragment.pullHolder.endLoadingMore();
    }

    @Override
    public void onSuccess(TodoListResult data) {
        if (data.getCode() == 0) {
            if (fragment.page == 1) {
                // Page 1 takes the returned list itself, so the fragment and the adapter then
                // share it and later pages append to it.
                fragment.todos = data.getData();
            } else {
                fragment.todos.addAll(data.getData());
            }
            if (fragment.isHistory) {
                for (Todo todo : fragment.todos) {
                    // Every loaded item is stamped 03, not only the new page, which keeps history
                    // rows out of the timer's countdown check.
                    todo.wfType = "03";
                }
            }
            fragment.emptyView.hide();
            fragment.adapter.setTodos(fragment.todos);
            fragment.adapter.notifyDataSetChanged();

            if (!fragment.isHistory) {
                fragment.startTimer();
            }
        }
    }

    @Override
    public void onFailureData(TodoListResult data) {
        if (fragment.page == 1) {
            fragment.emptyView.showEmptyResource(R.string.empty_hint_content);
        } else {
            fragment.noMoreData = true;
        }
    }

    @Override
    public void onError(String msg) {
        if (fragment.page == 1) {
            fragment.emptyView.showEmptyResource(R.string.empty_hint_content);
        } else {
            fragment.noMoreData = true;
        }
    }
}
