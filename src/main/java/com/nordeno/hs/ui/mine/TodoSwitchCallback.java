package com.nordeno.hs.ui.mine;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.c.LoadingToggle;
import com.nordeno.hs.c.ReloadEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class TodoSwitchCallback extends ResultCallback<BaseResult> {
    final TodoSetActivity activity;
    final String key;
    final boolean status;

    TodoSwitchCallback(TodoSetActivity activity, String key, boolean status) {
        this.activity = activity;
        this.key = key;
        this.status = status;
    }

    @Override
    public void onError(String msg) {
        // Both failure paths share the same toast and rollback, so a request that never completed
        // and a server rejection look the same to the user.
        ToastUtil.show(activity.mContext, R.string.todo_setting_fail);
        activity.applySwitchState(key, status);
    }

    @Override
    public void onFailureData(BaseResult result) {
        ToastUtil.show(activity.mContext, R.string.todo_setting_fail);
        activity.applySwitchState(key, status);
    }

    /**
     * Dismisses the loading indicator that saveSetting showed before enqueueing the call.
     */
    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onSuccess(BaseResult result) {
        // Any other code leaves preferences, switches and events untouched in this method.
        if (result.getCode() == 0) {
            EaseSwitchButton curr;
            if (key.equals("key_todo_disable")) {
                curr = activity.switchDisable;
                PrefStore.setTodoDisable(activity.mContext, status);
                // Turning disable off posts true loading events, and the silent switch goes back
                // to the stored silent flag. Turning it on posts ReloadEvent and forces silent
                // open, matching how onCreate shows the disabled state.
                if (!status) {
                    EventBus.getDefault().post(new LoadingEvent(true));
                    EventBus.getDefault().post(new LoadingToggle(true));
                    if (PrefStore.isTodoSilent(activity.mContext)) {
                        activity.switchSilent.openSwitch();
                    } else {
                        activity.switchSilent.closeSwitch();
                    }
                } else {
                    EventBus.getDefault().post(new ReloadEvent());
                    activity.switchSilent.openSwitch();
                }
            } else {
                curr = activity.switchSilent;
                PrefStore.setTodoSilent(activity.mContext, status);
                // Changing silent always posts false loading events, whichever way the switch
                // moved.
                EventBus.getDefault().post(new LoadingEvent(false));
                EventBus.getDefault().post(new LoadingToggle(false));
            }
            if (status) {
                curr.openSwitch();
            } else {
                curr.closeSwitch();
            }
            // Runs after PrefStore is updated, so the loop list's visibility reflects the new
            // flags.
            activity.updateLoopVisibility();
        }
    }
}
