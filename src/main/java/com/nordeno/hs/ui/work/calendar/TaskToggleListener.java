package com.nordeno.hs.ui.work.calendar;

import com.nordeno.hs.b.IntListener;

/**
 * Flips the choose flag of the task at a list position, only for tasks whose type is "03".
 */
class TaskToggleListener implements IntListener {
    final CalendarActivity activity;

    TaskToggleListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(int position) {
        // The list callbacks may leave tasks empty, so a null or empty list returns before any
        // lookup.
        if (activity.tasks == null || activity.tasks.size() == 0) return;
        if (activity.tasks.get(position).type.equals("03")) {
            activity.tasks.get(position).choose = !activity.tasks.get(position).choose;
            activity.listAdapter.notifyDataSetChanged();
        }
    }
}
