/*
 * Custom-layout hook for the department picker: given the picker's inflated view, it attaches the
 * confirm and cancel listeners to its finish and cancel text views, and each listener reaches the
 * activity through this binder.
 */
package com.nordeno.hs.ui.work.trace;

import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;

import com.bigkoo.pickerview.listener.CustomListener;

class SectionPickerViewListener implements CustomListener {
    final AddTraceActivity activity;

    SectionPickerViewListener(AddTraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        TextView tvSubmit = v.findViewById(R.id.tv_finish);
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        tvSubmit.setOnClickListener(new SectionPickerConfirmListener(this));
        tvCancel.setOnClickListener(new SectionPickerCancelListener(this));
    }
}
