/*
 * Handles a tap on the building list. The loop marks only item i as chosen, copies its key and
 * value to buildingId and buildingValue, and clears choose on all the others. The adapter is
 * refreshed and the floors are reloaded afterwards so that both see the new selection.
 */
package com.nordeno.hs.ui.work.trace;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.model.normal.KV;

class TraceScreenItemClickListener implements AdapterView.OnItemClickListener {
    final TraceScreenActivity activity;

    TraceScreenItemClickListener(TraceScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        int size = activity.buildings.size();
        for (int j = 0; j < size; j++) {
            if (j == i) {
                activity.buildingId = ((KV) activity.buildings.get(j)).key;
                activity.buildingValue = ((KV) activity.buildings.get(j)).value;
                ((KV) activity.buildings.get(j)).choose = true;
            } else {
                ((KV) activity.buildings.get(j)).choose = false;
            }
        }
        activity.refreshBuildingAdapter();
        activity.loadFloors();
    }
}
