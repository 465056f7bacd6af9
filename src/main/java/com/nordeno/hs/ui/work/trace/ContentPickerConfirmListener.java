/*
 * Confirm button of the content picker. returnData runs first so the selection listener updates
 * typeCode before that name is written to the content text view.
 */
package com.nordeno.hs.ui.work.trace;

import android.view.View;

class ContentPickerConfirmListener implements View.OnClickListener {
    final ContentPickerViewListener binder;

    ContentPickerConfirmListener(ContentPickerViewListener binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        binder.activity.contentDialog.returnData();
        binder.activity.contentDialog.dismiss();
        binder.activity.mTvContent.setText(binder.activity.typeCode);
    }
}
