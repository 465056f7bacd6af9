/*
 * Handles the server reply to a switch-setting request. On a zero result code it stores the flag
 * in PrefStore, posts EventBus events, sets the switches and refreshes the layout through
 * PopupDialogs.setLoopVisibility; a failed reply or an error shows a toast and passes the same
 * arguments to PopupDialogs.onSwitchChanged.
 */
package com.nordeno.hs.ui.view;

import android.app.Activity;
import android.widget.LinearLayout;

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

final class SwitchRequestCallback extends ResultCallback<BaseResult> {
    final String key;
    final EaseSwitchButton switchButton;
    final Activity activity;
    final boolean enabled;
    final EaseSwitchButton otherSwitch;
    final LinearLayout layout;

    SwitchRequestCallback(String key, EaseSwitchButton switchButton, Activity activity, boolean enabled, EaseSwitchButton otherSwitch, LinearLayout layout) {
        this.key = key;
        this.switchButton = switchButton;
        this.activity = activity;
        this.enabled = enabled;
        this.otherSwitch = otherSwitch;
        this.layout = layout;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(BaseResult m) {
        // Any non-zero code is ignored in this method: no toast and no switch change.
        if (m.getCode() == 0) {
            EaseSwitchButton curr;
            // Example: the disable key with enabled false stores false, posts LoadingEvent(true)
            // and LoadingToggle(true), sets otherSwitch to the stored silent flag, then closes
            // switchButton.
            if (key.equals("key_todo_disable")) {
                curr = switchButton;
                PrefStore.setTodoDisable(activity, enabled);
                if (!enabled) {
                    EventBus.getDefault().post(new LoadingEvent(true));
                    EventBus.getDefault().post(new LoadingToggle(true));
                    if (PrefStore.isTodoSilent(activity)) {
                        otherSwitch.openSwitch();
                    } else {
                        otherSwitch.closeSwitch();
                    }
                } else {
                    // Setting the disable flag to true posts a ReloadEvent and forces otherSwitch
                    // open.
                    EventBus.getDefault().post(new ReloadEvent());
                    otherSwitch.openSwitch();
                }
            } else {
                // Any key other than "key_todo_disable" is treated as the silent setting and
                // updates otherSwitch.
                curr = otherSwitch;
                PrefStore.setTodoSilent(activity, enabled);
                EventBus.getDefault().post(new LoadingEvent(false));
                EventBus.getDefault().post(new LoadingToggle(false));
            }
            // curr is set to the requested state only after the zero code has been confirmed.
            if (enabled) {
                curr.openSwitch();
            } else {
                curr.closeSwitch();
            }
            PopupDialogs.setLoopVisibility(activity, layout);
        }
    }

    @Override
    public void onFailureData(BaseResult m) {
        ToastUtil.showToast(activity, R.string.operation_failed);
        PopupDialogs.onSwitchChanged(activity, layout, switchButton, otherSwitch, key, enabled);
    }

    @Override
    public void onError(String errMsg) {
        ToastUtil.showToast(activity, R.string.operation_failed);
        PopupDialogs.onSwitchChanged(activity, layout, switchButton, otherSwitch, key, enabled);
    }
}
