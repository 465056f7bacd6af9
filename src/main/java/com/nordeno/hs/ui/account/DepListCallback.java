/*
 * Loads the department list for registration, copies each entry's id and name into key and value,
 * and opens a picker listing them.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.DepListResult;
import com.nordeno.hs.ui.view.PopupDialogs;

import java.util.ArrayList;

/**
 * 部门列表返回
 */
class DepListCallback extends ResultCallback<DepListResult> {
    final RegisterActivity activity;

    DepListCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(DepListResult body) {
        if (body.getCode() == 0) {
            // The raw list is kept in subDepList; subSubDepList is filled with the same KV
            // instances, so later edits through either list show in both.
            activity.subDepList = body.getData();
            int count = activity.subDepList.size();
            if (count > 0) {
                // A fresh list is built on each reply, so entries from an earlier reply never
                // carry over.
                activity.subSubDepList = new ArrayList<>();
                for (KV dep : activity.subDepList) {
                    // The popup reads key and value, while the server fills id and name.
                    dep.key = dep.id;
                    dep.value = dep.name;
                    activity.subSubDepList.add(dep);
                }
                // The popup uses type 1 and reports the choice back to the activity, anchored on
                // its root view; an empty result opens nothing.
                PopupDialogs.showSortPopup(activity.mContext, 1, R.string.dep, activity.subSubDepList, activity, activity.root);
            }
        }
    }

    @Override
    public void onFailureData(DepListResult body) {

    }

    @Override
    public void onError(String msg) {

    }
}
