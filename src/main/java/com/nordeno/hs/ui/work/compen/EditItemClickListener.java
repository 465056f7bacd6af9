/*
 * On click, reads the Integer tag of the view given to the constructor, not the clicked one. It
 * passes that tag as an index to CompenAddActivity.removeItem.
 */
package com.nordeno.hs.ui.work.compen;

import android.view.View;

class EditItemClickListener implements android.view.View.OnClickListener {
    final CompenAddActivity activity;
    final View view;

    EditItemClickListener(CompenAddActivity compenaddactivity, View view) {
        activity = compenaddactivity;
        this.view = view;
    }

    @Override
    public void onClick(View view1) {
        // The tag must hold an Integer index before any click reaches this line.
        int i = ((Integer) (view.getTag())).intValue();
        activity.removeItem(i);
    }
}
