/*
 * Applies the toggle-and-save step deferred by ToggleClickListener only when the confirm dialog
 * returns true; false leaves the switch as it was.
 */
package com.nordeno.hs.ui.work.checklist;

import com.nordeno.hs.b.BoolResultListener;

class ToggleConfirmListener implements BoolResultListener {
    final ToggleClickListener toggle;

    ToggleConfirmListener(ToggleClickListener outer) {
        toggle = outer;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            ToggleClickListener host = this.toggle;
            host.activity.toggleSwitch(host.switchButton);
            host.activity.saveTemplateSwitch(host.switchButton, host.template.templateId);
        }
    }
}
