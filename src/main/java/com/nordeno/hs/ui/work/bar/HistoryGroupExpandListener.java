/*
 * Loads a date group's sales lazily: expanding a group sends a request only while its detailList
 * is still null, so rows already fetched are reused.
 */
package com.nordeno.hs.ui.work.bar;

import android.widget.ExpandableListView;

class HistoryGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    BarHistoryActivity activity;

    HistoryGroupExpandListener(BarHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        if (activity.histories.get(groupPosition).detailList == null) {
            activity.loadDayDetail(groupPosition);
        }
    }
}
