/*
 * Keeps the model selection consistent when a model cell is tapped, then redraws the models and
 * reloads floors for the new choice. Index 0 is the "all" entry that BuildingFilterCallback
 * inserts.
 */
package com.nordeno.hs.ui.work.qroom;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.model.normal.KV;

class BuildingFilterClickListener implements AdapterView.OnItemClickListener {
    final QRoomScreeningActivity activity;

    BuildingFilterClickListener(QRoomScreeningActivity screeningActivity) {
        activity = screeningActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // the first entry selects all, any other entry toggles itself
        if (position == 0) {
            ((KV) activity.modelList.get(0)).choose = true;
            // Choosing "all" clears every other entry. For example, with 4 entries, positions 1 to
            // 3 become unselected.
            int size = activity.modelList.size();
            int i = 1;
            while (i < size) {
                ((KV) activity.modelList.get(i)).choose = false;
                i++;
            }
        } else {
            ((KV) activity.modelList.get(position)).choose = !((KV) activity.modelList.get(position)).choose;
            ((KV) activity.modelList.get(0)).choose = false;
        }
        // Floors are reloaded after every tap, including a tap that turns the last chosen model
        // off.
        activity.refreshModels();
        activity.loadFloors();
    }
}
