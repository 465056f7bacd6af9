/*
 * Wires the empty view's button to AreaSetActivity, so a tap calls loadAreas and requests the area
 * list again.
 */
package com.nordeno.hs.ui.work.area;

import com.nordeno.hs.ui.view.EmptyView;

class AreaSetRetryListener implements EmptyView.OnButtonClickListener {
    final AreaSetActivity outerActivity;

    AreaSetRetryListener(AreaSetActivity outerActivity) {
        this.outerActivity = outerActivity;
    }

    @Override
    public void onButtonClick() {
        outerActivity.loadAreas();
    }
}
