/*
 * Forwards the empty view's button press to the appoint activity, which refills its list with demo
 * data.
 */
package com.nordeno.hs.ui.work.appoint;

import com.nordeno.hs.ui.view.EmptyView;

class AppointEmptyRetryListener implements EmptyView.OnButtonClickListener {
  final AppointActivity activity;

  AppointEmptyRetryListener(AppointActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onButtonClick() {
    activity.fillDemoData();
  }
}
