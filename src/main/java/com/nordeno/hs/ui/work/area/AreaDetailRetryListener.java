/*
 * Wires the empty view's button to AreaDetailActivity, so a tap calls loadRooms and requests the
 * room list again.
 */
package com.nordeno.hs.ui.work.area;

import com.nordeno.hs.ui.view.EmptyView;

class AreaDetailRetryListener implements EmptyView.OnButtonClickListener {
    final AreaDetailActivity outerActivity;

    AreaDetailRetryListener(AreaDetailActivity outerActivity) {
        this.outerActivity = outerActivity;
    }

    @Override
    public void onButtonClick() {
        outerActivity.loadRooms();
    }
}
