/*
 * Forwards list item clicks to the fragment's onItemClick, which opens the task detail.
 */
package com.nordeno.hs.ui.datacenter.roomboard;

import android.view.View;
import android.widget.AdapterView;

class TodoItemClickListener implements AdapterView.OnItemClickListener {
    final RoomBoardListFragment_ViewBinding binding;
    final RoomBoardListFragment fragment;

    TodoItemClickListener(RoomBoardListFragment_ViewBinding binding, RoomBoardListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.onItemClick(i);
    }
}
