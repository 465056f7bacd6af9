package com.nordeno.hs.ui.work.vipcalendar;

import android.view.View;

/**
 * Wired to tvDetermine by VipScreenActivity_ViewBinding, it passes each debounced click, with its
 * view, to VipScreenActivity.onViewClicked.
 */
class VipScreenSecondClickListener extends butterknife.internal.DebouncingOnClickListener {
  final VipScreenActivity_ViewBinding binding;

  final VipScreenActivity activity;

  VipScreenSecondClickListener(VipScreenActivity_ViewBinding binding,
      VipScreenActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onViewClicked(p);
  }
}
