/*
 * Fills CalendarActivity's task list from a list request: code 0 stores the returned list in
 * activity.tasks and passes it to listAdapter, while failure data or an error puts an empty list
 * in its place. TaskToggleListener later indexes into this same tasks list by position.
 */
package com.nordeno.hs.ui.work.calendar;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.CalListResult;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;

class CalListCallback extends ResultCallback<CalListResult> {
    final CalendarActivity activity;

    CalListCallback(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(CalListResult t) {
        // Any other code leaves the earlier tasks and the adapter contents untouched.
        if (t.getCode() == 0) {
            activity.tasks = t.getData();
            activity.listAdapter.setData(activity.tasks, false, true, false, activity.rvToDoList);
        }
    }

    @Override
    public void onFailureData(CalListResult t) {
        // activity.tasks is cleared together with the adapter here.
        activity.tasks = new ArrayList<>();
        activity.listAdapter.setData(activity.tasks, false, false, false, activity.rvToDoList);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showText(activity.mContext, msg);
        activity.tasks = new ArrayList<>();
        activity.listAdapter.setData(activity.tasks, false, false, false, activity.rvToDoList);
    }
}
