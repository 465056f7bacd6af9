package com.nordeno.hs.ui.work.trace;

import android.view.View;

class SectionPickerCancelListener implements View.OnClickListener {
    final SectionPickerViewListener binder;

    SectionPickerCancelListener(SectionPickerViewListener binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        // Closes without returnData, so the chosen section and its text stay as they were.
        binder.activity.departmentDialog.dismiss();
    }
}
