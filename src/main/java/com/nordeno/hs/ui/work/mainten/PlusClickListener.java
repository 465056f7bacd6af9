/*
 * Raises one repair line's count by one, unless the count already reaches that device's stock. It
 * then refreshes the count field, the line price and the activity total, and persists the device
 * list per taskId. It shares the AddFixActivity state used by CountTextWatcher and
 * MinusClickListener.
 */
package com.nordeno.hs.ui.work.mainten;

import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.DeviceResult;
import com.nordeno.hs.util.ToastUtil;

import lib.common.util.text.StringUtils;

import java.util.Locale;

class PlusClickListener implements View.OnClickListener {

    final AddFixActivity activity;
    final EditText priceEdit;
    final int position;
    final EditText countEdit;
    final DeviceResult.Device device;

    PlusClickListener(AddFixActivity activity, EditText priceEdit, int position,
                      EditText countEdit, DeviceResult.Device device) {
        this.activity = activity;
        this.priceEdit = priceEdit;
        this.position = position;
        this.countEdit = countEdit;
        this.device = device;
    }

    @Override
    public void onClick(View v) {
        String evPriceStr = priceEdit.getText().toString().trim();
        // An empty price field is read as "0", so Double.parseDouble below doesn't throw on blank
        // text.
        if (StringUtils.isEmpty(evPriceStr))
            evPriceStr = "0";
        // 维修项目数量不能大于自身库存
        int repertoryCount = Integer.valueOf(activity.devices.get(position).curCount);
        // The count comes from the field's text, not from device.count, and a non-integer value
        // throws NumberFormatException.
        int curCount = Integer.valueOf(countEdit.getText().toString().trim());
        // With stock 5 and field count 5 the click only shows the stock toast, so the count never
        // goes past stock here.
        if (curCount >= repertoryCount || curCount == repertoryCount) {
            ToastUtil.showToast(activity.mContext, R.string.exceed_stock);
            return;
        }
        device.count ++;
        countEdit.setText(String.valueOf(device.count));
        activity.devices.get(position).unitPriceAll = String.format(Locale.US, "%.2f", Double.parseDouble(evPriceStr));
        // The new line price is unit price times the incremented count: unitPrice "12.5" going to
        // count 3 gives "37.50 ", with a trailing space.
        priceEdit.setText(String.format(Locale.US, "%.2f ", Double.valueOf(device.unitPrice) * device.count));
        double totalPrice = 0;

        // The total sums every device's unitPriceAll, and each must parse as a double.
        for (DeviceResult.Device goods : activity.devices) {
            double price = Double.parseDouble(goods.unitPriceAll);
            totalPrice += price;
        }
        activity.tvTotal.setText("\uFFE5" + String.format("%.2f", totalPrice));
        PrefStore.setDevices(activity.mContext, activity.taskId, new Gson().toJson(activity.devices));
    }
}
