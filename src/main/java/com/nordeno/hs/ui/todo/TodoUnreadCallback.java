package com.nordeno.hs.ui.todo;

import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.CountSummary;
import com.nordeno.hs.c.TodoCountEvent;
import com.nordeno.hs.model.result.TodoUnreadResult;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.util.SpeechManager;

import org.greenrobot.eventbus.EventBus;

class TodoUnreadCallback extends ResultCallback<TodoUnreadResult> {

    final TodoListFragment fragment;
    final boolean showToast;

    TodoUnreadCallback(TodoListFragment fragment, boolean showToast) {
        this.fragment = fragment;
        this.showToast = showToast;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(TodoUnreadResult body) {
        if (body.getCode() == 0) {
            TodoUnreadResult.TodoUnread unread = body.getData();

            // 播报语音
            if (unread.unReadCount > 0 && showToast) {
                // 设置静音
                if (!PrefStore.isTodoSilent(fragment.mContext)) {
                    SpeechManager.getInstance().speak(fragment.getString(R.string.msg_todo_refresh_speech), null);
                }
            }

            EventBus.getDefault().post(new TodoCountEvent(unread.toDoCount, -1));

            EventBus.getDefault().post(new CountSummary(unread.unReadCount,
                    -1,
                    unread.taskNum,
                    unread.orderNum));
        }
    }

    @Override
    public void onFailureData(TodoUnreadResult body) {
        EventBus.getDefault().post(new TodoCountEvent(0, -1));

        EventBus.getDefault().post(new CountSummary(0,
                -1,
                0,
                0));
    }

    @Override
    public void onError(String msg) {
        EventBus.getDefault().post(new TodoCountEvent(0, -1));

        EventBus.getDefault().post(new CountSummary(0,
                -1,
                0,
                0));
    }
}
