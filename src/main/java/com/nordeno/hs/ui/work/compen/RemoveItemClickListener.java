/*
 * On click, reads the Integer tag of the view given to the constructor and passes it as an index
 * to CompenAddActivity.takePhoto.
 */
package com.nordeno.hs.ui.work.compen;

import android.view.View;

class RemoveItemClickListener implements android.view.View.OnClickListener {
    final CompenAddActivity activity;
    final View view;

    RemoveItemClickListener(CompenAddActivity compenaddactivity, View view) {
        activity = compenaddactivity;
        this.view = view;
    }

    @Override
    public void onClick(View view1) {
        // The constructor's view must hold an Integer tag; the clicked view is not used.
        int i = ((Integer) (view.getTag())).intValue();
        activity.takePhoto(i);
    }
}
