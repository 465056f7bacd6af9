package com.nordeno.hs.ui.work.trace;

import android.view.View;

class ContentPickerCancelListener implements View.OnClickListener {
    final ContentPickerViewListener binder;

    ContentPickerCancelListener(ContentPickerViewListener binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        // Closes without returnData, so the chosen content and its text stay as they were.
        binder.activity.contentDialog.dismiss();
    }
}
