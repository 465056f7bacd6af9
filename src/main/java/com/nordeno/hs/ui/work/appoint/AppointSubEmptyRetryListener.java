/*
 * Forwards the empty view's button press to AppointSubActivity.loadData, which appends another
 * batch of sample entries and hides the empty view.
 */
package com.nordeno.hs.ui.work.appoint;

import com.nordeno.hs.ui.view.EmptyView;

class AppointSubEmptyRetryListener implements EmptyView.OnButtonClickListener {
  final AppointSubActivity activity;

  AppointSubEmptyRetryListener(AppointSubActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onButtonClick() {
    activity.loadData();
  }
}
