/*
 * Wires the empty view's button to resetFilters, the same call RepairActionCallback makes after a
 * zero result code.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.ui.view.EmptyView;

class RepairEmptyRetryListener implements EmptyView.OnButtonClickListener {
    final RepairActivity activity;

    RepairEmptyRetryListener(RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.resetFilters();
    }
}
