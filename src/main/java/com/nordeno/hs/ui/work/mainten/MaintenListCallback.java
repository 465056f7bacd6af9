package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.TodoListResult;

// 待办
class MaintenListCallback extends ResultCallback<TodoListResult> {
    final MaintenListFragment fragment;

    MaintenListCallback(MaintenListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreRequest() {
        if(fragment.page == 1) {
            fragment.pullHolder.endRefreshing();
        } else {
            fragment.pullHolder.endLoadingMore();
        }
    }

    @Override
    public void onSuccess(TodoListResult result) {
        if(result.getCode() == 0) {
            if(fragment.page == 1) {
                // Page 1 swaps in the response list, and later pages append to it; for example, 10
                // items on page 1 plus 10 on page 2 give 20. The adapter is then refreshed with
                // the whole list.
                fragment.todoList = result.getData();
            } else {
                fragment.todoList.addAll(result.getData());
            }
            fragment.emptyView.hide();
            fragment.adapter.setDatas(fragment.todoList);
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(TodoListResult result) {
        if(fragment.page == 1) {
            fragment.emptyView.showEmpty(null);
        } else {
            fragment.noMoreData = true;
        }
    }

    @Override
    public void onError(String error) {
        if(fragment.page == 1) {
            fragment.emptyView.showEmpty(null);
        } else {
            fragment.noMoreData = true;
        }
    }
}
