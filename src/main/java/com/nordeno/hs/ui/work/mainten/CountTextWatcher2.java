/*
 * Keeps a device's chosen count in step with what is typed into its count field. A value above the
 * device's curCount shows a toast and is not stored. Any other non-empty value is stored and
 * passed to DevicesListActivity.updateSelected.
 */
package com.nordeno.hs.ui.work.mainten;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.nordeno.hs.R;
import com.nordeno.hs.util.ToastUtil;

/**
 * Updates the device count when the count text changes.
 */
class CountTextWatcher2 implements TextWatcher
{
    private final DevicesFragment fragment;
    private final EditText countEdit;

    CountTextWatcher2(DevicesFragment fragment, EditText countEdit)
    {
        this.fragment = fragment;
        this.countEdit = countEdit;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    @Override
    public void afterTextChanged(Editable s)
    {
        String countStr = s.toString().trim();
        // Blank or empty text is ignored, so clearing the field leaves the stored count as it was.
        if (countStr != null && !countStr.isEmpty())
        {
            // The field's tag holds the row index into fragment.devices, and it must be set, since
            // unboxing a missing tag throws.
            int tag = (int) countEdit.getTag(2131690620);
            // Example: typing 5 against a curCount of "3" shows the over-use toast and returns
            // without storing. Non-numeric text makes Integer.valueOf throw NumberFormatException.
            if (Integer.valueOf(countEdit.getText().toString().trim()) > Integer.valueOf(fragment.devices.get(tag).curCount))
            {
                ToastUtil.showToast(fragment.mContext, R.string.app_use_exceeded);
                return;
            }
            fragment.devices.get(tag).count = Integer.valueOf(countStr);
            ((DevicesListActivity) fragment.getActivity()).updateSelected(fragment.devices.get(tag));
        }
    }
}
