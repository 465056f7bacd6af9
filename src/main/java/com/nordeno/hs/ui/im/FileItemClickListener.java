/*
 * Forwards a tap on a file list row to FileActivity.onItemClick with the row position. The view,
 * the row id and the binding reference play no part.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.AdapterView;

class FileItemClickListener implements AdapterView.OnItemClickListener {
    final FileActivity_ViewBinding binding;
    final FileActivity activity;

    FileItemClickListener(FileActivity_ViewBinding binding, FileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(position);
    }
}
