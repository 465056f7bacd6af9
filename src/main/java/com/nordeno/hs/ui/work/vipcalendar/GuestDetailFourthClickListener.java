/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through, with the clicked
 * view, to GuestDetailActivity.onViewClicked. Repeat taps in quick succession are dropped.
 */
package com.nordeno.hs.ui.work.vipcalendar;

import android.view.View;

class GuestDetailFourthClickListener extends butterknife.internal.DebouncingOnClickListener {
  final GuestDetailActivity_ViewBinding binding;

  final GuestDetailActivity activity;

  GuestDetailFourthClickListener(GuestDetailActivity_ViewBinding binding,
      GuestDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onViewClicked(p);
  }
}
