/*
 * Requests the opposite of the silent switch's current state. While disable is on, turning silent
 * off is refused.
 */
package com.nordeno.hs.ui.mine;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.util.ToastUtil;

class TodoSwitchSilentListener implements View.OnClickListener {
    final TodoSetActivity activity;

    TodoSwitchSilentListener(TodoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.switchSilent.isSwitchOpen()) {
            // Disable implies silent, so silent cannot be switched off while disable is on. The
            // toast explains this, and no request is sent.
            if (activity.switchDisable.isSwitchOpen()) {
                ToastUtil.show(activity.mContext, R.string.todo_opening_and_silent);
                return;
            }
            activity.saveSetting("key_todo_silent", false);
        } else {
            activity.saveSetting("key_todo_silent", true);
        }
    }
}
