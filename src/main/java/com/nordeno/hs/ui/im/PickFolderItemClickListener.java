/*
 * Forwards a tap on a folder list row to PickFolderActivity.onItemClick, passing only the row
 * position and ignoring the view and row id.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.AdapterView;

class PickFolderItemClickListener implements AdapterView.OnItemClickListener {
    final PickFolderActivity_ViewBinding binding;
    final PickFolderActivity activity;

    PickFolderItemClickListener(PickFolderActivity_ViewBinding this$0, PickFolderActivity activity) {
        binding = this$0;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        activity.onItemClick(i);
    }
}
