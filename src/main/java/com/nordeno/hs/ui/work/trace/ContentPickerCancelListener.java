package com.nordeno.hs.ui.work.trace;

import android.view.View;

class ContentPickerCancelListener implements View.OnClickListener {
    final ContentPickerViewListener binder;

    ContentPickerCancelListener(ContentPickerViewListener binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        // Runs the same dialog calls as confirm but leaves the content text unchanged.
        binder.activity.contentDialog.returnData();
        binder.activity.contentDialog.dismiss();
    }
}
