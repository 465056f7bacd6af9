/*
 * Reacts to edits of a consumable's unit price in AddFixActivity. It stores the price rounded to
 * two decimals and rechecks the count against stock. It then recomputes the shown total from every
 * device's unitPriceAll and saves the device list as JSON under the task id. A device whose count
 * is zero or less also goes to updateDevice, and the activity's onResume is called again.
 */
package com.nordeno.hs.ui.work.mainten;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.gson.Gson;
import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.DeviceResult;
import com.nordeno.hs.util.ToastUtil;

import java.util.Locale;

/**
 * Watches the unit price change of consumable products
 */
class PriceTextWatcher implements TextWatcher
{
    private final EditText editText;
    private final int position;
    private final DeviceResult.Device device;
    private final AddFixActivity activity;

    PriceTextWatcher(AddFixActivity activity, int position, EditText editText, DeviceResult.Device device)
    {
        this.activity = activity;
        this.position = position;
        this.editText = editText;
        this.device = device;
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
        String priceStr = s.toString().trim();
        if (priceStr != null && !priceStr.isEmpty())
        {
            // Stored before the stock check, so an over-use entry still keeps the new price.
            // Example: "12.5" becomes "12.50", and Locale.US keeps the decimal separator a dot.
            // Non-numeric text throws NumberFormatException.
            activity.devices.get(position).unitPriceAll = String.format(Locale.US, "%.2f", Double.parseDouble(priceStr));
            // editText is the field passed in at construction, and its count is checked against
            // curCount. Above it, a toast is shown and the total and save are skipped.
            if (Integer.valueOf(editText.getText().toString().trim()) > Integer.valueOf(activity.devices.get(position).curCount))
            {
                ToastUtil.showToast(activity.mContext, R.string.app_use_exceeded);
                return;
            }
            double totalPrice = 0d;
            for (DeviceResult.Device goods : activity.devices)
            {
                // Only unit prices are summed, not multiplied by count: prices 12.50 and 3.00 give
                // ￥15.50. Each device needs a parseable unitPriceAll here.
                double price = Double.parseDouble(goods.unitPriceAll);
                totalPrice += price;
            }
            activity.tvTotal.setText("￥" + String.format("%.2f", totalPrice));
            PrefStore.setDevices(activity.mContext, activity.taskId, new Gson().toJson(activity.devices));
            // device is the object given at construction. A count of 0 or less triggers
            // updateDevice, a second save of the list, and onResume.
            if (device.count <= 0)
            {
                activity.updateDevice(activity.devices.get(position));
                PrefStore.setDevices(activity.mContext, activity.taskId, new Gson().toJson(activity.devices));
                activity.onResume();
            }
        }
    }
}
