package com.nordeno.hs.ui.work.mainten;

import android.view.View;
import android.widget.EditText;

import com.nordeno.hs.R;
import com.nordeno.hs.util.ToastUtil;

/**
 * Raises the device count by one when the add button is clicked, up to the stock
 */
class IncreaseClickListener implements View.OnClickListener {
    private final DevicesFragment fragment;
    private final EditText countEdit;
    IncreaseClickListener(DevicesFragment fragment, EditText countEdit) {
        this.fragment = fragment;
        this.countEdit = countEdit;
    }
    @Override
    public void onClick(View v) {
        int tag = (int) v.getTag(2131690620);
        int curCount = Integer.valueOf(fragment.devices.get(tag).curCount);
        // Compares the number in the field, not the stored count; a part not taken yet shows an
        // empty field, which counts as 0. A non-numeric field makes Integer.valueOf throw.
        String typed = countEdit.getText().toString().trim();
        int useCount = typed.isEmpty() ? 0 : Integer.valueOf(typed);
        // Increases only while below curCount. With curCount 5, a field of 4 goes to 5, and a
        // field of 5 shows the exceeded toast.
        if (useCount < curCount && useCount != curCount)
        {
            fragment.devices.get(tag).count++;
            countEdit.setText(String.valueOf(fragment.devices.get(tag).count));
            ((DevicesListActivity)fragment.getActivity()).updateSelected(fragment.devices.get(tag));
        }
        else
        {
            ToastUtil.showToast(fragment.mContext, R.string.app_use_exceeded);
        }
    }
}
