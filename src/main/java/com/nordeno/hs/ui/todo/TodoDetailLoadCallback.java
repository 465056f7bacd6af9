package com.nordeno.hs.ui.todo;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.TodoResult;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

class TodoDetailLoadCallback extends ResultCallback<TodoResult> {
    final TodoDetailActivity activity;

    TodoDetailLoadCallback(TodoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(TodoResult result) {
        if (result.getCode() == 0) {
            activity.todoDetail = result.getData();
            activity.bindDetail();
        }
    }

    @Override
    public void onFailureData(TodoResult result) {
        if (result.getCode() == 17) {
            PopupDialogs.showConfirmNoCancel(activity.mContext,
                    activity.mContext.getResources().getString(R.string.todo_load_failure),
                    new TodoLoadErrorConfirmListener(this));
        } else if (result.getCode() == -1) {
            ToastUtil.show(activity.mContext, R.string.data_syncing);
        } else {
            ToastUtil.show(activity.mContext, R.string.incorrect_load_failure);
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Unlike the other callbacks here, transport errors show the fixed load-failure text and
        // not errorMsg.
        ToastUtil.show(activity.mContext, R.string.incorrect_load_failure);
    }
}
