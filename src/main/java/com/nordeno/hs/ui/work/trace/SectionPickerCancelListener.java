package com.nordeno.hs.ui.work.trace;

import android.view.View;

class SectionPickerCancelListener implements View.OnClickListener {
    final SectionPickerViewListener binder;

    SectionPickerCancelListener(SectionPickerViewListener binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        // Runs the same dialog calls as confirm but leaves the section text unchanged.
        binder.activity.departmentDialog.returnData();
        binder.activity.departmentDialog.dismiss();
    }
}
