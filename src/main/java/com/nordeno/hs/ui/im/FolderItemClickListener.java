/*
 * Forwards taps on the folder list to FolderActivity.onItemClick with the tapped position. The
 * view, the row id and the stored binding are not used.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.AdapterView;

class FolderItemClickListener implements AdapterView.OnItemClickListener {
    FolderActivity_ViewBinding binding;
    FolderActivity activity;

    FolderItemClickListener(FolderActivity_ViewBinding binding, FolderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(position);
    }
}
