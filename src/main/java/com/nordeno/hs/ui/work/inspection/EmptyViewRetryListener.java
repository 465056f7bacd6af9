/*
 * Retries from the empty view's button by clearing InspectionDoneActivity's loading flag, then
 * asking it to load the current page again.
 */
package com.nordeno.hs.ui.work.inspection;

import com.nordeno.hs.ui.view.EmptyView;

class EmptyViewRetryListener implements EmptyView.OnButtonClickListener {
  final InspectionDoneActivity activity;

  EmptyViewRetryListener(InspectionDoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onButtonClick() {
    this.activity.loading = false;
    this.activity.loadCurrentPage();
  }
}
