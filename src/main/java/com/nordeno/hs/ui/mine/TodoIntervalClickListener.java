package com.nordeno.hs.ui.mine;

import android.content.Intent;
import android.view.View;

import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.services.UpdateTokenService;

class TodoIntervalClickListener implements View.OnClickListener {
    final TodoSetActivity activity;
    final int index;

    TodoIntervalClickListener(TodoSetActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The interval table is in seconds and loopInterval is in milliseconds, so index 4 gives
        // 60 × 1000 = 60000, and index 0 gives 0.
        activity.loopInterval = activity.interval[index] * 1000;
        PrefStore.setLoopTime(activity.mContext, activity.loopInterval);
        Intent i1 = new Intent(activity.mContext, UpdateTokenService.class);
        activity.mContext.startService(i1);
        // Rebuilding the list moves the checkmark to the row whose interval now matches
        // loopInterval.
        activity.refreshIntervalList();
    }
}
