/*
 * When the empty view's button is pressed, clears the fragment's requesting flag first and then
 * calls reloadPage, so the reload starts with the flag reset.
 */
package com.nordeno.hs.ui.work.inspection;

import com.nordeno.hs.ui.view.EmptyView;

class EmptyRetryListener implements EmptyView.OnButtonClickListener {

    final InspectionListFragment fragment;

    EmptyRetryListener(InspectionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick() {
        fragment.requesting = false;
        fragment.reloadPage();
    }
}
