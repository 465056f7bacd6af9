/*
 * Wires the empty view's button to the list fragment, so a press reissues the request for the
 * current page through loadData.
 */
package com.nordeno.hs.ui.datacenter.roomboard;

import com.nordeno.hs.ui.view.EmptyView;

class EmptyViewRetryListener implements EmptyView.OnButtonClickListener {
    final RoomBoardListFragment fragment;

    EmptyViewRetryListener(RoomBoardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick() {
        fragment.loadData();
    }
}
