/*
 * Forwards the empty view's button press to AreaActivity.loadAreas, which repeats the work-area
 * request.
 */
package com.nordeno.hs.ui.work.area;

import com.nordeno.hs.ui.view.EmptyView;

class AreaEmptyRetryListener implements EmptyView.OnButtonClickListener {
  final AreaActivity activity;

  AreaEmptyRetryListener(AreaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onButtonClick() {
    activity.loadAreas();
  }
}
