/*
 * Loads the hotel list for registration, copies each entry's id and name into key and value, and
 * opens a picker with them.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.HotelListResult;
import com.nordeno.hs.ui.view.PopupDialogs;

import java.util.ArrayList;

/**
 * 酒店列表返回
 */
class HotelListCallback extends ResultCallback<HotelListResult> {
    final RegisterActivity activity;

    HotelListCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(HotelListResult body) {
        if (body.getCode() == 0) {
            // depList keeps the raw reply; hotelList is rebuilt from the same KV objects, so both
            // lists share the entries.
            activity.depList = body.getData();

            int count = activity.depList.size();
            if (count > 0) {
                activity.hotelList = new ArrayList<>();
                for (KV dep : activity.depList) {
                    // The popup shows key and value, so they are copied from the server's id and
                    // name first.
                    dep.key = dep.id;
                    dep.value = dep.name;
                    activity.hotelList.add(dep);
                }
                // The popup uses type 0, which keeps the hotel choice apart from the department
                // picker's type 1 when the activity receives the result.
                PopupDialogs.showSortPopup(activity.mContext, 0, R.string.selectCompany, activity.hotelList, activity, activity.root);
            }
        }
    }

    @Override
    public void onFailureData(HotelListResult body) {

    }

    @Override
    public void onError(String msg) {

    }
}
