/*
 * Recomputes one repair line's price when its count text changes, unless the count exceeds that
 * device's stock, then refreshes the total and saves the device list. It reads and writes
 * AddFixActivity's devices list, tvTotal and taskId directly. PlusClickListener and
 * MinusClickListener share that state and run the same sum-and-save steps.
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

class CountTextWatcher implements TextWatcher {

    final AddFixActivity activity;
    final int position;
    final EditText countEdit;
    final EditText priceEdit;
    final DeviceResult.Device device;

    CountTextWatcher(AddFixActivity activity, int position, EditText countEdit, EditText priceEdit, DeviceResult.Device device) {
        this.activity = activity;
        this.position = position;
        this.countEdit = countEdit;
        this.priceEdit = priceEdit;
        this.device = device;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Blank input skips everything, so clearing the field leaves the line price, the total and
        // the saved list as they were.
        String value = editable.toString().trim();
        if (value != null && !value.isEmpty()) {
            // 维修项目数量不能大于自身库存
            int repertoryCount = Integer.valueOf(activity.devices.get(position).curCount);
            // Both the stock value and the field text go through Integer.valueOf, so any
            // non-integer text throws NumberFormatException.
            int curCount = Integer.valueOf(countEdit.getText().toString().trim());
            // A typed count above stock shows a toast. The text stays as typed, and nothing
            // is recalculated or saved.
            if (curCount > repertoryCount) {
                ToastUtil.showToast(activity.mContext, R.string.exceed_stock);
                return;
            }
            // The line total is unit price times typed count: unitPrice "12.5" with value "3"
            // gives "37.50". Locale.US keeps a dot decimal so Double.parseDouble can read it back
            // below.
            activity.devices.get(position).unitPriceAll = String.format(Locale.US, "%.2f", Double.valueOf(device.unitPrice) * Integer.valueOf(value));
            priceEdit.setText(String.format(Locale.US, "%.2f ", Double.valueOf(device.unitPrice) * Integer.valueOf(value)));
            // Every device's unitPriceAll is summed, so each entry must already hold a parseable
            // number.
            double totalPrice = 0;
            for (DeviceResult.Device goods : activity.devices) {
                double price = Double.parseDouble(goods.unitPriceAll);
                totalPrice += price;
            }
            activity.tvTotal.setText("\uFFE5" + String.format("%.2f", totalPrice));
            // The whole list is stored as JSON under this taskId, so the new line price and total
            // persist for the task.
            PrefStore.setDevices(activity.mContext, activity.taskId, new Gson().toJson(activity.devices));
        }
    }
}
