/*
 * Forwards a tap on a row of AreaSetActivity's list to its onItemClick, passing only the position;
 * the parent, row view, row id and stored binding are not used.
 */
package com.nordeno.hs.ui.work.area;

import android.view.View;
import android.widget.AdapterView;

class AreaSetItemClickListener implements AdapterView.OnItemClickListener {
    final AreaSetActivity_ViewBinding outerBinding;
    final AreaSetActivity outerActivity;

    AreaSetItemClickListener(AreaSetActivity_ViewBinding outerBinding, AreaSetActivity outerActivity) {
        this.outerBinding = outerBinding;
        this.outerActivity = outerActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        outerActivity.onItemClick(position);
    }
}
