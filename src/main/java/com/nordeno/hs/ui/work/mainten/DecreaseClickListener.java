/*
 * Lowers a device's count by one on each click, never below zero. It then writes the new value
 * into the count field and passes the device to DevicesListActivity.updateSelected.
 */
package com.nordeno.hs.ui.work.mainten;

import android.view.View;
import android.widget.EditText;

/**
 * Lowers the device count by one when the minus button is clicked.
 */
class DecreaseClickListener implements View.OnClickListener {
    private final DevicesFragment fragment;
    private final EditText countEdit;
    DecreaseClickListener(DevicesFragment fragment, EditText countEdit) {
        this.fragment = fragment;
        this.countEdit = countEdit;
    }
    @Override
    public void onClick(View v) {
        int tag = (int) v.getTag(2131690620);
        // At 0 the count stays 0, but the field is still rewritten and the activity still
        // notified.
        if (fragment.devices.get(tag).count > 0)
            fragment.devices.get(tag).count--;
        countEdit.setText(String.valueOf(fragment.devices.get(tag).count));
        int nb = fragment.devices.get(tag).count;
        ((DevicesListActivity)fragment.getActivity()).updateSelected(fragment.devices.get(tag));
    }
}
