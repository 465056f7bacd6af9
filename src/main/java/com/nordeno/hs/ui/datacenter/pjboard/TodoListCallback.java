package com.nordeno.hs.ui.datacenter.pjboard;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.Todo;
import com.nordeno.hs.model.result.TodoListResult;

class TodoListCallback extends ResultCallback<TodoListResult> {
  final PjBoardListFragment fragment;

  TodoListCallback(PjBoardListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPreRequest() {
    fragment.pullHolder.endRefreshing();
    fragment.pullHolder.endLoadingMore();
  }

  @Override
  public void onSuccess(TodoListResult result) {
    if (result.getCode() != 0) {
      return;
    }
    // The fragment advances page before requesting, so the first load-more arrives with page 2 and
    // appends.
    if (fragment.page == 1) {
      fragment.todoList = result.getData();
    } else {
      fragment.todoList.addAll(result.getData());
    }
    if (fragment.isHistory) {
      for (Todo todo : fragment.todoList) {
        todo.wfType = "03";//"03"为历史代办区分
      }
    }
    fragment.emptyView.hide();
    fragment.adapter.setTodos(fragment.todoList);
    fragment.adapter.notifyDataSetChanged();
    // Only non-history lists restart the countdown timer.
    if (!fragment.isHistory) {
      fragment.startRefreshTimer();
    }
  }

  @Override
  public void onFailureData(TodoListResult result) {
    if (fragment.page == 1) {
      fragment.emptyView.showEmptyResource(R.string.current_eppty);
    } else {
      fragment.noMoreData = true;
    }
  }

  @Override
  public void onError(String errorMsg) {
    if (fragment.page == 1) {
      fragment.emptyView.showEmptyResource(R.string.current_eppty);
    } else {
      fragment.noMoreData = true;
    }
  }
}
