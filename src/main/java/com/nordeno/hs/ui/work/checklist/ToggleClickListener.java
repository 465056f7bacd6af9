/*
 * Handles taps on a template's switch: turning an open switch off first asks for confirmation
 * through ToggleConfirmListener, while turning it on flips it and saves the new state against the
 * template id at once.
 */
package com.nordeno.hs.ui.work.checklist;

import android.view.View;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.model.result.MyTemplateResult;
import com.nordeno.hs.ui.view.PopupDialogs;

class ToggleClickListener implements View.OnClickListener {
    final CheckTabSetActivity activity;
    final EaseSwitchButton switchButton;
    final MyTemplateResult.MyTemplate template;

    ToggleClickListener(CheckTabSetActivity this$0, EaseSwitchButton button, MyTemplateResult.MyTemplate template) {
        activity = this$0;
        switchButton = button;
        this.template = template;
    }

    @Override
    public void onClick(View view) {
        if (switchButton.isSwitchOpen()) {
            PopupDialogs.showConfirmByResId(activity.mContext, 2131689740, new ToggleConfirmListener(this));
        } else {
            activity.toggleSwitch(switchButton);
            activity.saveTemplateSwitch(switchButton, template.templateId);
        }
    }
}
