/*
 * Opens the data screen for the item tapped in ToolFragment's secondary data grid.
 */
package com.nordeno.hs.ui.home;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.R;

class ToolSecondaryItemClickListener implements AdapterView.OnItemClickListener {
    final ToolFragment toolFragment;

    ToolSecondaryItemClickListener(ToolFragment toolFragment) {
        this.toolFragment = toolFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The index comes from the item_index tag rather than the adapter position, and an
        // untagged view throws when the null is unboxed.
        int index = (Integer) view.getTag(R.id.item_index);
        this.toolFragment.openDataActivity(index);
    }
}
