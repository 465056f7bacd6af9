/*
 * Click handler for the switch stored under "key_todo_silent": it changes that setting through
 * PopupDialogs.saveSwitchSetting, passing the other switch first and this one second.
 */
package com.nordeno.hs.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.util.ToastUtil;

final class SilentSwitchClickListener implements View.OnClickListener {
    final EaseSwitchButton switchButton;
    final EaseSwitchButton otherSwitch;
    final Activity activity;
    final LinearLayout layout;

    SilentSwitchClickListener(EaseSwitchButton easeSwitchButton, EaseSwitchButton otherSwitch, Activity activity, LinearLayout layout) {
        this.switchButton = easeSwitchButton;
        this.otherSwitch = otherSwitch;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // Closing this switch is refused with a toast when otherSwitch is also open; it goes ahead
        // when otherSwitch is closed.
        if (switchButton.isSwitchOpen()) {// 关闭
            if (otherSwitch.isSwitchOpen()) {
                ToastUtil.showToast(activity, R.string.cant_cancel_both);
                return;
            }
            PopupDialogs.saveSwitchSetting(activity, layout, otherSwitch, switchButton, "key_todo_silent", false);
        } else {// 打开
            // The requested value is the opposite of the current state; no switch is toggled in
            // this method, and saveSwitchSetting receives only the target value.
            PopupDialogs.saveSwitchSetting(activity, layout, otherSwitch, switchButton, "key_todo_silent", true);
        }
    }
}
