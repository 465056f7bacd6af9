/*
 * Handles taps on SheetActivity's list. Only the row whose item name equals the rtitle_sale_detail
 * string opens SheetItemActivity. It passes the activity's current begin date, end date, date type
 * and hint in a Bundle.
 */
package com.nordeno.hs.ui.datacenter.income;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.R;

class SheetListClickListener implements AdapterView.OnItemClickListener {
    final SheetActivity activity;

    SheetListClickListener(SheetActivity sheetActivity) {
        activity = sheetActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        // position indexes sheet.itemEntityList directly, so the list rows must be in the same
        // order as that list. Any other row does nothing.
        if (activity.sheet.itemEntityList.get(position).name.equals(activity.getString(R.string.rtitle_sale_detail))) {
            Bundle bundle = new Bundle();
            bundle.putLong("date_begin", activity.beginDate);
            bundle.putLong("date_end", activity.endDate);
            bundle.putInt("date_type", activity.dateType);
            bundle.putString("date_hint", activity.typeHint);

            activity.goActivity(SheetItemActivity.class, bundle);
        }
    }
}
