/*
 * Forwards a tap on a row of AreaActivity's list to its onItemClick with only the position; the
 * parent, row view, row id and stored binding go unused here.
 */
package com.nordeno.hs.ui.work.area;

import android.view.View;
import android.widget.AdapterView;

class AreaItemClickListener implements AdapterView.OnItemClickListener {
    final AreaActivity_ViewBinding outerBinding;
    final AreaActivity outerActivity;

    AreaItemClickListener(AreaActivity_ViewBinding outerBinding, AreaActivity outerActivity) {
        this.outerBinding = outerBinding;
        this.outerActivity = outerActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        outerActivity.onItemClick(position);
    }
}
