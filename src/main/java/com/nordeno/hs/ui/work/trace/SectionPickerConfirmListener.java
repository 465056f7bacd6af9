/*
 * Confirm button of the section picker. returnData runs before the dialog is dismissed so the
 * selection listener sets departmentName, which is then written to the section text view.
 */
package com.nordeno.hs.ui.work.trace;

import android.view.View;

class SectionPickerConfirmListener implements View.OnClickListener {
    final SectionPickerViewListener binder;

    SectionPickerConfirmListener(SectionPickerViewListener binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        binder.activity.departmentDialog.returnData();
        binder.activity.departmentDialog.dismiss();
        binder.activity.mTvSelectsection.setText(binder.activity.departmentName);
    }
}
