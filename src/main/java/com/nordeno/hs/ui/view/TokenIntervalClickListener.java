/*
 * Stores the chosen polling interval, starts UpdateTokenService and rebuilds the interval options
 * in the layout.
 */
package com.nordeno.hs.ui.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.services.UpdateTokenService;

final class TokenIntervalClickListener implements View.OnClickListener {
    final Context context;
    final int[] intervals;
    final int index;
    final LinearLayout layout;

    TokenIntervalClickListener(Context context, int[] intervals, int index, LinearLayout layout) {
        this.context = context;
        this.intervals = intervals;
        this.index = index;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // The intervals entry is multiplied by 1000 before saving, so 30 is stored as 30000; index
        // must lie inside the array.
        PrefStore.setLoopTime(context, intervals[index] * 1000);
        Intent intent = new Intent(context, UpdateTokenService.class);
        // The service is started only after the value has been saved.
        context.startService(intent);
        PopupDialogs.buildLoopOptions(context, layout);
    }
}
