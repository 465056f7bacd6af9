/*
 * Opens BarDetailActivity when a sale inside a date group of the history list is tapped, copying
 * that sale's fields into the launch bundle.
 */
package com.nordeno.hs.ui.work.bar;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.nordeno.hs.model.normal.BarAcc;
import com.nordeno.hs.model.result.BarHistoryResult;

class HistoryChildClickListener implements ExpandableListView.OnChildClickListener {
    BarHistoryActivity activity;

    HistoryChildClickListener(BarHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
        int groupPosition,
        int childPosition,
        long id) {
        BarHistoryResult.BarHistory byDate = activity.histories.get(groupPosition);
        BarAcc acc = byDate.detailList.get(childPosition);

        Bundle bun = new Bundle();
        bun.putString("key_id", acc.id);
        bun.putString("node", acc.salteCode);
        bun.putString("room", acc.roomNo);
        bun.putString("name", acc.userName);
        // The time extra joins the group's date and the sale's own time, with one space between
        // them.
        bun.putString("time", byDate.accDate + " " + acc.accTime);
        bun.putString("price", acc.accMoney);
        bun.putString("code", acc.salteCodeId);

        activity.goActivity(BarDetailActivity.class, bun);
        // Returning false reports the click as unhandled, so the list's default child-click
        // handling still runs.
        return false;
    }
}
