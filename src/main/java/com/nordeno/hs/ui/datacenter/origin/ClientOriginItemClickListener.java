/*
 * Opens the detail screen for one origin row, passing the current date range, every filter of the
 * list screen and the row's key as marketCode.
 */
package com.nordeno.hs.ui.datacenter.origin;

import android.os.Bundle;
import android.view.View;

import com.nordeno.hs.model.result.ClientOriginResult;
import com.nordeno.hs.util.DateUtil;

class ClientOriginItemClickListener implements View.OnClickListener {

    private final ClientOriginActivity activity;
    private final ClientOriginResult.ClientOrigin origin;

    ClientOriginItemClickListener(ClientOriginActivity activity, ClientOriginResult.ClientOrigin origin) {
        this.activity = activity;
        this.origin = origin;
    }

    @Override
    public void onClick(View v) {
        // When beginDate and endDate compare equal with ==, the click is ignored and no bundle is
        // built.
        if (activity.beginDate == activity.endDate) {
            return;
        }
        Bundle bundle = new Bundle();
        // Both bounds are sent as yyyy/MM/dd strings, so the detail screen receives them at day
        // precision only.
        bundle.putString("dateBegin", DateUtil.format(activity.beginDate, "yyyy/MM/dd"));
        bundle.putString("dateEnd", DateUtil.format(activity.endDate, "yyyy/MM/dd"));
        bundle.putString("content", activity.contentType);
        bundle.putString("countType", activity.countType);
        bundle.putString("showType", activity.showType);
        bundle.putString("rsvType", activity.rsvType);
        bundle.putString("isContainVirtual", activity.isContainVirtual);
        bundle.putString("marketCode", origin.key);
        activity.goActivity(ClientOriginDetailActivity.class,bundle);
    }
}
