/*
 * Turns a tap on the disable switch into a server request for the opposite of its current open
 * state. The switch itself only moves once the callback responds.
 */
package com.nordeno.hs.ui.mine;

import android.view.View;

class TodoSwitchDisableListener implements View.OnClickListener {
    final TodoSetActivity activity;

    TodoSwitchDisableListener(TodoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.switchDisable.isSwitchOpen()) {
            activity.saveSetting("key_todo_disable", false);
        } else {
            activity.saveSetting("key_todo_disable", true);
        }
    }
}
