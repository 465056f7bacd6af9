/*
 * Forwards a grid item tap to StatusActivity.onGridClick, passing only the adapter position. Which
 * item that position means is decided by onGridClick.
 */
package com.nordeno.hs.ui.work.status;

import android.view.View;
import android.widget.AdapterView;

class StatusGridClickListener implements AdapterView.OnItemClickListener {

    final StatusActivity_ViewBinding binding;
    final StatusActivity activity;

    StatusGridClickListener(StatusActivity_ViewBinding binding, StatusActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onGridClick(position);
    }
}
