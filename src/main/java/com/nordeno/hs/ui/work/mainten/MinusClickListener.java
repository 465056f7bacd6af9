/*
 * Lowers one repair line's count by one. It persists the list at once, and hands the device to the
 * activity when the count reaches zero. Otherwise it refreshes the count field, the line price and
 * the activity total, like PlusClickListener does for increments.
 */
package com.nordeno.hs.ui.work.mainten;

import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.DeviceResult;

import java.util.Locale;

class MinusClickListener implements View.OnClickListener {

    final AddFixActivity activity;
    final DeviceResult.Device device;
    final int position;
    final EditText priceEdit;
    final EditText countEdit;

    MinusClickListener(AddFixActivity activity, DeviceResult.Device device, int position, EditText priceEdit, EditText countEdit) {
        this.activity = activity;
        this.device = device;
        this.position = position;
        this.priceEdit = priceEdit;
        this.countEdit = countEdit;
    }

    @Override
    public void onClick(View v) {
        device.count --;
        // This save happens before the zero check, so the decremented count is stored on both
        // paths.
        PrefStore.setDevices(activity.mContext, activity.taskId, new Gson().toJson(activity.devices));
        // At zero or below, for example a count going from 1 to 0, the device goes to
        // updateDevice. The list is saved again to keep its changes, and onResume is called
        // directly to rebuild the screen.
        if (device.count <= 0) {
            activity.updateDevice(activity.devices.get(position));
            PrefStore.setDevices(activity.mContext, activity.taskId, new Gson().toJson(activity.devices));
            activity.onResume();
            return;
        }

        String value = priceEdit.getText().toString().trim();
        countEdit.setText(String.valueOf(device.count));
        activity.devices.get(position).unitPriceAll = String.format(Locale.US, "%.2f", Double.parseDouble(value));
        // The new line price is unit price times the decremented count: unitPrice "12.5" with
        // count 2 gives "25.00 ", with a trailing space.
        priceEdit.setText(String.format(Locale.US, "%.2f ", Double.valueOf(device.unitPrice) * device.count));
        double totalPrice = 0;
        // Each unitPriceAll in the list must parse as a double, or the sum throws.
        for (DeviceResult.Device goods : activity.devices) {
            double price = Double.parseDouble(goods.unitPriceAll);
            totalPrice += price;
        }
        activity.tvTotal.setText("\uFFE5" + String.format("%.2f", totalPrice));
    }
}
