/*
 * Makes the trace floor grid single-choice: the tapped position is checked, every other floor is
 * cleared, and the floor adapter is redrawn. Every flag is reassigned on each tap, so earlier
 * state never survives.
 */
package com.nordeno.hs.ui.work.trace;

import android.view.View;
import android.widget.AdapterView;

class TraceSingleChooseListener implements AdapterView.OnItemClickListener {
    final TraceScreenActivity traceScreenActivity;

    TraceSingleChooseListener(TraceScreenActivity traceScreenActivity) {
        this.traceScreenActivity = traceScreenActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int size = traceScreenActivity.floors.size();
        for (int i = 0; i < size; i++) {
            if (i == position) {
                traceScreenActivity.floors.get(i).choose = true;
            } else {
                traceScreenActivity.floors.get(i).choose = false;
            }
        }
        traceScreenActivity.refreshFloorAdapter();
    }
}
