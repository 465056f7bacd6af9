/*
 * Fetches the hotel or organization list for ContactsActivity, stores it and hands it to the
 * adapter.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.OrgResult;

/**
 * 获取酒店或者组织的列表返回
 */
class OrgListCallback extends ResultCallback<OrgResult> {

    final ContactsActivity activity;

    OrgListCallback(ContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(OrgResult body) {
        if (body.getCode() == 0) {
            // The list is stored on the activity and given to the adapter; notifyDataSetChanged
            // then redraws the rows.
            activity.hotels = body.getData();
            activity.orgAdapter.setData(activity.hotels);
            activity.orgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(OrgResult body) {

    }

    @Override
    public void onError(String msg) {

    }
}
