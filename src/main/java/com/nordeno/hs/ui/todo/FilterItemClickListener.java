/*
 * Handles a tap in the filter type list. Only the tapped entry is marked as chosen, its key
 * becomes the activity's filter, and the type adapter is refreshed.
 */
package com.nordeno.hs.ui.todo;

import android.view.View;
import android.widget.AdapterView;

class FilterItemClickListener implements AdapterView.OnItemClickListener {

    final TodoFilterActivity activity;

    FilterItemClickListener(TodoFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // Clears every other mark so exactly one entry ends up chosen.
        int size = activity.types.size();
        for (int i = 0; i < size; i++) {
            if (position == i) {
                activity.types.get(i).choose = true;
            } else {
                activity.types.get(i).choose = false;
            }
        }

        activity.filterType = activity.types.get(position).key;

        // Key "1" is stored as filter "02" with qroomType 1. Every other key keeps its own value
        // with qroomType 0.
        if ("1".equals(activity.filterType)) {
            activity.qroomType = 1;
            activity.filterType = "02";
        } else {
            activity.qroomType = 0;
        }

        // The same list goes back to the adapter, followed by a full redraw, so the new marks
        // show.
        activity.typeAdapter.setDatas(activity.types);
        activity.typeAdapter.notifyDataSetChanged();
    }
}
