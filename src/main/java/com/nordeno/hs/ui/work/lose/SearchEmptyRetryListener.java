/*
 * Retry handler for LoseSearchActivity's empty view: the button calls loadData again with a null
 * argument.
 */
package com.nordeno.hs.ui.work.lose;

import com.nordeno.hs.ui.view.EmptyView;

class SearchEmptyRetryListener implements EmptyView.OnButtonClickListener {
    final LoseSearchActivity activity;

    SearchEmptyRetryListener(LoseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.loadData(null);
    }
}
