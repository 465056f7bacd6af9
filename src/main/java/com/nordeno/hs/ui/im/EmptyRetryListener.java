/*
 * Reloads the vote result detail by calling VoteResultActivity.loadDetail when the empty view's
 * button is pressed.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.ui.view.EmptyView;

class EmptyRetryListener implements EmptyView.OnButtonClickListener {
    final VoteResultActivity activity;

    EmptyRetryListener(VoteResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.loadDetail();
    }
}
