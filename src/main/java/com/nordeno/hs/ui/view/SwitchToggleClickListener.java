/*
 * Click handler for the switch stored under "key_todo_disable": it asks
 * PopupDialogs.saveSwitchSetting to store the opposite of the switch's current state.
 */
package com.nordeno.hs.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.hyphenate.easeui.widget.EaseSwitchButton;

final class SwitchToggleClickListener implements View.OnClickListener {
    final EaseSwitchButton switchButton;
    final Activity activity;
    final LinearLayout layout;
    final EaseSwitchButton otherSwitch;

    SwitchToggleClickListener(EaseSwitchButton easeSwitchButton, Activity activity, LinearLayout layout, EaseSwitchButton otherSwitch) {
        this.switchButton = easeSwitchButton;
        this.activity = activity;
        this.layout = layout;
        this.otherSwitch = otherSwitch;
    }

    @Override
    public void onClick(View view) {
        // An open switch requests false and a closed one requests true; this switch is passed
        // before otherSwitch, the reverse of the silent handler.
        if (switchButton.isSwitchOpen()) {
            PopupDialogs.saveSwitchSetting(activity, layout, switchButton, otherSwitch, "key_todo_disable", false);
        } else {
            PopupDialogs.saveSwitchSetting(activity, layout, switchButton, otherSwitch, "key_todo_disable", true);
        }
    }
}
